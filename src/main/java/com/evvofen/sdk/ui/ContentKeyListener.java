/*
 * Back key listener for ForgetPasswordFragment: Back on key down dismisses the fragment and
 * returns true so the dialog does not handle the key itself; other keys return false.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ContentKeyListener implements DialogInterface.OnKeyListener {

	final ForgetPasswordFragment fragment;

	ContentKeyListener(ForgetPasswordFragment fragment) {
		this.fragment = fragment;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			fragment.dismiss();
			return true;
		}
		return false;
	}
}
