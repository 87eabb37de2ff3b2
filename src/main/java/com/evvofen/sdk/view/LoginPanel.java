/*
 * Builds the login screen from the "ccmg_login_new" layout and drives login around the shared
 * SDKService.user. Construction binds the views, then checkFirstInstall starts either
 * FirstInstallQueryTask or AccountAutoFillTask, which prefill the inputs and may start LoginTask.
 * Clicking login validates the inputs and starts LoginTask directly. LoginTask stores the result
 * and calls completeLogin, which may show a notice, reports to the OnLoginListener, marks the user
 * logged in, starts polling and the SDK service, and dismisses the hosting dialog.
 * resetToAccountList brings the input layout back for switching accounts.
 */
package com.evvofen.sdk.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.db.SdCardContextWrapper;
import com.evvofen.sdk.db.dao.LoginInfoDao;
import com.evvofen.sdk.domain.AccountInfo2;
import com.evvofen.sdk.domain.LogincallBack;
import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.ui.ForgetPasswordFragment;
import com.evvofen.sdk.ui.NoticeFragment;
import com.evvofen.sdk.ui.WebDialogFragment;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.NetworkImpl;
import com.evvofen.sdk.util.PollingUtils;
import com.evvofen.sdk.util.Util;

import java.util.List;

public class LoginPanel extends BaseView2{
	/**
	 * Hosting dialog, dismissed by completeLogin and by LoginTask when an update prompt replaces
	 * the login.
	 */
	DialogFragment dialog;
	public Activity activity;
	private LinearLayout totalLayout;// 用户列表的总布局
	EditText usernameInput;// 用户名显示框
	EditText passwordInput;// 密码显示框
	private LinearLayout usernameMoreLayout;// 数量显示的按钮
	private TextView forgetText;
	private TextView registText;
	private Button loginButton;
  private ListView moreList;
  private ImageView moreImage;
	private LinearLayout nextLayout;// 登录后底部的布局
	private TextView nextUsernameText;
	private TextView nextAccountCenterText;
	private Button nextEnterGameButton;
	private TextView nextChangeUserText;
	private TextView nextRegistText;
	
	/**
	 * Raw list read by AccountAutoFillTask, which casts its first element to AccountInfo2 when the
	 * stored last user has no name.
	 */
	List accounts;
	/**
	 * Assigned in checkFirstInstall, which the constructor runs, so it is set before either task
	 * reads it.
	 */
	SharedPreferences prefs;
	
	/*
	 * 登陆成功后的回调
	 */
	OnLoginListener loginListener;
	/*
	 * 公告的链接
	 */
	String noticeUrl,noticeSize,noticeTitle;

	TextWatcher usernameWatcher = new LoginTextWatcher(this);

	public LoginPanel(Activity activity, OnLoginListener loginListener,
			DialogFragment dialog) {
		this.activity = activity;
		this.loginListener = loginListener;
		this.dialog = dialog;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout and every view id are resolved by name through MResource rather than through
		// generated resource constants.
		contentView = inflater.inflate(
				MResource.getIdByName(activity, "layout", "ccmg_login_new"),
				null);
		// initViews must run before initDeviceInfo, which reads the two input fields.
		initViews();
		initDeviceInfo();
	}

	private void initViews() {
		totalLayout = (LinearLayout) contentView.findViewById(MResource
				.getIdByName(activity, "id", "ll_total"));// 总布局
		usernameMoreLayout = (LinearLayout) contentView.findViewById(MResource
				.getIdByName(activity, "id", "ll_username_more"));
		usernameInput = (EditText) contentView.findViewById(MResource
				.getIdByName(activity, "id", "et_name"));
		usernameInput.addTextChangedListener(usernameWatcher);
		passwordInput = (EditText) contentView.findViewById(MResource
				.getIdByName(activity, "id", "et_pwd"));
		forgetText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "tv_forget"));
		registText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "tv_regist"));
		loginButton = (Button) contentView.findViewById(MResource
				.getIdByName(activity, "id", "btn_login"));
		// 登陆进去以后的布局初始化
		nextLayout = (LinearLayout) contentView.findViewById(MResource
				.getIdByName(activity, "id", "next_ll_total"));// 登录进去以后总布局
		nextUsernameText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "next_tv_username"));// 帐号显示
		nextAccountCenterText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "next_tv_accountcenter"));// 账户中心
		nextEnterGameButton = (Button) contentView.findViewById(MResource
				.getIdByName(activity, "id", "next_btn_entergame"));// 进入游戏
		nextChangeUserText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "next_tv_changeuser"));// 切换帐号
		nextRegistText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "next_tv_regist"));// 如果没有成功过任何账号，进去下一个界面时会有这个显示，连接注册

		// One handler, onClick, serves all these views by comparing view ids.
		// setRegistClickListener can later replace the listener on the two register links.
		forgetText.setOnClickListener(this);
		registText.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		nextAccountCenterText.setOnClickListener(this);
		nextEnterGameButton.setOnClickListener(this);
		nextChangeUserText.setOnClickListener(this);
		nextRegistText.setOnClickListener(this);

		moreImage = (ImageView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "iv_username_more"));
		moreList = (ListView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "lv_more_count"));
	}

	// 初始化手机相关信息
	private void initDeviceInfo() {
		// Runs first so prefs is set. The tasks it starts deliver their results later on the UI
		// thread, after this method has read the inputs below.
		checkFirstInstall();// 每次第一安装时，请求静默登录的用户

		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		SDKService.user.imei = Util.getImeilNumber(activity);
		SDKService.user.deviceinfo = Util.getDeviceinfo(tm);
		SDKService.user.agent = SDKService.agent;

		String username = usernameInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();

		// Empty inputs are stored as null rather than as empty strings.
		SDKService.user.loginname = TextUtils.isEmpty(username) ? null : username;
		SDKService.user.password = TextUtils.isEmpty(password) ? null : password;
	}

	// -----------------点击事件处理开始-------------------

	final void completeLogin() {

		LogincallBack successLogin = new LogincallBack();
		// The callback's username field carries the server user id, not the login name.
		successLogin.username = SDKService.user.userid;
		successLogin.sign = SDKService.sign;
		successLogin.logintime = SDKService.loginTime;
		// 显示提示公告、自定义窗口
		SdCardContextWrapper wrapper = new SdCardContextWrapper(activity, "yxgames/files");
		// Notice bookkeeping is kept per login name through an SD-card context wrapper. LoginTask
		// writes this record just before it calls this method.
		LoginInfoDao info = LoginInfoDao.getInstance(wrapper);
		AccountInfo2 userInfo = info.getLoginInfo(SDKService.user.loginname);
		int localNumber = 0;
		int serverNumber = 0;
		String localHeader = null;// 本地公告信息
		// A failed parse leaves the count at 0. In the second block a failure also leaves
		// localHeader null.
		try {
			localNumber = Integer.valueOf(userInfo.getNoticecerrentcount());
		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			serverNumber = Integer.valueOf(userInfo.getNoticecount());
			localHeader = userInfo.getNoticeurl();
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		}

		// do-while(false) lets break skip the notice block. For example, a local count of 2 and a
		// server count of 3 show the notice. Counts of 3 and 3, or a login already reported, show
		// it only when noticeUrl is non-null and differs from the stored URL.
		do {
				// 本地版本不低于服务器版本或已回调过时，只有公告链接变化才显示公告
				if (localNumber >= serverNumber || Constants.isLogincallback) {
					if (noticeUrl == null || noticeUrl.equals(localHeader)) {// 相等的话，就不进入公告页面
						break;
					}
				}
				Intent intent = new Intent();
				intent.putExtra("noticeUrl", noticeUrl);
				intent.putExtra("noticeSize", noticeSize);
				intent.putExtra("noticeTitle", noticeTitle);
				// Stores the local count plus one, not the server count. With local 2 and server
				// 5, the stored value becomes 3, so the notice shows again on the next login.
				userInfo.setNoticecerrentcount("" + (localNumber + 1));
				LoginInfoDao.getInstance(wrapper).updateLoginInfo(
						userInfo);// 更新本地公告版本信息
				NoticeFragment noticeFragment = new NoticeFragment(intent);
				noticeFragment.show(activity.getFragmentManager(),
						"noticeFragment");
		} while (false);

		// The listener is told only when a login name is set. A pending account switch is reported
		// once through switchAccount and then cleared; otherwise loginSuccess is called.
		if (!TextUtils.isEmpty(SDKService.user.loginname)) {
			if (loginListener != null) {
					Constants.isLogincallback = true;
					if (SDKService.isSwitchAccount) {
						SDKService.isSwitchAccount = false;
						loginListener.switchAccount(successLogin);
					} else {
						loginListener.loginSuccess(successLogin);
					}
			}
		}
		// Set even when no listener was called, which makes AccountAutoFillTask stop prefilling.
		SDKService.isLogin = true;
		// 启动轮询广播，开启服务
		PollingUtils.startPollingBroadcast(activity, 5 * 60,
				"yxgamespolling");
		Intent intent = new Intent(activity, SDKService.class);// 启动服务
		intent.putExtra("login_success", "login_success");
		activity.startService(intent);
		dialog.dismiss();
	}

	// 第一次安装时自动查询是否已有账号
	private void checkFirstInstall() {
		prefs = activity.getSharedPreferences(
				Constants.CONFIG,
				Context.MODE_PRIVATE);
		// The flag defaults to true, so a fresh preference store takes the query path;
		// FirstInstallQueryTask clears it.
		if (prefs.getBoolean("isfirst_install_config", true)) {
			DialogUtil.showDialog(activity,
					"正在查询您是否有帐号！");
			FirstInstallQueryTask task = new FirstInstallQueryTask(this);
			task.execute();
		} else {
			autoFillAccount();
		}
	}

	// 自动填充数据
	final void autoFillAccount() {
		// 进行自动填充数据和自动登录
		AccountAutoFillTask task = new AccountAutoFillTask(this);
		task.execute();
	}

	// ---------------------网络请求结束-----------------------------

	public View getRootView() {
		return contentView;
	}

	/*
	 * 打开一个用户协议或用户特权窗口
	 */
	public void showUrlDialog(int type, String url) {
		// type and url are passed unchanged; onClick uses type 1 for the account center.
		WebDialogFragment urlDialogFragment = new WebDialogFragment(type,
				url);
		urlDialogFragment.show(activity.getFragmentManager(),
				"myDialogFragment");
	}

	/*
	 * 注册按钮
	 */
	public void setRegistClickListener(View.OnClickListener clickListener) {
		// onClick has no branch for these two views, so the listener set here is what handles
		// their clicks.
		registText.setOnClickListener(clickListener);// 如果登陆失败，直接跳转到注册界面
		nextRegistText.setOnClickListener(clickListener);// 如果登陆失败，直接跳转到注册界面
	}

	/*
	 * 切换用户
	 */
	public void resetToAccountList() {
		// Shows the input layout again and refills it from the shared user, not from the last
		// typed text.
		totalLayout.setVisibility(View.VISIBLE);
		nextLayout.setVisibility(View.GONE);
		usernameInput.setText(SDKService.user.loginname);
		passwordInput.setText(SDKService.user.password);
		// Clearing isLogincallback lets the next completeLogin show a notice again under the count
		// rule.
		Constants.isLogincallback = false;
		// Only a pending account switch drops the logged-in state, which lets AccountAutoFillTask
		// prefill again.
		if(SDKService.isSwitchAccount){
			SDKService.isLogin=false;
		}
	}

	@Override
	public void onClick(View v) {
		// Both inputs are read and trimmed for every click, whichever view was pressed.
		String username = usernameInput.getText().toString().trim();// 去掉空格
		String password = passwordInput.getText().toString().trim();
		if (loginButton != null && v.getId() == loginButton.getId()) {// 点击登陆按钮
			moreList.setVisibility(View.GONE);
			moreImage.setImageResource(MResource.getIdByName(activity, "drawable", "ccmg_more_count_down"));
			// Checks run in order and stop at the first failure: empty name, empty password, name
			// shorter than 6, password shorter than 6, then no network. A trimmed name of 5
			// characters such as "abc12" gets the account-format toast.
			if (TextUtils.isEmpty(username)) {// 判断登陆名是否为空
				Util.showTextToast(activity, "请输入账号");
			} else if (TextUtils.isEmpty(password)) {// 判断密码是否为空
				Util.showTextToast(activity, "请输入密码");
			} else if (username.length() < 6) {
				Util.showTextToast(activity, "账号只能由6位以上英文或数字组成");
			} else if (password.length() < 6) {
				Util.showTextToast(activity, "密码只能由6位以上英文或数字组成");
			} else if (!NetworkImpl.isNetWorkConneted(activity)) {
				Util.showTextToast(activity, "网络连接错误，请检查当前网络状态！");
			} else {
				// The progress dialog shown here is dismissed in LoginTask.onPostExecute.
				DialogUtil.showDialog(activity, "正在登录...");

				// The panel is passed twice: once for the strong reference and once for the weak
				// one.
				LoginTask task = new LoginTask(this, username, password, this);
				task.execute();

			}
		} else if (forgetText != null && v.getId() == forgetText.getId()) {// 点击忘记密码按钮
																			// 弹出忘记密码窗口
			ForgetPasswordFragment forgetPasswordFragemnt = new ForgetPasswordFragment();
			forgetPasswordFragemnt.show(activity.getFragmentManager(),
					"userForgetFragment");
		} else if (nextAccountCenterText != null
				&& v.getId() == nextAccountCenterText.getId()) {
			// The account center opens only when the shared user holds a login name; the input
			// field is not consulted.
			if (!TextUtils.isEmpty(SDKService.user.loginname)) {
				String loginUnionCenterReplace = "http://sdk.example/sdkfloat/sdkmember31.php";
				showUrlDialog(1, loginUnionCenterReplace);
			} else {
				Util.showTextToast(activity, "请输入帐号");
			}
		} else if (nextEnterGameButton != null
				&& v.getId() == nextEnterGameButton.getId()) {
			// Enter game runs completeLogin directly on the shared user state, without a new
			// request.
			completeLogin();

		} else if (nextChangeUserText != null
				&& v.getId() == nextChangeUserText.getId()) {
			// 点击切换帐号
			 resetToAccountList();

		}
	}
}
