/*
 * WebView subclass that stays blank until initWeb runs. initWeb enables JavaScript, appends the
 * SDK version to the user agent, installs the chrome and page clients, and loads the given URL
 * with signed login parameters added. The progress bar and title view are optional and are updated
 * from client callbacks. Subclasses receive the pageStart and pageEnd hooks from onPageStarted and
 * onPageFinished.
 */
package com.evvofen.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class MyWebView extends WebView {
	ProgressBar progressbar;
	TextView title;
	private String url;
	private static final String ARG1 = "AndroidFunction";

	public MyWebView(Context context, String url,
			ProgressBar progressBar, TextView title) {
		// Passes the application context to the superclass, so the view does not keep a reference
		// to the caller's context.
		super(context.getApplicationContext());
		this.progressbar = progressBar;
		this.title = title;
		this.url = url;
	}

	/**
	 * Drops the last three digits of the millisecond clock to get seconds, for example
	 * 123456789012 becomes 123456789. The sign is the MD5 of the username, app key and that time.
	 * Parameters are appended starting with "?", which assumes the base URL has no query string.
	 */
	private String url(String url) {
		String sdkinfo = String.valueOf(System.currentTimeMillis());
		// 登录时间取秒级时间戳
		sdkinfo = sdkinfo.substring(0, sdkinfo.length() - 3);
		// Reads SDKService.user.loginname directly, so the user must be set before initWeb is
		// called.
		String signStr = "username=" + SDKService.user.loginname + "&appkey=YOUR_APP_KEY"
				+ "&logintime=" + sdkinfo;
		String sign = Md5Util.md5(signStr);
		url = url + "?gameid=" + SDKService.gameId + "&username=" + SDKService.user.loginname + "&showname="
				+ SDKService.user.loginname + "&logintime=" + sdkinfo + "&sign=" + sign + "&agent="
				+ SDKService.agent + "&sdkversion=250&screen=" + Constants.IsLand;
		return url;
	}

	private void setWebview() {
		WebSettings localWebSettings = getSettings();
		localWebSettings.setJavaScriptEnabled(true);
		requestFocusFromTouch();
		localWebSettings.setUseWideViewPort(true);
		localWebSettings.setLoadsImagesAutomatically(true);
		localWebSettings.setAppCacheEnabled(false);
		String initUserAgent = localWebSettings.getUserAgentString();
		localWebSettings.setUserAgentString(initUserAgent + " yxgamessdk/" + Constants.sdkVersion);
		setClient();
	}

	private void setClient() {
		setWebChromeClient(new WebChromeClient() {

                	@Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                        if (progressbar != null) {
                                progressbar.setProgress(newProgress);
                        }
                }

                	@Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                        if (MyWebView.this.title != null)
                                MyWebView.this.title.setText(title);
            }

            // Alerts and confirms are cancelled and reported as handled, so no dialog appears and
            // a page's confirm receives false.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
            		JsResult result) {
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
            		JsResult result) {
                result.cancel();
                return true;
            }              
        });
		// Besides handling navigation, this client's shouldOverrideUrlLoading is called directly
		// at the end of setClient to start the first load of the signed URL.
		WebViewClient webviewClient = new WebViewClient() {

		
        	@Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                        if (progressbar != null)
                                progressbar.setVisibility(View.VISIBLE);
                        pageStart(url);
        	}
        	@Override
    		public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (progressbar != null)
                                progressbar.setVisibility(View.GONE);
                        // Clears any network image blocking once a page has loaded.
                        getSettings().setBlockNetworkImage(false);
                        pageEnd(url);
                        
                }
            // Every navigation is loaded in this same view; returning true skips default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

           

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                // Any load error replaces the page with the bundled asset index.html.
                view.loadUrl("file:///android_asset/index.html");
            }
			
			@Override
			public void onReceivedSslError(WebView webView, SslErrorHandler handler,
					SslError sslerror) {
				// 证书校验失败时不继续加载
				handler.cancel();
			}
			

        };

		// 设置WebViewClient对象
		 setWebViewClient(webviewClient);
		 // 执行加载的url，Url为一个String对象，表示要加载的url	
		 webviewClient.shouldOverrideUrlLoading(this,url(url));
		 

	}

	/**
	 * The only entry point: setWebview configures settings and clients and then triggers the first
	 * load.
	 */
	public void initWeb(Context mContext) {
		setWebview();
	}

	protected abstract void pageStart(String url);

	protected abstract void pageEnd(String url);

}
