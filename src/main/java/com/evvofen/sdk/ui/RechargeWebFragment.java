/*
 * Full-screen dialog fragment that hosts the recharge web page. onCreateView stores the activity,
 * reads the URL extra from the intent given to the constructor, configures the WebView and wires
 * its clients; RechargeChromeClient's buttons post outcomes to the handler field, and
 * RechargeHandler toasts on the stored activity and dismisses this fragment.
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
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.tencent.smtt.sdk.WebView;

public class RechargeWebFragment extends BackStackDialogFragment {
    private String url;

    private Intent intent;
    private WebView webView;

    Handler handler = new RechargeHandler(this);

    /**
     * Set in onCreateView and read by RechargeHandler and RechargePageClient; null before the view
     * is created.
     */
    Activity activity;

    public RechargeWebFragment(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
        setStyle(0, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(MResource.getIdByName(activity, "layout", "ccmg_yeepay_webview"), null);
        url = intent.getStringExtra("url");
        webView = (WebView) view.findViewById(MResource.getIdByName(activity, "id", "webview"));
        // 获取原有UA
        String UA = webView.getSettings().getUserAgentString();
        // 设置自定义UA
        webView.getSettings().setUserAgentString(UA + " yxgamessdk/" + Constants.sdkVersion);
        webView.setWebViewClient(new RechargeWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(false);
        CloseWindowJavaScriptInterface appInterface = new CloseWindowJavaScriptInterface();
        appInterface.ctx = activity;
        webView.addJavascriptInterface(appInterface, "ttw_w");
        webView.setWebViewClient(new RechargePageClient(this));
        // Clients are in place before loadUrl, so alerts and page events of the first load are
        // routed here.
        webView.setWebChromeClient(new RechargeChromeClient(this));
        webView.loadUrl(url);
        return view;
    }
}
