/*
 * On click, wraps the voucher map in a ParamsHolder, puts it in a Bundle under "map" and adds
 * host.money as "money". It then shows VoucherDialogFragment with tag "voucherFragment", using a
 * new transaction from the host activity.
 */
package com.evvofen.sdk.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvofen.sdk.domain.ParamsHolder;

import java.util.HashMap;

class VoucherClickListener implements View.OnClickListener {
	final PayFragment host;
	/**
	 * Raw HashMap, passed as-is into ParamsHolder.setMap.
	 */
	final HashMap vouchers;

	VoucherClickListener(PayFragment host, HashMap vouchers) {
		this.host = host;
		this.vouchers = vouchers;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		ParamsHolder paramsHolder = new ParamsHolder();
		paramsHolder.setMap(vouchers);
		Bundle params = new Bundle();
		params.putSerializable("map", paramsHolder);
		intent.putExtras(params);
		// The dialog receives the amount current at click time, so later changes to host.money do
		// not reach an open voucher dialog.
		intent.putExtra("money", host.money);
		VoucherDialogFragment voucherFragment = new VoucherDialogFragment(intent);
		FragmentTransaction ft = host.activity
				.getFragmentManager().beginTransaction();
		voucherFragment.show(ft, "voucherFragment");
	}
}
