/*
 * Dismisses the voucher dialog from its close view, which the dialog wires up only when IsLand is
 * 1.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class VoucherCloseClickListener implements View.OnClickListener {
	final VoucherDialogFragment fragment;

	VoucherCloseClickListener(VoucherDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismiss();
	}
}
