/*
 * Closes the voucher selection dialog when its back view is tapped, without starting any charge.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class VoucherBackClickListener implements View.OnClickListener {
	final VoucherDialogFragment fragment;

	VoucherBackClickListener(VoucherDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismiss();
	}
}
