/*
 * Broadcast receiver whose onReceive ignores every intent it receives.
 */
package com.evvofen.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 系统广播接收者
 */
public class SystemBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
