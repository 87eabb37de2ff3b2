/*
 * Key listener for a WebDialogFragment's dialog: Back on key down calls the fragment's
 * goBackVisibility and consumes the event, while other keys and actions return false.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * webView页面的键盘监听
 * 
 */
class BackKeyListener2 implements DialogInterface.OnKeyListener {
	final WebDialogFragment dialog;

	BackKeyListener2(WebDialogFragment dialog) {
		this.dialog = dialog;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			this.dialog.goBackVisibility();
			return true;
		}
		return false;
	}
}
