/*
 * Shows a shared loading dialog while a payment page loads and hides it when loading finishes,
 * using the Activity passed in rather than reading it from the fragment.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evvofen.sdk.util.DialogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class PaymentPageClient extends WebViewClient{
    final PaymentWebFragment fragment;
    final Activity activity;

    PaymentPageClient(PaymentWebFragment fragment,Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DialogUtil.dismissDialog();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The check keeps a navigation that starts before the previous page finished from
        // requesting a second dialog.
        if (!DialogUtil.isShowing()) {
            DialogUtil.showDialog(activity, "正在加载...");
        }
    }
}
