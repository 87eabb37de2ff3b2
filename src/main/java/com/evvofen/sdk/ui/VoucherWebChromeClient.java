/*
 * Feeds the centre's WebView events to native UI. Page progress drives the progress bar, alerts
 * become toasts and confirms are refused.
 */
package com.evvofen.sdk.ui;

import com.evvofen.sdk.util.Util;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class VoucherWebChromeClient extends WebChromeClient {
	final VoucherCenterFragment fragment;

	VoucherWebChromeClient(VoucherCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// The alert is answered only when the activity exists. Returning true keeps the WebView
		// from drawing its own dialog.
		if (fragment.activity != null) {
			Util.showTextToast(fragment.activity, message);
			result.cancel();
		}
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		// Cancelling makes confirm() return false to the page without asking the user.
		result.cancel();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		fragment.progressBar.setProgress(newProgress);
	}
}
