/*
 * Resolves resource ids by type and name at runtime. An unknown name yields 0.
 */
package com.evvofen.sdk.util;

import android.content.Context;

/**
 * 按名称取资源id（SDK不引用R类）
 */
public class MResource {

	public static int getIdByName(Context context, String className, String name) {
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}
}
