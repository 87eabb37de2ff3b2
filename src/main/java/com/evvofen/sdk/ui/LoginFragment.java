/*
 * Runs the main login dialog. onCreateView finds the views and loads saved accounts through
 * LoginInfoDao. It then starts the account lookup (FirstInstallQueryTask or SavedAccountLoadTask),
 * fills the shared SDKService.user from the device and the input fields, and builds banner pages,
 * image buttons and a notice WebView from the JSON in UpdateManager.loginBox. BackgroundHandler
 * applies bitmaps to three of its views. onLoginSuccess may show a counted notice, reports the
 * login or account switch to the static listener, starts polling and SDKService, then dismisses
 * the dialog. onResume chooses the login form or the logged-in panel from SDKService.isLogin.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.convenientbanner.ConvenientBanner;
import com.evvofen.sdk.db.SdCardContextWrapper;
import com.evvofen.sdk.db.dao.LoginInfoDao;
import com.evvofen.sdk.dialog.ChoiceDialogHelper;
import com.evvofen.sdk.domain.AccountInfo2;
import com.evvofen.sdk.domain.ActionInfo;
import com.evvofen.sdk.domain.AppConfig;
import com.evvofen.sdk.domain.BannerInfo;
import com.evvofen.sdk.domain.FloatInfo;
import com.evvofen.sdk.domain.LogincallBack;
import com.evvofen.sdk.domain.NoticeInfo;
import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.domain.PopupInfo;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.MyJavascriptInterface;
import com.evvofen.sdk.util.PollingUtils;
import com.evvofen.sdk.util.UpdateManager;
import com.evvofen.sdk.util.Util;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends BackStackDialogFragment implements View.OnClickListener {
	/**
	 * Static, so it is shared by every instance; onLoginSuccess reports through it and the
	 * register click passes it on to RegisterFragment. When it is null, login still completes but
	 * no callback fires.
	 */
	public static OnLoginListener globalLoginListener;

	ListView accountList;
	AccountListAdapter accountAdapter;
	List<AccountInfo2> accounts;

	Activity activity;

	/**
	 * Package-private, like welfareImage and serviceImage, so BackgroundHandler can set the
	 * downloaded background and button bitmaps on them.
	 */
	FrameLayout aboveLayout;
	ImageView welfareImage;
	ImageView serviceImage;
	private TextView indicator1, indicator2, indicator3, indicator4, indicator5;

	private FrameLayout noticeLayout;
	private WebView noticeWebView;

	private TextView registFastText;
	private TextView forgetPasswordText;

	private TextView loginText;

	private TextView loginUsernameText;
	private TextView switchAccountText;
	EditText usernameInput;
	EditText passwordInput;
	SharedPreferences prefs;

	RelativeLayout loginLayout;
	private LinearLayout loginSuccessLayout;

	ConvenientBanner banner;
	AppConfig appConfig;
	/**
	 * Holds one image URL per parsed slider entry, in JSON order; its size decides how many of the
	 * five indicators stay visible.
	 */
	private List bannerPages;

	ImageView dropdownArrow;
	private LinearLayout moreImageLayout;
	LinearLayout dropdownLayout;

	/**
	 * Copied from UpdateManager.loginBox each time loadLoginData runs; when it is null, no banner,
	 * image button or notice view is set up.
	 */
	private JSONObject loginBox;

	LayoutInflater inflater;

	/**
	 * onLoginSuccess reads these when it opens the notice; a non-null noticeUrl that differs from
	 * the account's stored url is enough to show the notice.
	 */
	String noticeUrl, noticeTitle, noticeSize;

	private View rootView;

	/**
	 * The five slots are filled in onCreateView from the five indicator views, and loadLoginData
	 * indexes them by banner page position.
	 */
	TextView[] indicators = new TextView[5];

	/**
	 * Built with the default Handler constructor during field initialization, so it is bound to
	 * the looper of the thread that constructs the fragment.
	 */
	Handler handler = new BackgroundHandler(this);

	SdCardContextWrapper accountStore;

	/**
	 * Calls a MyJavascriptInterface method by name through reflection, matching a declared method
	 * that takes one String parameter per argument; for example, two arguments look up
	 * methodName(String, String). Each call builds a fresh interface with no WebView and an empty
	 * url. Lookup and access failures are printed and swallowed, and exceptions thrown inside the
	 * target arrive wrapped in InvocationTargetException and are printed as well.
	 */
	final void invokeJsMethod(String methodName, String[] vArgs) {
		try {
			MyJavascriptInterface js = new MyJavascriptInterface(this, activity, null, null, "");

			Class[] cArgs = new Class[vArgs.length];
			for (int i = 0; i < cArgs.length; i++) {
				cArgs[i] = String.class;
			}

			Method method = MyJavascriptInterface.class.getDeclaredMethod(methodName, cArgs);
			method.invoke(js, (Object[]) vArgs);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs the views found in onCreateView. It reads the saved account list from the
	 * "yxgames/files" store and wires item clicks on the account list and the dropdown toggle.
	 */
	private void initListeners() {
		accountStore = new SdCardContextWrapper(activity, "yxgames/files");
		accounts = LoginInfoDao.getInstance(accountStore).getLoginInfoList();
		accountList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		accountList.setOnItemClickListener(new AccountItemClickListener(this));
		moreImageLayout.setOnClickListener(new AccountDropdownToggleListener(this));
	}

	/**
	 * Starts the account lookup first. It then fills SDKService.user with the device id, device
	 * info, agent and the trimmed field values, and only when a loginBox exists builds an
	 * AppConfig and wires the banner, the image buttons and the notice WebView.
	 */
	private void loadLoginData() {
		checkAccount();
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		SDKService.user.imei = tm.getDeviceId();
		SDKService.user.deviceinfo = Util.getDeviceinfo(tm);
		SDKService.user.agent = SDKService.agent;
		String username = usernameInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		// Blank or whitespace-only input is stored as null rather than as an empty string.
		SDKService.user.loginname = TextUtils.isEmpty(username) ? null : username;
		SDKService.user.password = TextUtils.isEmpty(password) ? null : password;

		loginBox = UpdateManager.loginBox;

		if (loginBox != null) {
			appConfig = new AppConfig();
			appConfig.setAppId(loginBox.optString("id"));
			// The "title" value becomes the server url, which the notice WebView loads further
			// down.
			appConfig.setServerUrl(loginBox.optString("title"));
			appConfig.setVersion(loginBox.optString("created"));
			appConfig.setRemark(loginBox.optString("notice"));
			List items = new ArrayList();
			// An exception stops the remaining sections, but appConfig keeps whatever was set
			// before the failure, and the view setup after the catch still runs.
			try {
				BannerInfo bannerInfo = new BannerInfo();
				JSONObject jObject = loginBox.optJSONObject("bgimg");
				if (jObject != null) {
					ActionInfo actionInfo = new ActionInfo();
					actionInfo.parse(jObject);
					bannerInfo.setAction(actionInfo);
					appConfig.setBanner(bannerInfo);
				}

				PopupInfo popupInfo = new PopupInfo();
				jObject = loginBox.optJSONObject("btn1");
				if (jObject != null) {
					ActionInfo actionInfo = new ActionInfo();
					actionInfo.parse(jObject);
					popupInfo.setAction(actionInfo);
					appConfig.setPopup(popupInfo);
				}

				NoticeInfo noticeInfo = new NoticeInfo();
				jObject = loginBox.optJSONObject("btn2");
				if (jObject != null) {
					ActionInfo actionInfo = new ActionInfo();
					actionInfo.parse(jObject);
					noticeInfo.setAction(actionInfo);
					appConfig.setNotice(noticeInfo);
				}

				// Unlike the opt calls above, getJSONArray throws when "sliders" is missing or is
				// not an array, which skips setItems. Entries that are not objects are skipped, so
				// items can be shorter than the array.
				JSONArray array = loginBox.getJSONArray("sliders");
				for (int i = 0; i < array.length(); i++) {
					FloatInfo info = new FloatInfo();
					JSONObject sliderObject = array.optJSONObject(i);
					if (sliderObject != null) {
						ActionInfo actionInfo = new ActionInfo();
						actionInfo.parse(sliderObject);
						info.setAction(actionInfo);
						items.add(info);
					}
				}
				appConfig.setItems(items);

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			bannerPages = new ArrayList();
			// Banner setup is skipped when getItems returns null.
			if (appConfig != null && appConfig.getItems() != null) {
				for (int i = 0; i < appConfig.getItems().size(); i++) {
					// Each page is represented by its action's image URL; for example, three
					// sliders give three URLs for pages 0 to 2.
					bannerPages.add(((FloatInfo) appConfig.getItems().get(i)).getAction().getImageUrl());
				}

				banner.setPages(new BannerViewHolderFactory(this), bannerPages).setScrollDuration(2000);

				// Indicators beyond the page count are hidden; with three pages, indicators 3 and
				// 4 become GONE. Every indicator still gets a click listener carrying its index,
				// and pages past the fifth have no indicator.
				for (int j = 0; j < indicators.length; j++) {
					if (j >= bannerPages.size()) {
						indicators[j].setVisibility(View.GONE);
					}
					indicators[j].setOnClickListener(new BannerIndicatorClickListener(this, j));
				}

				banner.setOnItemClickListener(new BannerItemClickListener(this));

				banner.setOnPageChangeListener(new TabPageChangeListener(this));
			}

			// These two listeners are set whenever a loginBox exists, even if the "btn1" or
			// "bgimg" section failed to parse.
			welfareImage.setOnClickListener(new SecondButtonClickListener(this));

			aboveLayout.setOnClickListener(new FirstButtonClickListener(this));

			// LoginImageLoader runs on a new thread, so onCreateView returns before any images
			// arrive.
			new Thread(new LoginImageLoader(this)).start();

			// Built on the application context; onDestroy removes it from noticeLayout and
			// destroys it.
			noticeWebView = new WebView(activity.getApplicationContext());

			// With a plain WebViewClient set, links followed inside the notice page load in this
			// WebView instead of being handed to another app.
			noticeWebView.setWebViewClient(new WebViewClient());

			if (appConfig != null && appConfig.getServerUrl() != null) {
				noticeWebView.loadUrl(appConfig.getServerUrl());
			}
			noticeLayout.addView(noticeWebView);
		}
	}

	/**
	 * On first run (the flag "isfirst_install_config" is missing or true in the Constants.CONFIG
	 * preferences) it shows a progress message and runs FirstInstallQueryTask; otherwise it goes
	 * straight to fetchNotice. This method never clears the flag.
	 */
	private void checkAccount() {
		prefs = activity.getSharedPreferences(Constants.CONFIG, Context.MODE_PRIVATE);
		if (prefs.getBoolean("isfirst_install_config", true)) {
			DialogUtil.showDialog(activity, "正在查询您是否有帐号！");
			new FirstInstallQueryTask(this).execute();
		} else {
			fetchNotice();
		}
	}

	/**
	 * Starts SavedAccountLoadTask asynchronously and returns at once.
	 */
	final void fetchNotice() {
		new SavedAccountLoadTask(this).execute();
	}

	/**
	 * Builds the callback from SDKService's current user, sign and login time, decides whether to
	 * show the notice, notifies the listener, marks the SDK logged in, starts polling and the SDK
	 * service, and dismisses this dialog last.
	 */
	final void onLoginSuccess() {
		LogincallBack logincallBack = new LogincallBack();
		logincallBack.username = SDKService.user.loginname;
		logincallBack.sign = SDKService.sign;
		logincallBack.logintime = SDKService.loginTime;

		SdCardContextWrapper sdCardContextWrapper = new SdCardContextWrapper(activity, "yxgames/files");
		// Re-reads the stored record of the logged-in account; both notice counters and the last
		// notice url come from it.
		AccountInfo2 accountInfo = LoginInfoDao.getInstance(sdCardContextWrapper).getLoginInfo(SDKService.user.loginname);
		// Both counters default to 0, and Integer.valueOf throws NumberFormatException for null as
		// well as bad text, so an unreadable value counts as zero; a shown count of "abc" with a
		// limit of "3" compares 0 < 3.
		int localNoticeVersion = 0;
		int versionCode = 0;
		try {
			localNoticeVersion = Integer.valueOf(accountInfo.getNoticecerrentcount());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		String lastNoticeUrl = null;
		// lastNoticeUrl is read only after the limit parses, so a bad limit leaves it null, and
		// then any non-null noticeUrl counts as changed.
		try {
			versionCode = Integer.valueOf(accountInfo.getNoticecount());
			lastNoticeUrl = accountInfo.getNoticeurl();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		// show the notice while it is under its show limit, or when the notice url has changed
		if ((localNoticeVersion < versionCode && !Constants.isLogincallback)
				|| (noticeUrl != null && !noticeUrl.equals(lastNoticeUrl))) {
			Intent intent = new Intent();
			intent.putExtra("noticeUrl", noticeUrl);
			intent.putExtra("noticeSize", noticeSize);
			intent.putExtra("noticeTitle", noticeTitle);
			// The shown count is raised and saved before the dialog opens. With 1 shown and a
			// limit of 3, it is stored as "2", so the count check lets the notice appear this time
			// and once more.
			localNoticeVersion++;
			accountInfo.setNoticecerrentcount(localNoticeVersion + "");
			LoginInfoDao.getInstance(sdCardContextWrapper).updateLoginInfo(accountInfo);
			NoticeFragment noticeFragment = new NoticeFragment(intent);
			FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
			noticeFragment.show(transaction, "noticeFragment");
		}

		// The callback fires only when a login name exists and a listener is registered.
		// isSwitchAccount picks switchAccount over loginSuccess and is cleared so the next login
		// reports normally. Setting isLogincallback first makes later logins skip the counted
		// notice until showLogin clears it.
		if (!TextUtils.isEmpty(SDKService.user.loginname) && globalLoginListener != null) {
			Constants.isLogincallback = true;
			if (SDKService.isSwitchAccount) {
				SDKService.isSwitchAccount = false;
				globalLoginListener.switchAccount(logincallBack);
			} else {
				globalLoginListener.loginSuccess(logincallBack);
			}
		}
		SDKService.isLogin = true;
		PollingUtils.startPollingBroadcast(activity, 300, "yxgamespolling");
		// The "login_success" extra tells the service that this start follows a completed login.
		Intent sdkServerIntent = new Intent(activity, SDKService.class);
		sdkServerIntent.putExtra("login_success", "login_success");
		activity.startService(sdkServerIntent);
		// Runs last; the notice was shown on the activity's fragment manager, so dismissing this
		// dialog leaves it open.
		dismiss();
	}

	public void updateView() {
		if (SDKService.isLogin) {
			showLoggedIn();
		} else {
			showLogin();
		}
	}

	public void showLoggedIn() {
		loginLayout.setVisibility(View.GONE);
		loginSuccessLayout.setVisibility(View.VISIBLE);
		loginUsernameText.setText("已登录帐号：" + SDKService.user.loginname);
		loginText.setText("进入游戏");
	}

	/**
	 * Refills the fields from SDKService.user (a null value empties the field) and clears
	 * isLogincallback so the next onLoginSuccess may show the counted notice again. The logged-in
	 * state is dropped only while an account switch is pending.
	 */
	public void showLogin() {
		loginLayout.setVisibility(View.VISIBLE);
		loginSuccessLayout.setVisibility(View.GONE);
		loginText.setText("登录");
		usernameInput.setText(SDKService.user.loginname);
		passwordInput.setText(SDKService.user.password);
		Constants.isLogincallback = false;
		if (SDKService.isSwitchAccount) {
			SDKService.isLogin = false;
		}
	}

	/**
	 * Matches the clicked view by id against the four views registered with this listener in
	 * onCreateView. Each branch returns, so one click opens at most one screen.
	 */
	@Override
	public void onClick(View v) {
		if (forgetPasswordText != null && v.getId() == forgetPasswordText.getId()) {
			ForgetPasswordFragment userForgetFragment = new ForgetPasswordFragment();
			FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
			userForgetFragment.show(transaction, "userForgetFragment");
			return;
		}

		if (registFastText != null && v.getId() == registFastText.getId()) {
			// Registration starts from a logged-out state, and the static listener is passed on so
			// the register screen reports to the same callback.
			SDKService.isLogin = false;
			RegisterFragment registerFragment = new RegisterFragment();
			RegisterFragment.loginListener = globalLoginListener;
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			registerFragment.show(transaction, "");
			return;
		}

		if (switchAccountText != null && v.getId() == switchAccountText.getId()) {
			this.showLogin();
			return;
		}
		if (serviceImage != null && v.getId() == serviceImage.getId()) {
			CustomerServiceFragment customerServiceFragment = new CustomerServiceFragment(SDKService.kefuText);
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			customerServiceFragment.show(transaction, "customerServiceFragment");
		}
	}

	/**
	 * The order matters here: every view must be found before initListeners and loadLoginData run,
	 * because they use accountList, banner, the indicators and the input fields.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
		activity = getActivity();
		this.inflater = inflater;
		View view = inflater.inflate(MResource.getIdByName(activity, "layout", "ccmg_loginview_withad"), null);

		rootView = view.findViewById(MResource.getIdByName(activity, "id", "v_dash"));

		noticeLayout = (FrameLayout) view.findViewById(MResource.getIdByName(activity, "id", "fl_notice"));

		registFastText = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_regist_fast"));
		forgetPasswordText = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_findback_password"));
		loginText = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_login"));
		loginUsernameText = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_login_username"));
		switchAccountText = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_switch_count"));

		loginLayout = (RelativeLayout) view.findViewById(MResource.getIdByName(activity, "id", "ll_login"));
		loginSuccessLayout = (LinearLayout) view.findViewById(MResource.getIdByName(activity, "id", "ll_login_success"));

		usernameInput = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "et_username"));
		// Attached before loadLoginData and before showLogin refills the field, so text set by
		// code fires the watcher too.
		usernameInput.addTextChangedListener(accountWatcher);
		passwordInput = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "et_password"));

		banner = (ConvenientBanner) view.findViewById(MResource.getIdByName(activity, "id", "convenientBanner"));

		dropdownArrow = (ImageView) view.findViewById(MResource.getIdByName(activity, "id", "iv_morecount"));
		moreImageLayout = (LinearLayout) view.findViewById(MResource.getIdByName(activity, "id", "ll_morecount_image"));
		dropdownLayout = (LinearLayout) view.findViewById(MResource.getIdByName(activity, "id", "ll_morecount"));

		accountList = (ListView) view.findViewById(MResource.getIdByName(activity, "id", "lv_login_userinfo"));

		aboveLayout = (FrameLayout) view.findViewById(MResource.getIdByName(activity, "id", "fl_above"));
		welfareImage = (ImageView) view.findViewById(MResource.getIdByName(activity, "id", "iv_loginview_welfare"));
		serviceImage = (ImageView) view.findViewById(MResource.getIdByName(activity, "id", "iv_loginview_service"));

		indicator1 = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_indicator1"));
		indicator2 = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_indicator2"));
		indicator3 = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_indicator3"));
		indicator4 = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_indicator4"));
		indicator5 = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_indicator5"));
		indicators[0] = indicator1;
		indicators[1] = indicator2;
		indicators[2] = indicator3;
		indicators[3] = indicator4;
		indicators[4] = indicator5;

		registFastText.setText(Html.fromHtml("<u>快速注册</u>"));
		forgetPasswordText.setText(Html.fromHtml("<u>找回密码</u>"));

		rootView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// The login button has its own listener; the other four clickable views share onClick.
		loginText.setOnClickListener(new LoginButtonClickListener(this));
		registFastText.setOnClickListener(this);
		forgetPasswordText.setOnClickListener(this);
		switchAccountText.setOnClickListener(this);
		serviceImage.setOnClickListener(this);

		initListeners();

		loadLoginData();

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		noticeLayout.removeView(noticeWebView);
		if (noticeWebView != null) {
			noticeWebView.destroy();
		}
	}

	/**
	 * ChoiceDialogHelper is released only when logged in, while onResume prepares it on every
	 * resume.
	 */
	@Override
	public void onPause() {
		if (SDKService.isLogin) {
			ChoiceDialogHelper.release();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// The layout is chosen before the superclass resumes, so coming back from registration or
		// an account switch shows the view that matches SDKService.isLogin.
		updateView();
		ChoiceDialogHelper.prepare();
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The banner turns pages automatically only between onStart and onStop.
		banner.startTurning(4 * 1000);

		Window dialogWindow = getDialog().getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// A dim amount of zero leaves whatever is behind the dialog undarkened.
		lp.dimAmount = 0.0f;
		lp.flags |= 0x00000002;
		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onStop() {
		super.onStop();
		banner.stopTurning();
	}

	/**
	 * Field initializers run at construction, so this watcher already exists when onCreateView
	 * attaches it, even though it is declared last.
	 */
	TextWatcher accountWatcher = new UsernameWatcher(this);
}
