/*
 * Shows a loading dialog on the agreement screen's activity when a page starts, unless one is
 * already showing. It dismisses the dialog when the page finishes, and an exception while
 * dismissing is only logged.
 */
package com.evvofen.sdk.view;

import android.graphics.Bitmap;

import com.evvofen.sdk.util.DialogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class LoadingWebClient extends WebViewClient {
	private final AgreementView agreementview;
	LoadingWebClient(AgreementView agreementview) {
		this.agreementview = agreementview;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		try {
			DialogUtil.dismissDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if(!DialogUtil.isShowing()) {
			DialogUtil.showDialog(agreementview.activity, "正在加载...");	
		}
	}
}
