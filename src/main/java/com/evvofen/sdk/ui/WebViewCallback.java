/*
 * Keeps navigation inside the same WebView: each URL the page follows is loaded into the view that
 * requested it.
 */
package com.evvofen.sdk.ui;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebViewCallback extends WebViewClient {
    final WebFragment fragment;

    WebViewCallback(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that loading was already handled here.
        return true;
    }
}
