/*
 * Web view client for NoticeFragment, built on the Tencent smtt WebViewClient. Every navigation
 * loads in the same view. When a page finishes, it turns network image loading back on and hides
 * the fragment's progress bar, so the fragment's webSettings and pb fields must be set before
 * loading starts.
 */
package com.evvofen.sdk.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class NoticeWebViewClient extends WebViewClient {

	final NoticeFragment fragment;

	NoticeWebViewClient(NoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		fragment.webSettings.setBlockNetworkImage(false);
		fragment.pb.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// 证书无效时不继续加载
		handler.cancel();
	}

}
