/*
 * Dismisses the voucher dialog on the back key's down event and consumes it. Other keys and the up
 * event return false and pass on.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class VoucherKeyListener implements DialogInterface.OnKeyListener {
	final VoucherDialogFragment fragment;

	VoucherKeyListener(VoucherDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			fragment.dismiss();
			return true;
		}
		return false;
	}
}
