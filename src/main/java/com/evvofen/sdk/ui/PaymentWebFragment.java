/*
 * Full-screen dialog fragment that hosts the payment web page. onCreateView reads the page URL and
 * the charge amount from the intent given to the constructor, configures the WebView and wires its
 * clients; PaymentChromeClient then reports results to the handler field, which reads chargeMoney
 * and fills callbackInfo. The loading dialog shown by PaymentPageClient is dismissed again in
 * onDestroy.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvofen.sdk.domain.CloseWindowJavaScriptInterface;
import com.evvofen.sdk.domain.PaymentCallbackInfo;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.MResource;
import com.tencent.smtt.sdk.WebView;

public class PaymentWebFragment extends BackStackDialogFragment {
    /**
     * Amount from the "charge_money" extra, 0 when absent; copied into success and error reports
     * by PaymentHandler.
     */
    int chargeMoney;
    PaymentCallbackInfo callbackInfo;
    private String url;

    private Intent intent;
    private WebView webView;
    /**
     * Created with the fragment, so the no-argument Handler constructor binds it to the Looper of
     * the constructing thread.
     */
    Handler handler = new PaymentHandler(this);

    public PaymentWebFragment(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
        // Style 0 is the normal DialogFragment style; the theme makes the dialog fill the screen
        // without a title bar.
        setStyle(0, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        View view = inflater.inflate(MResource.getIdByName(activity, "layout", "ccmg_yeepay_webview"), null);
        url = intent.getStringExtra("url");
        chargeMoney = intent.getIntExtra("charge_money", 0);
        webView = (WebView) view.findViewById(MResource.getIdByName(activity, "id", "webview"));
        // 获取原有UA
        String UA = webView.getSettings().getUserAgentString();
        // 设置自定义UA
        webView.getSettings().setUserAgentString(UA + " yxgamessdk/" + Constants.sdkVersion);
        webView.setWebViewClient(new PaymentWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(false);
        CloseWindowJavaScriptInterface appInterface = new CloseWindowJavaScriptInterface();
        appInterface.ctx = activity;
        // The interface and the chrome client are set before loadUrl so that scripts and alerts of
        // the first page already reach them.
        webView.addJavascriptInterface(appInterface, "ttw_w");
        webView.setWebViewClient(new PaymentPageClient(this,activity));
        webView.setWebChromeClient(new PaymentChromeClient(this));
        webView.loadUrl(url);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog left open when the fragment goes away before the page
        // finished.
        DialogUtil.dismissDialog();
    }

}
