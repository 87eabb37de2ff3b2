/*
 * Dismisses the voucher centre fragment when its iv_back view is tapped, through the fragment's
 * own dismiss.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class VoucherCenterBackListener implements View.OnClickListener {
	final VoucherCenterFragment fragment;

	VoucherCenterBackListener(VoucherCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismiss();
	}
}
