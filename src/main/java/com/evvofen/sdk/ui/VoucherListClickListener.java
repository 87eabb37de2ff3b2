/*
 * Reloads the voucher list page the centre opens with, rebuilding the signed address so that it
 * carries the current time.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class VoucherListClickListener implements View.OnClickListener {
	final VoucherCenterFragment fragment;

	VoucherListClickListener(VoucherCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String url = fragment.buildUrl("http://api.example/sdkfloat/voucherslist31.php");
		fragment.webView.loadUrl(url);
	}
}
