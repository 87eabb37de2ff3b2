/*
 * Shows a full-screen dialog with a WebView that opens the given url with the current user's
 * signed login parameters appended. onCreateView creates the WebView on the application context,
 * exposes a MyJavascriptInterface to pages as "YxSdkFunction", applies settings, attaches the
 * chrome and page clients, starts the first load through the page client, and then adds the
 * WebView to the "content" frame. onDestroy detaches and destroys it.
 */
package com.evvofen.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Md5Util;
import com.evvofen.sdk.util.MyJavascriptInterface;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebFragment extends BackStackDialogFragment {
	WebView webView;
	private String url;
	private Context context;
	private FrameLayout frameLayout;

	/**
	 * The url is kept for onCreateView, which passes it both to the JavaScript interface and to
	 * appendLoginParams.
	 */
	public WebFragment(String url) {
		this.url = url;
	}

	/**
	 * Adds gameid after "?" or "&", depending on whether the url already has a query, followed by
	 * username, showname, logintime, sign, agent, sdkversion and screen. Values are concatenated
	 * without URL encoding; for example, "page?x=1" becomes "page?x=1&gameid=…&username=…".
	 */
	private String appendLoginParams(String url) {
		long curTimeMillis = System.currentTimeMillis();
		String logintime = String.valueOf(curTimeMillis);
		// login time in seconds
		logintime = logintime.substring(0, logintime.length() - 3);
		// Dropping the last three digits truncates rather than rounds, so 13 digits become 10. The
		// sign is the MD5 of username, app key and that login time in query form, and the same
		// logintime value is sent in the url.
		String format = "username=" + SDKService.user.loginname + "&appkey=YOUR_APP_KEY&logintime=" + logintime;
		String sign = Md5Util.md5(format);
		if (url.contains("?")) {
			url = url + "&gameid=" + SDKService.gameId;
		} else {
			url = url + "?gameid=" + SDKService.gameId;
		}
		
		url += "&username=" + SDKService.user.loginname + "&showname=" + SDKService.user.loginname + "&logintime=" + logintime + "&sign=" + sign + "&agent=" + SDKService.agent + "&sdkversion=" + 250 + "&screen=" + Constants.IsLand;
		return url;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebSettings() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webView.requestFocusFromTouch();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setAppCacheEnabled(false);
		webSettings.setUserAgentString(webSettings.getUserAgentString() + " yxgamessdk/" + Constants.sdkVersion);

		bindWebClients();
	}

	private void bindWebClients() {
		WebChromeClient chromeClient = new WebChromeHandler(this);
		webView.setWebChromeClient(chromeClient);
		WebViewClient webViewClient = new WebViewCallback(this);
		webView.setWebViewClient(webViewClient);
		// The first load goes through WebViewCallback.shouldOverrideUrlLoading with the signed url
		// instead of webView.loadUrl, so what that callback does with the url decides what is
		// shown.
		webViewClient.shouldOverrideUrlLoading(webView, appendLoginParams(url));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The full-screen theme without a title bar is set in onCreate, before the dialog itself
		// is created.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(MResource.getIdByName(getActivity(), "layout", "ccmg_mydialog_fragment_web"),
				null);
		context = getActivity();
		frameLayout = (FrameLayout) view.findViewById(MResource.getIdByName(context, "id", "content"));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		webView = new WebView(getActivity().getApplicationContext());
		MyJavascriptInterface js = new MyJavascriptInterface(this, getActivity(), webView, null, url);
		// Pages call into the interface under the name "YxSdkFunction"; the interface also
		// receives this fragment, the WebView and the unsigned url.
		webView.addJavascriptInterface(js, "YxSdkFunction");

		initWebSettings();
		frameLayout.addView(webView);

		return view;
	}

	@Override
	public void onDestroy() {
		frameLayout.removeView(webView);
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();

		Window dialogWindow = getDialog().getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// A dim amount of zero leaves the content behind the dialog undarkened.
		lp.dimAmount = 0.0f;
		lp.flags |= 0x00000002;
		dialogWindow.setAttributes(lp);
	}
}
