/*
 * Two-step password reset screen: step one takes a phone number and an SMS code, step two takes
 * the new password twice. The code button asks SendSmsTask for an SMS. The submit button checks
 * the code with VerifySmsTask only while countingDown is true, and showPasswordStep swaps step one
 * for step two. The commit button validates both password fields and passes the confirmed one to
 * ResetPwdTask. CountdownHandler and EnterKeyListener read and change the package-private fields
 * and the public activity directly.
 */
package com.evvofen.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.ui.ForgetPasswordFragment;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Util;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordView extends BaseView2 {

	public Activity activity;
	private Button submitButton;
	Button codeButton;
	private Button commitButton;
	private LinearLayout stepOneLayout;
	private LinearLayout stepTwoLayout;
	EditText phoneEdit;
	EditText codeEdit;
	private EditText passwordEdit;
	private EditText confirmPasswordEdit;
	ForgetPasswordFragment callback;
	/**
	 * Seconds left, read by CountdownHandler; at -1 or lower it resets step one.
	 */
	int countdown;
	TimerTask countdownTask;
	/**
	 * Set by CountdownHandler while the countdown runs; submit verifies only when true.
	 */
	boolean countingDown = false;
	final Timer timer = new Timer();
	/**
	 * Made with no looper argument, so messages run on the thread that built this view.
	 */
	Handler handler = new CountdownHandler(this);
	private boolean isPortrait;

	public ForgetPasswordView(Activity activity, ForgetPasswordFragment callback) {
		this.activity = activity;
		this.callback = callback;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = inflater.inflate(MResource.getIdByName(activity,
				"layout", "ccmg_forget_new"), null);
		// Read once; the Enter listener is attached only in landscape.
		isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		initViews();
	}

	private void sendCode(String phone) {
		DialogUtil.showDialog(activity, "正在请求...");
		new SendSmsTask(this, phone).execute();
	}

	/**
	 * Unlike sendCode and verifyCode, shows no progress dialog itself.
	 */
	private void resetPassword(String phone, String pwd) {
		new ResetPwdTask(this, phone, pwd).execute();
	}

	private void verifyCode(String phone, String code) {
		DialogUtil.showDialog(activity, "正在请求...");
		new VerifySmsTask(this, phone, code).execute();
	}

	private void initViews() {
		phoneEdit = (EditText) contentView.findViewById(MResource.getIdByName(activity, "id", "et_forget_phone_one"));
		if(!isPortrait) {
			phoneEdit.setOnKeyListener(new EnterKeyListener(this));
		}
		codeEdit = (EditText) contentView.findViewById(MResource.getIdByName(activity, "id", "et_forgert_code_one"));
		codeButton = (Button) contentView.findViewById(MResource.getIdByName(activity, "id", "btn_forget_getcode_one"));
		submitButton = (Button) contentView.findViewById(MResource.getIdByName(activity, "id", "btn_forget_submit_one"));
		passwordEdit = (EditText) contentView.findViewById(MResource.getIdByName(activity, "id", "et_pwd_two"));
		confirmPasswordEdit = (EditText) contentView.findViewById(MResource.getIdByName(activity, "id", "et_pwd_again_two"));
		commitButton = (Button) contentView.findViewById(MResource.getIdByName(activity, "id", "btn_commit_two"));
		stepOneLayout = (LinearLayout) contentView.findViewById(MResource.getIdByName(activity,
						"id", "ll_forget_one"));
		stepTwoLayout = (LinearLayout) contentView.findViewById(MResource.getIdByName(activity,
						"id", "ll_forget_two"));
		submitButton.setOnClickListener(this);
		codeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
	}

	protected void showPasswordStep() {
		stepOneLayout.setVisibility(View.GONE);
		stepTwoLayout.setVisibility(View.VISIBLE);
	}

	public View getView() {
		return contentView;
	}

	@Override
	public void onClick(View v) {
		// Read once up front and shared by the submit and code-button branches.
		String phone = phoneEdit.getText().toString().trim();
		if (submitButton != null && v.getId() == submitButton.getId()) {
			String code = codeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phone) || !Util.isMobileNum(phone)) {
				Util.showTextToast(activity, "手机格式不正确");
				return;
			}
			// Accepts 4 to 6 characters, e.g. "12345" passes and "123" is rejected.
			if(TextUtils.isEmpty(code) || code.length() < 4 || code.length() > 6) {
				Util.showTextToast(activity, "验证码为4-6位");
				return;
			}
			// With no countdown running, a valid submit does nothing.
			if(countingDown) {
				verifyCode(phone, code);	
			}
		} else if (codeButton != null && v.getId() == codeButton.getId()) {
			if(TextUtils.isEmpty(phone)) {
				Util.showTextToast(activity, "手机号不能为空！");
				return;
			}
			// A countdown label also fails this check, so no new code is requested until the
			// handler restores "获取验证码".
			if (!Util.isMobileNum(phone) || !"获取验证码".equals(codeButton.getText())) {
				Util.showTextToast(activity, "手机号格式不正确");
				return;
			}
			// Stays disabled until CountdownHandler re-enables it when the countdown ends.
			codeButton.setEnabled(false);
			sendCode(phone);
		} else if (commitButton != null && v.getId() == commitButton.getId()) {
			String password = passwordEdit.getText().toString().trim();
			String confirmPassword = confirmPasswordEdit.getText().toString().trim();
			if (!(SDKService.alphanumericPattern.matcher(password).matches()) || !(SDKService.alphanumericPattern.matcher(confirmPassword).matches())) {
				Util.showTextToast(activity, "密码只能由6至20位英文或数字组成");
				return;
			}
			SDKService.user.password = confirmPassword;
			if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
				Util.showTextToast(activity, "密码不能为空!");
				return;
			}
			if (!password.equals(confirmPassword)) {
				Util.showTextToast(activity, "两次密码输入不一致!");
				return;
			}
			// Both lengths must be 6 to 20 inclusive, e.g. 5 characters is rejected and 20
			// accepted.
			if (!(6 <= confirmPassword.length() && 20 >= confirmPassword.length()) 
					|| !(6 <= password.length() && 20 >= password.length())) {
				Util.showTextToast(activity, "密码只能由6至20位英文或数字组成");
				return;
			}
			// Re-reads the phone field, giving the same trimmed value as phone.
			resetPassword(phoneEdit.getText().toString().trim(), confirmPassword);
		}
	}
}
