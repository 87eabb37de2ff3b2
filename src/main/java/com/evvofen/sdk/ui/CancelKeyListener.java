/*
 * Dialog key listener for PayFragment. Pressing the back key down reports a cancel to
 * paymentListener and closes the fragment. It returns true to consume that event and false for
 * every other key or action.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CancelKeyListener implements DialogInterface.OnKeyListener {
	final PayFragment host;

	CancelKeyListener(PayFragment payFragment) {
		host = payFragment;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			host.paymentListener.paymentCancel();
			host.dismiss();
			return true;
		}
		return false;
	}
}
