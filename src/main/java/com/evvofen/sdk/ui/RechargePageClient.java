/*
 * Shows the shared loading dialog when a recharge page starts loading and hides it when it
 * finishes; the activity comes from the fragment, set in onCreateView before loadUrl.
 */
package com.evvofen.sdk.ui;

import android.graphics.Bitmap;

import com.evvofen.sdk.util.DialogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class RechargePageClient extends WebViewClient{
    final RechargeWebFragment fragment;

    RechargePageClient(RechargeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // Any exception from dismissing is printed and swallowed so it does not escape the
            // WebView callback.
            DialogUtil.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!DialogUtil.isShowing()) {
            DialogUtil.showDialog(fragment.activity, "正在加载...");
        }
    }
}
