/*
 * Keeps at most one progress dialog in a static field. Showing a new dialog first dismisses the
 * old one, and dismissing clears the reference.
 */
package com.evvofen.sdk.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 全局唯一的等待框
 */
public class DialogUtil {
	private static ProgressDialog dialog;

	public static void showDialog(Activity activity, String msg) {
		dismissDialog();
		dialog = new ProgressDialog(activity);
		dialog.setMessage(msg);
		// The back key cannot close it. It stays open until dismissDialog or the next showDialog.
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void dismissDialog() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}

	public static boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}
}
