/*
 * Switches the voucher dialog to its available tab. It recolours the two tab labels, sets the
 * commit button from the 可用 list and puts the available adapter back on the list.
 */
package com.evvofen.sdk.ui;

import android.graphics.Color;
import android.view.View;

import com.evvofen.sdk.domain.VoucherInfo;

import java.util.ArrayList;

class AvailableTabClickListener implements View.OnClickListener {
	final VoucherDialogFragment fragment;

	AvailableTabClickListener(VoucherDialogFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		fragment.yesView.setTextColor(Color.parseColor("#fe6e09"));
		fragment.noView.setTextColor(Color.parseColor("#8f8f8f"));
		if (fragment.vouchers != null) {
			ArrayList<VoucherInfo> available = (ArrayList<VoucherInfo>) fragment.vouchers.get("可用");
			// With no 可用 list there is nothing to commit. The button is hidden but keeps its
			// space, and the info text is shown instead.
			if (available == null) {
				fragment.commitButton.setVisibility(View.INVISIBLE);
				fragment.infoView.setVisibility(View.VISIBLE);
			} else {
				fragment.commitButton.setVisibility(View.VISIBLE);
			}
		}
		fragment.listView.setAdapter(fragment.availableAdapter);
	}
}
