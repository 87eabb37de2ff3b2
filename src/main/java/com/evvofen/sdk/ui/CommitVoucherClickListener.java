/*
 * Starts the charge for the dialog's amount. It first saves the current selection index so that
 * the next dialog's available list re-marks it. With no voucher selected, the voucher id sent is
 * 0.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.SDKService;

class CommitVoucherClickListener implements View.OnClickListener {
	final VoucherDialogFragment fragment;

	CommitVoucherClickListener(VoucherDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		VoucherDialogFragment.lastSelectedIndex = fragment.selectedIndex;
		if (fragment.selectedVoucher == null) {
			fragment.commitCharge(SDKService.user.loginname, fragment.money, SDKService.gameId, 0);
		} else {
			fragment.commitCharge(SDKService.user.loginname, fragment.money, SDKService.gameId, fragment.selectedVoucher.voucherId);
		}
	}
}
