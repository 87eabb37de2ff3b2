/*
 * Back key listener for BindMobileFragment: Back on key down dismisses the fragment and consumes
 * the event; every other key or action returns false for default handling.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DismissKeyListener implements DialogInterface.OnKeyListener {
	final BindMobileFragment dialog;
	DismissKeyListener(BindMobileFragment dialog){
		this.dialog = dialog;
	}
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK	&& event.getAction() == KeyEvent.ACTION_DOWN) {
			this.dialog.dismiss();
			return true;
		}
		return false;
	}
}
