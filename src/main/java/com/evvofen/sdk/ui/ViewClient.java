/*
 * Drives the fragment's chrome from page loads. It shows and hides the progress bar and re-enables
 * images after each load. When IsLand is 1 it switches the close and gift buttons and the bottom
 * tab bar by page address. Every link stays inside the same view, and a bundled asset page is
 * loaded on errors.
 */
package com.evvofen.sdk.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class ViewClient extends WebViewClient {
    final WebDialogFragment fragment;
    final WebView webView;

    ViewClient(WebDialogFragment webdialogfragment, WebView webview) {
        fragment = webdialogfragment;
        webView = webview;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
        

        // configureWebView blocks network images, so text renders first and images are fetched
        // only once the page has finished.
        webView.getSettings().setBlockNetworkImage(false);
        if (url.equals("http://portal.example/sdkfloat/setting31.php")) {
            // Posting queues the JavaScript call on the view's thread, so it runs after this
            // callback returns.
            webView.post(new AutoLoginRunnable(this));
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The null checks matter because giftButton and bottomTabGroup are only found in the
        // layout used when IsLand is not 0.
        if (Constants.IsLand == 1 && fragment.giftButton != null && fragment.bottomTabGroup != null) {
            if (url.contains("/sdkfloat/scoregoodsdetail31.php")) {
                fragment.closeButton.setVisibility(View.GONE);
                fragment.giftButton.setVisibility(View.VISIBLE);
            } else {
                fragment.closeButton.setVisibility(View.VISIBLE);
                fragment.giftButton.setVisibility(View.GONE);
            }
            // contains is used because loaded addresses carry the query string added by buildUrl.
            if (url.contains("http://portal.example/sdkfloat/sdkmember31.php")
                    || url.contains("http://portal.example/sdkfloat/strategy30.php")
                    || url.contains("http://portal.example/sdkfloat/activity31.php")
                    || url.contains("http://portal.example/sdkfloat/sdkgift31.php")
                    || url.contains("http://portal.example/sdkfloat/sdkhelp31.php")) {
                fragment.bottomTabGroup.setVisibility(View.VISIBLE);
            } else {
                fragment.bottomTabGroup.setVisibility(View.GONE);
            }
        }
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Any load error replaces the page with the bundled index.html asset.
        view.loadUrl("file:///android_asset/index.html");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e) {
        // Cancelling aborts the load on any certificate error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading here and returning true keeps navigation inside this view; such links load as
        // given, without buildUrl's parameters.
        view.loadUrl(url);
        if (Constants.IsLand == 0) {
            fragment.backButton.setImageResource(MResource.getIdByName(fragment.activity, "drawable", "ccmg_web_back"));
        } else {
            fragment.backButton.setVisibility(View.VISIBLE);
		}
        return true;
    }
}
