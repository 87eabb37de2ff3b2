/*
 * Loads a second voucher page into the centre's WebView. The page is signed through buildUrl with
 * a fresh timestamp on each click.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class UsedVoucherClickListener implements View.OnClickListener {
	final VoucherCenterFragment fragment;

	UsedVoucherClickListener(VoucherCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String url = fragment.buildUrl("http://api.example/sdkfloat/voucheruser31.php");
		fragment.webView.loadUrl(url);
	}
}
