/*
 * Switches the voucher dialog to its unavailable tab. The tab colours swap, the info text and
 * commit button are removed from the layout, and the list shows the unavailable adapter.
 */
package com.evvofen.sdk.ui;

import android.graphics.Color;
import android.view.View;

class UnavailableTabClickListener implements View.OnClickListener {
	final VoucherDialogFragment fragment;

	UnavailableTabClickListener(VoucherDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.infoView.setVisibility(View.GONE);
		fragment.noView.setTextColor(Color.parseColor("#fe6e09"));
		fragment.yesView.setTextColor(Color.parseColor("#8f8f8f"));
		fragment.commitButton.setVisibility(View.GONE);
		fragment.listView.setAdapter(fragment.unavailableAdapter);
	}
}
