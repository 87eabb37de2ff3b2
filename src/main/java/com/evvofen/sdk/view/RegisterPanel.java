/*
 * Builds the registration screen from the "ccmg_register_new" layout, records device details in
 * SDKService.user and handles the register and quick-register clicks. The register button checks
 * the agreement flag, then the trimmed inputs against SDKService's patterns, and starts
 * RegisterTask behind a progress dialog. The quick-register link starts OneKeyRegisterTask the
 * same way. The static fields are shared by every instance; AccountAutoFillTask reads
 * fromSdkAccount.
 */
package com.evvofen.sdk.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Util;

public class RegisterPanel extends BaseView2{
	DialogFragment dialog;
	public Activity activity;
	EditText usernameInput;
	private EditText passwordInput;
	/*
	 * 快速注册
	 */
	TextView quickRegisterText;
	/*
	 * 用户协议
	 */
	private TextView agreementText;
	private CheckBox agreementCheckBox;
	Button registerButton;
	boolean isBusy = false;
	/*
	 * 在勾选按钮勾选协议
	 */
	boolean agreementChecked=true;


	/**
	 * Static, so each new panel replaces the listener for all instances.
	 */
	private static OnLoginListener loginListener;
	ImageView rightBottomImage;
	/*
	 * 是否正在用sdk的账号
	 */
	public static boolean fromSdkAccount;
	SharedPreferences prefs;
	
	public RegisterPanel(Activity activity,
			OnLoginListener loginListener,DialogFragment dialog) {
		this.dialog = dialog;
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RegisterPanel.loginListener = loginListener;
		contentView = inflater.inflate(
				MResource.getIdByName(activity, "layout", "ccmg_register_new"),
				null);
		// Only writes device fields into the shared user, so it can run before the views are
		// bound.
		initDeviceInfo();

		usernameInput = (EditText) contentView
				.findViewById(MResource.getIdByName(activity, "id",
						"et_username"));
		passwordInput = (EditText) contentView.findViewById(MResource
				.getIdByName(activity, "id", "et_pwd"));
		registerButton = (Button) contentView.findViewById(MResource
				.getIdByName(activity, "id", "btn_register"));
		quickRegisterText = (TextView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "tv_quick_register"));
		agreementCheckBox = (CheckBox) contentView.findViewById(MResource.
				getIdByName(activity, "id", "check_box"));
		agreementText = (TextView) contentView.findViewById(MResource.
				getIdByName(activity, "id", "tv_user_aggrement"));
		rightBottomImage = (ImageView) contentView.findViewById(MResource
				.getIdByName(activity, "id", "iv_right_bottom"));

		quickRegisterText.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		agreementCheckBox.setOnClickListener(new AgreementCheckListener(this));
		// Loaded last; nothing in the constructor reads it.
		prefs = this.activity.getSharedPreferences(
				Constants.CONFIG,
				Context.MODE_PRIVATE);

	}

	// 初始化手机相关信息
	private void initDeviceInfo() {
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		SDKService.user.imei = Util.getImeilNumber(activity);
		SDKService.user.deviceinfo = Util.getDeviceinfo(tm);
		SDKService.user.agent = SDKService.agent;
	}

	// ================请求网络开始=====================
	public void quickRegister() {

		DialogUtil.showDialog(activity,
				"正在请求...");

		OneKeyRegisterTask mOneKeyRegisterTask = new OneKeyRegisterTask(this);
		mOneKeyRegisterTask.execute();
	}

	// ================注册按钮点击====================
	/*
	 * 设置用户协议按钮的点击事件
	 */
	public void setAgreementClickListener(View.OnClickListener onClickListener){
		agreementText.setOnClickListener(onClickListener);
	}
	public View getRootView() {
		return contentView;
	}

	@Override
	public void onClick(View v) {
		// Ids are resolved by resource name on each click instead of comparing with the bound
		// fields.
		if (v.getId() == MResource.getIdByName(activity, "id", "btn_register")) {
			// The agreement flag is checked before the inputs, so without it only the agreement
			// toast is shown.
			if (agreementChecked) {
				String username = usernameInput.getText().toString().trim();// 去掉空格
				String password = passwordInput.getText().toString().trim();
				if (TextUtils.isEmpty(username)) {
					Util.showTextToast(activity, "请输入账号");
					return;
				} else if (TextUtils.isEmpty(password)) {
					Util.showTextToast(activity, "请输入密码");
					return;
				}// 如果都不为空
				else if (SDKService.alphanumericPattern.matcher(username).matches()
						|| SDKService.usernamePattern.matcher(username).matches()) {// 匹配字符串是否为纯英文、数字或字母和数字组成
				} else {
					Util.showTextToast(activity, "账号只能由6至20位英文或数字组成");
					return;
				}
				// The password must match alphanumericPattern alone; usernamePattern is not tried
				// here.
				if (!SDKService.alphanumericPattern.matcher(password).matches()) {
					Util.showTextToast(activity, "密码只能由6至20位英文或数字组成");
					return;
				}

				DialogUtil.showDialog(activity,
						"正在注册帐号...");
				RegisterTask mRegisterTask = new RegisterTask(
						this, username, password);
				mRegisterTask.execute();
			} else {
				Util.showTextToast(activity, "请选择是否接受用户协议");
			}
		} else if (v.getId() == MResource.getIdByName(activity, "id",
				"tv_quick_register")) {
			quickRegister();
			// After a quick register request, the username field no longer takes focus.
			usernameInput.setFocusable(false);
		}
	}
}
