/*
 * Shows the user's vouchers as web pages in a full-screen WebView. Every page address comes from
 * buildUrl, which signs the user name and the current time in seconds with an MD5 digest. The
 * first load happens in onCreateView, and the two radio buttons reload through listeners that call
 * buildUrl again. The WebView, progress bar and activity are package-visible because the web
 * clients and listeners read them.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Md5Util;
import com.evvofen.sdk.util.MyJavascriptInterface;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class VoucherCenterFragment extends BackStackDialogFragment {

	private RadioButton availableRadio;
	private RadioButton unavailableRadio;

	WebView webView;
	ProgressBar progressBar;
	Activity activity;
	private VoucherWebViewClient webViewClient;

	/**
	 * The same timestamp must go into both the signed string and the logintime parameter. A
	 * 13-digit millisecond count loses its last three digits, giving whole seconds. The user name
	 * is sent as both username and showname.
	 */
	final String buildUrl(String endpoint) {
		String rawTime = String.valueOf(System.currentTimeMillis());
		// login time in seconds
		String timestamp = rawTime.substring(0, rawTime.length() - 3);
		String signSource = "username=" + SDKService.user.loginname + "&appkey=APP_KEY_PLACEHOLDER&logintime=" + timestamp;
		String signature = Md5Util.md5(signSource);
		return endpoint + "?gameid=" + SDKService.gameId + "&username=" + SDKService.user.loginname
				+ "&showname=" + SDKService.user.loginname + "&logintime=" + timestamp + "&sign=" + signature
				+ "&agent=" + SDKService.agent + "&sdkversion=250&screen=" + Constants.IsLand;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the voucher dialog, this fragment is full-screen in either orientation.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		View rootView = inflater.inflate(MResource.getIdByName(activity, "layout", "ccmg_vouchercenter"), null);
		webView = (WebView) rootView.findViewById(MResource.getIdByName(activity, "id", "wv_content"));
		availableRadio = (RadioButton) rootView.findViewById(MResource.getIdByName(activity, "id", "rb1"));
		unavailableRadio = (RadioButton) rootView.findViewById(MResource.getIdByName(activity, "id", "rb0"));
		progressBar = (ProgressBar) rootView.findViewById(MResource.getIdByName(activity, "id", "progressbar"));
		rootView.findViewById(MResource.getIdByName(activity, "id", "iv_back")).setOnClickListener(new VoucherCenterBackListener(this));
		availableRadio.setOnClickListener(new UsedVoucherClickListener(this));
		unavailableRadio.setOnClickListener(new VoucherListClickListener(this));
		// Network images stay blocked until VoucherWebViewClient.onPageFinished lifts the block,
		// so page text appears before images load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setAppCacheEnabled(false);
		webView.getSettings().setBlockNetworkImage(true);
		// The stock user agent is kept, and yxgamessdk/ plus Constants.sdkVersion is appended
		// after a space.
		String ua = webView.getSettings().getUserAgentString() + " yxgamessdk/" + Constants.sdkVersion;
		webView.getSettings().setUserAgentString(ua);
		// Page scripts reach MyJavascriptInterface through the global name YxSdkFunction.
		MyJavascriptInterface js = new MyJavascriptInterface(this, activity, webView, null, "");
		webView.addJavascriptInterface(js, "YxSdkFunction");
		webViewClient = new VoucherWebViewClient(this);
		webView.setWebViewClient(webViewClient);
		VoucherWebChromeClient chromeClient = new VoucherWebChromeClient(this);
		webView.setWebChromeClient(chromeClient);
		Map<String, String> headers = new HashMap<String, String>();
		String orientationValue;
		if (Constants.IsLand == 0) {
			orientationValue = "Landscape";
		} else {
			orientationValue = "Portrait";
		}
		// Only this first load sends the Orientation header: Landscape when IsLand is 0, Portrait
		// otherwise.
		headers.put("Orientation", orientationValue);
		webView.loadUrl(buildUrl("http://api.example/sdkfloat/voucherslist31.php"), headers);
		return rootView;
	}
}
