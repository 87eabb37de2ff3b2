/*
 * Returns true only for a back-key press, so the dialog never acts on it. Back-key releases and
 * all other keys return false and get default handling.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KeyDismissListener implements DialogInterface.OnKeyListener {
	final LoginDialogFragment fragment;

	KeyDismissListener(LoginDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// consume the back key so the dialog stays open
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			return true;
		}
		return false;
	}
}
