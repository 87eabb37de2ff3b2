/*
 * Toggles one available voucher as the dialog's choice. Selecting sets the dialog's index and
 * voucher and clears isSelect on every other entry, so only the chosen row stays marked. Tapping a
 * selected row clears the choice. Either way the adapter redraws.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.domain.VoucherInfo;

class VoucherItemClickListener implements View.OnClickListener {
	final AvailableVoucherAdapter adapter;
	final VoucherInfo voucher;
	final int position;

	VoucherItemClickListener(AvailableVoucherAdapter adapter, VoucherInfo voucher, int position) {
		this.adapter = adapter;
		this.voucher = voucher;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (voucher.isSelect) {
			voucher.isSelect = false;
			adapter.dialog.selectedIndex = -1;
			adapter.dialog.selectedVoucher = null;
		} else {
			voucher.isSelect = true;
			adapter.dialog.selectedIndex = position;
			adapter.dialog.selectedVoucher = voucher;
			for (int i = 0; i < adapter.vouchers.size(); i++) {
				if (i != position) {
					((VoucherInfo) adapter.vouchers.get(i)).isSelect = false;
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
}
