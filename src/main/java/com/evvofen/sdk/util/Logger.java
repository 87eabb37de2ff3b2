/*
 * Writes info-level messages to logcat under one fixed tag.
 */
package com.evvofen.sdk.util;

import android.util.Log;

public class Logger {
	private static final String TAG = "ccmgsdk";

	public static void msg(String msg) {
		Log.i(TAG, msg);
	}
}
