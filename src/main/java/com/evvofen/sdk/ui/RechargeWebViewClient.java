/*
 * Keeps every navigation inside this WebView: the requested URL is loaded in the same view and
 * returning true tells the WebView the host handled it.
 */
package com.evvofen.sdk.ui;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class RechargeWebViewClient extends WebViewClient {
    final RechargeWebFragment fragment;

    RechargeWebViewClient(RechargeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
