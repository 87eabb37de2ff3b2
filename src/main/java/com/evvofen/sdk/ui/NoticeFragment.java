/*
 * Full-screen notice dialog that loads the page named by the noticeUrl extra of the Intent given
 * to its constructor. onCreateView picks one of two layouts from the noticeSize extra and stores
 * the host activity and inflated view in fields. It then calls initWebView, which depends on both.
 * The web view gets JavaScript, a script bridge, and a NoticeWebViewClient that hides the progress
 * bar when the page finishes. NoticeJumpHandler uses isPackageInstalled and the activity field to
 * launch an installed app or open a URL.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.MyJavascriptInterface;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * sdk内部弹出的消息对话框
 */
public class NoticeFragment extends BackStackDialogFragment implements
		View.OnClickListener {
	WebSettings webSettings;
	private WebView webView;
	private ImageView shutIV;
	ProgressBar pb;
	private Intent intent;
	private View v;
	Activity activity;
	private Handler handler = new NoticeJumpHandler(this);

	/**
	 * The Intent supplies the noticeUrl, noticeSize and noticeTitle extras read by onCreateView
	 * and initWebView.
	 */
	public NoticeFragment(Intent intent) {
		this.intent = intent;
	}

	/**
	 * Needs v and activity already set: the web view, close button and progress bar are all looked
	 * up inside v.
	 */
	private void initWebView() {
		String url = intent.getStringExtra("noticeUrl");
		webView = (WebView) v.findViewById(MResource.getIdByName(activity,
				"id", "wv"));
		shutIV = (ImageView) v.findViewById(MResource.getIdByName(activity,
				"id", "shut"));
		pb = (ProgressBar) v.findViewById(MResource.getIdByName(activity, "id",
				"pb"));
		// This fragment handles the close button itself through its own onClick.
		shutIV.setOnClickListener(this);
		// 设置可以运行Js脚本
		webView.getSettings().setJavaScriptEnabled(true);
		// 获得焦点
		webView.requestFocusFromTouch();
		WebSettings settings = webView.getSettings();
		this.webSettings = settings;
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setAppCacheEnabled(false);
		// The SDK marker and Constants.sdkVersion are appended to the web view's existing user
		// agent rather than replacing it.
		String useragent = webView.getSettings().getUserAgentString();
		String addua = useragent + " yxgamessdk/" + Constants.sdkVersion;
		webView.getSettings().setUserAgentString(addua);
		// Page scripts reach this bridge under the name NoticeActivity.
		webView.addJavascriptInterface(new MyJavascriptInterface(this,
				activity, webView, null, ""), "NoticeActivity");
		// 设置WebViewClient并加载公告页面
		NoticeWebViewClient webViewClient = new NoticeWebViewClient(this);
		webView.setWebViewClient(webViewClient);
		// The client's override just calls loadUrl on the view, so calling it directly is how the
		// first page gets loaded.
		webViewClient.shouldOverrideUrlLoading(webView, url);
	}

	/**
	 * 返回键的监听
	 */
	private void setupKeyListener() {
		getDialog().setOnKeyListener(new NoticeKeyListener(this));
	}

	/**
	 * 检查该包名的包是否安装
	 * 
	 * @param context
	 * @param packageName
	 * @return 返回true为已安装，否则为未安装
	 */
	public boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		ArrayList<String> pName = new ArrayList<String>();
		// Every installed package is listed with flags 0 and its name collected, then searched; a
		// null list yields false.
		List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
		if (packageInfos != null) {
			for (int i = 0; i < packageInfos.size(); i++) {
				String pn = packageInfos.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);
	}

	@Override
	public void onClick(View v) {
		// 点击右上角的按钮
		if (v.getId() == shutIV.getId()) {
			dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style is set here because the dialog is created after onCreate and takes its theme
		// from this call.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(), "drawable",
						"ccmg_dialog_fragment_bg"));
		// Touches outside do not close the notice; Back is handled by the key listener set next,
		// which dismisses it.
		setCancelable(false);
		setupKeyListener();
		// Stored before initWebView, which uses it for every resource lookup.
		activity = getActivity();
		String size = intent.getStringExtra("noticeSize");
		String noticeTitle = intent.getStringExtra("noticeTitle");
		// Only the value "1" selects the titled layout; any other value, or a missing extra, uses
		// the plain web layout.
		if ("1".equals(size)) {
			int mIsLand = Constants.IsLand;
			v = inflater.inflate(MResource.getIdByName(activity, "layout",
					"ccmg_notice_land"), null);
			TextView tv_title = (TextView) v.findViewById(MResource.getIdByName(activity, "id", "tv_title"));
			// The layout's own title text stays when noticeTitle is null or empty.
			if (!TextUtils.isEmpty(noticeTitle)) {
				tv_title.setText(noticeTitle);
			}
		} else {
			v = inflater.inflate(MResource.getIdByName(activity, "layout",
					"ccmg_notice_web"), null);
		}
		// 初始化webView
		initWebView();
		return v;
	}

}
