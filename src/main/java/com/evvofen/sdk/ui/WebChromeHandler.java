/*
 * Chrome client for WebFragment's WebView that suppresses JavaScript alert and confirm: each
 * result is cancelled and reported as handled, so no dialog appears and confirm returns false to
 * the page.
 */
package com.evvofen.sdk.ui;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebChromeHandler extends WebChromeClient {
	final WebFragment fragment;

	WebChromeHandler(WebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		result.cancel();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		result.cancel();
		return true;
	}

	/**
	 * Progress and title updates keep the default handling.
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

}
