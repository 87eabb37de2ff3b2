/*
 * Full-screen dialog that hosts a web view for the SDK's portal pages, with a title bar and back
 * and close buttons. Depending on Constants.IsLand it also shows either a FloatView menu (0) or a
 * bottom tab bar and gift button (other values). onCreateView finds the views, creates the web
 * view, attaches the JavaScript bridge, configures it and starts the first signed load, in that
 * order. Visited pages are kept newest first in historyUrls, with their titles in titles;
 * ChromeClient pushes entries and goBack pops them. The listener and client classes in this
 * package reach into its package-private fields directly.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.JsCallBack;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Md5Util;
import com.evvofen.sdk.util.MyJavascriptInterface;
import com.evvofen.sdk.util.Util;
import com.evvofen.sdk.view.FloatView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebDialogFragment extends BackStackDialogFragment{
	WebView webView;
	/**
	 * Holds the web view, which is created in code rather than inflated.
	 */
	private FrameLayout contentLayout;
	ImageView backButton;
	ImageView closeButton;
	TextView titleView;
	Activity activity;
	ProgressBar progressBar;
	/**
	 * Tab to select first (1 user, 2 msg, 3 gift, 4 leida, 5 help, per selectTab); it is also
	 * passed to FloatView.setType.
	 */
	private int type;
	/**
	 * The tab group, tabs and giftButton are only assigned when IsLand is not 0, and floatView
	 * only when it is 0, so the other set stays null.
	 */
	RadioGroup bottomTabGroup;
	RadioButton userTab;//个人
	RadioButton msgTab;
	RadioButton leidaTab;//雷达
	RadioButton giftTab;//礼包
	RadioButton helpTab;//帮助
	ImageView giftButton;
	private FloatView floatView;

	//存放历史记录栈及标题
	public List historyUrls = new ArrayList();
	/**
	 * Maps each recorded URL to its title so goBack can restore the title bar before the page
	 * reloads.
	 */
	public Map titles = new HashMap();
	/**
	 * One-shot flag: goBack sets it so ChromeClient does not push the page being returned to, and
	 * the next title clears it.
	 */
	boolean ignoreTitleChange = false;
	
	private Bitmap pendingBitmap;
    private JsCallBack jsCallBack;
	/**
	 * No-argument constructor used when the system recreates the fragment; url and type then come
	 * from the saved state in onCreate.
	 */
	public WebDialogFragment(){
	}
	
	private String url;
	
	public WebDialogFragment(int type, String url) {
		this.url = url;
		this.type = type;
	}
	
	/**
	 * Appends gameid, the login name as both username and showname, logintime, sign, agent,
	 * sdkversion 250 and IsLand as screen. It joins with & if url already has a query and with ?
	 * otherwise, and a null url gives an empty string.
	 */
	String buildUrl(String url){
		String logintime = System.currentTimeMillis() + "";
		// Dropping the last three digits turns milliseconds into whole seconds; a 13-digit value
		// keeps its first 10 digits.
		logintime = logintime.substring(0, logintime.length() -3);
		//拼接url
		String tmpURL = "";
		String sign = "";
		// sign is Md5Util.md5 of a query-style string of username, appkey and this logintime, so
		// it changes with each call.
		sign = Md5Util.md5("username=" + SDKService.user.loginname + "&appkey=YOUR_APP_KEY&logintime=" + logintime);
		if (url == null) {
			tmpURL = "";
		} else if ( url.contains("?")) {
			tmpURL = url + "&gameid=" + SDKService.gameId + "&username=" + SDKService.user.loginname + "&showname=" + SDKService.user.loginname + "&logintime=" + logintime + "&sign=" + sign
					+ "&agent=" + SDKService.agent + "&sdkversion=" + 250 + "&screen=" + Constants.IsLand;
		} else {
			tmpURL = url + "?gameid=" + SDKService.gameId + "&username=" + SDKService.user.loginname + "&showname=" + SDKService.user.loginname
					+ "&logintime=" + logintime
					+ "&sign=" + sign + "&agent=" + SDKService.agent + "&sdkversion="
					+ 250
					+ "&screen=" + Constants.IsLand;
		}
		return tmpURL;
	}
	
	/**
	 * Gives the tab for type its checked state, selected icon and text color; a type outside 1 to
	 * 5 leaves every tab in the unselected look that resetTabIcons set just before.
	 */
	private void selectTab(int type) {
		switch (type) {
		case 1:
			userTab.setChecked(true);
			Drawable userDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_user_p1"));
			userDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
			userTab.setCompoundDrawables(null, userDrawable, null, null);
			userTab.setTextColor(getResources().getColor(
					MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor")));
			break;
		case 2:
			msgTab.setChecked(true);
			Drawable msgDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_meg_p1"));
			msgDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
			msgTab.setCompoundDrawables(null, msgDrawable, null, null);
			msgTab.setTextColor(getResources().getColor(
					MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor")));
			break;
		case 3:
			giftTab.setChecked(true);
			Drawable giftDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_gift_p1"));
			giftDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
			giftTab.setCompoundDrawables(null, giftDrawable, null, null);
			giftTab.setTextColor(getResources().getColor(
					MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor")));
			break;
		case 4:
			leidaTab.setChecked(true);
			Drawable leidaDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_leida_p1"));
			leidaDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
			leidaTab.setCompoundDrawables(null, leidaDrawable, null, null);
			leidaTab.setTextColor(getResources().getColor(
					MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor")));
			break;
		case 5:
			helpTab.setChecked(true);
			Drawable helpDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_help_p1"));
			helpDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
			helpTab.setCompoundDrawables(null, helpDrawable, null, null);
			helpTab.setTextColor(getResources().getColor(
					MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor")));
			break;
		}
	}
	
	/**
	 * Pops the current page. History [C, B, A] becomes [B, A], B reloads and the back icon stays;
	 * the next press leaves [A], reloads A and shows the close icon; a third empties the list and
	 * dismisses. Any exception, such as get(0) on an empty list, also dismisses.
	 */
	final void goBack() {
		try {
			// Set first so the title that arrives for the reloaded page is not recorded again by
			// ChromeClient.
			ignoreTitleChange = true;
			titles.remove(historyUrls.get(0));// 当前url
			historyUrls.remove(0);
			if (historyUrls.size() == 0) {
				dismiss();
			} else if (historyUrls.size() == 1) {// 倒数第二个页面
				backButton
						.setImageResource(MResource.getIdByName(activity, "drawable", "ccmg_web_close"));// 设置返回键为关闭
				titleView.setText((CharSequence) titles.get(historyUrls.get(0)));
				webView.loadUrl((String) historyUrls.get(0));
			} else {
				// The web view's own history is cleared because historyUrls, not the web view,
				// serves as the back stack.
				webView.clearHistory();
				webView.loadUrl((String) historyUrls.get(0));
				titleView.setText((CharSequence) titles.get(historyUrls.get(0)));
				backButton.setImageResource(MResource.getIdByName(activity, "drawable", "ccmg_web_back"));// 设置返回键为返回
			}
		}catch (Exception e) {
			dismiss();
		}
	}
	/**
	 * Same pop as goBack, but on the last page it hides the back button, and otherwise shows it,
	 * instead of swapping the icon.
	 */
	final void goBackVisibility() {
		try {
			ignoreTitleChange = true;
			titles.remove(historyUrls.get(0));// 当前url
			historyUrls.remove(0);
			if (historyUrls.size() == 0) {
				dismiss();
			} else if (historyUrls.size() == 1) {// 倒数第二个页面
				backButton.setVisibility(View.GONE);// 隐藏返回键
				titleView.setText((CharSequence) titles.get(historyUrls.get(0)));
				webView.loadUrl((String) historyUrls.get(0));
			} else {
				webView.clearHistory();
				webView.loadUrl((String) historyUrls.get(0));
				titleView.setText((CharSequence) titles.get(historyUrls.get(0)));
				backButton.setVisibility(View.VISIBLE);// 显示返回键
			}
		}catch (Exception e) {
			dismiss();
		}
	}
	/**
	 * Gives all five tabs the unselected look (_n1 icons, _n text color, 25dp square bounds); the
	 * tab fields must already be set by initTabs.
	 */
	final void resetTabIcons() {

		Drawable userDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_user_n1"));
		userDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
		userTab.setCompoundDrawables(null, userDrawable, null, null);
		userTab.setTextColor(getResources().getColor(
				MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor_n")));

		Drawable msgDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_meg_n1"));
		msgDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
		msgTab.setCompoundDrawables(null, msgDrawable, null, null);
		msgTab.setTextColor(getResources().getColor(
				MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor_n")));

		Drawable giftDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_gift_n1"));
		giftDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
		giftTab.setCompoundDrawables(null, giftDrawable, null, null);
		giftTab.setTextColor(getResources().getColor(
				MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor_n")));

		Drawable leidaDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_leida_n1"));
		leidaDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
		leidaTab.setCompoundDrawables(null, leidaDrawable, null, null);
		leidaTab.setTextColor(getResources().getColor(
				MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor_n")));

		Drawable helpDrawable = this.getResources().getDrawable(MResource.getIdByName(activity, "drawable", "ccmg_help_n1"));
		helpDrawable.setBounds(0, 0, Util.dip2px(activity, 25), Util.dip2px(activity, 25));
		helpTab.setCompoundDrawables(null, helpDrawable, null, null);
		helpTab.setTextColor(getResources().getColor(
				MResource.getIdByName(activity, "color", "ccmg_bottom_textcolor_n")));
	}
	
	/**
	 * titleView must be found before attachJsBridge hands it to MyJavascriptInterface, and
	 * activity must already be set by onCreateView for every resource lookup.
	 */
	private void initViews(View v) {
		backButton = (ImageView) v.findViewById(MResource.getIdByName(activity, "id", "iv_back"));
		closeButton = (ImageView) v.findViewById(MResource.getIdByName(activity, "id", "iv_close"));
		titleView = (TextView) v.findViewById(MResource.getIdByName(activity, "id", "title"));
		contentLayout = (FrameLayout) v.findViewById(MResource.getIdByName(activity, "id", "content"));

		// Built from the application context rather than the activity, then added to the content
		// frame.
		webView = new WebView(activity.getApplicationContext());
		contentLayout.addView(webView);
		attachJsBridge(webView);
		if (Constants.IsLand == 0) {
			floatView = (FloatView) v.findViewById(MResource.getIdByName(activity, "id", "floatView"));
			floatView.setType(type);
			floatView.setOnChildClickListener(new ChildClickListener(this));
		} else {
			giftButton = (ImageView) v.findViewById(MResource.getIdByName(activity, "id", "iv_my_gift"));
			bottomTabGroup = (RadioGroup) v.findViewById(MResource.getIdByName(activity, "id", "rg_bottom_tab"));
			initTabs(v);
			giftButton.setOnClickListener(new GiftClickListener(this));
		}
		setupListeners();
	}
	
	/**
	 * Finds the five tabs, binds one shared TabClickListener, resets them all, then marks the tab
	 * for type as selected.
	 */
	private void initTabs(View v) {
		userTab = (RadioButton) v.findViewById(MResource.getIdByName(activity, "id", "rb_user"));
		msgTab = (RadioButton) v.findViewById(MResource.getIdByName(activity, "id", "rb_msg"));
		giftTab = (RadioButton) v.findViewById(MResource.getIdByName(activity, "id", "rb_gift"));
		leidaTab = (RadioButton) v.findViewById(MResource.getIdByName(activity, "id", "rb_leida"));
		helpTab = (RadioButton) v.findViewById(MResource.getIdByName(activity, "id", "rb_help"));
		View.OnClickListener tabClickListener = new TabClickListener(this);
		userTab.setOnClickListener(tabClickListener);
		msgTab.setOnClickListener(tabClickListener);
		giftTab.setOnClickListener(tabClickListener);
		leidaTab.setOnClickListener(tabClickListener);
		helpTab.setOnClickListener(tabClickListener);
		resetTabIcons();
		selectTab(type);
	}
	
	/**
	 * With IsLand 0, both the back key and the back button go through goBack; otherwise the close
	 * button gets CloseClickListener2.
	 */
	private void setupListeners() {
		if (Constants.IsLand == 0) {
			getDialog().setOnKeyListener(new BackKeyListener(this));
			backButton.setOnClickListener(new BackClickListener(this));
		} else {
			getDialog().setOnKeyListener(new BackKeyListener2(this));
			backButton.setOnClickListener(new CloseClickListener3(this));
			closeButton.findViewById(MResource.getIdByName(activity, "id", "iv_close")).setOnClickListener(new CloseClickListener2(this));
		}
	}
	private void configureWebView(WebView wv) {
		
		WebSettings webSettings = wv.getSettings();

		// JavaScript is needed for the YxSdkFunction bridge and for AutoLoginRunnable's
		// javascript: call.
		webSettings.setJavaScriptEnabled(true);
		wv.requestFocusFromTouch();
		webSettings.setUseWideViewPort(true);
		webSettings.setAppCacheEnabled(false);
		 webSettings.setBlockNetworkImage(true);
		
		// Adds an SDK marker with Constants.sdkVersion to the default user agent.
		webSettings.setUserAgentString(webSettings.getUserAgentString()
				+ " yxgamessdk/" + Constants.sdkVersion);

		// Clients are installed last because setupWebClients also starts the first load.
		setupWebClients(wv);
	}

	private void setupWebClients(WebView wv) {
		wv.setWebChromeClient(new ChromeClient(this, wv));
		wv.setWebViewClient(new ViewClient(this, wv));

		// The Orientation header goes only with this first request; later loads through
		// loadUrl(String) do not carry it.
		Map<String, String> extraHeaders = new HashMap<String, String>();
		extraHeaders
				.put("Orientation", Constants.IsLand == 0 ? "Landscape" : "Portrait");
		wv.loadUrl(buildUrl(url), extraHeaders);
	}

	public void reload() {
		this.webView.reload();
	}

    /**
     * Registers the bridge before configureWebView starts the first load, so the first page can
     * already reach it as YxSdkFunction.
     */
    public void attachJsBridge(WebView mWebView) {
        this.jsCallBack = new MyJavascriptInterface(this,
				activity,
				mWebView,
				titleView,
				url);
        mWebView.addJavascriptInterface(jsCallBack, "YxSdkFunction");
        configureWebView(mWebView);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// A toast appears on every result, whatever the request code.
    	Toast.makeText(activity, "callback", Toast.LENGTH_SHORT).show();
        if (requestCode == 101 && data != null)
        {
            Bundle extras = data.getExtras();
            if (extras != null)
            {
                // Keeps the bitmap from the data extra for request 101; onDestroy recycles it.
                this.pendingBitmap = (Bitmap) extras.get("data");
            }
        }
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle must run here, before the dialog is created, to take effect.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// Restores what onSaveInstanceState stored, which the no-argument constructor cannot
		// supply.
		if (savedInstanceState != null) {
			url = savedInstanceState.getString("web_url");
			type = savedInstanceState.getInt("web_type");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("web_url", url);
		outState.putInt("web_type", type);
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Requested before any content is added, as window feature requests require.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
		// Set here, before initViews, since every MResource lookup and the web view need it.
		activity = getActivity();
		// IsLand 0 picks the _land layout, which holds the FloatView; other values pick _port,
		// which holds the tab bar.
		View v = inflater.inflate(MResource.getIdByName(activity, "layout", (Constants.IsLand == 0 ? "ccmg_mydialog_fragment_land" : "ccmg_mydialog_fragment_port")), null);
	    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	    initViews(v);
		return v;
	}
	@Override
	public void onDestroy() {
		// The web view is detached from its parent before it is destroyed, and everything is
		// released before super.onDestroy.
		contentLayout.removeView(webView);

		if(pendingBitmap != null)
		{
			pendingBitmap.recycle();
		}
		if(webView != null)
		{
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// FLAG_DIM_BEHIND with dimAmount 0 keeps the dim layer but makes it fully transparent, so
		// the content behind is not darkened.
		params.dimAmount = 0.0f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(params);
	}
	@Override
	public void onStop() {
		super.onStop();
	}
}
