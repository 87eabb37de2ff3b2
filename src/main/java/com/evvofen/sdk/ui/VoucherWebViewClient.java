/*
 * Drives the voucher centre's progress bar from page start and finish, and keeps all navigation
 * inside the same WebView.
 */
package com.evvofen.sdk.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class VoucherWebViewClient extends WebViewClient {
	final VoucherCenterFragment fragment;

	VoucherWebViewClient(VoucherCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		fragment.progressBar.setVisibility(View.GONE);
		// Lifts the image block set in onCreateView, so images load only after the page itself has
		// finished.
		fragment.webView.getSettings().setBlockNetworkImage(false);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		fragment.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError err) {
		// Cancelling refuses a page with a certificate error, so it does not load.
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every link is loaded in this WebView, and true tells the engine the load was handled
		// here.
		view.loadUrl(url);
		return true;
	}
}
