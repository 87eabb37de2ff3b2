/*
 * Dialog for linking a phone number to the logged-in account. The send button checks the number
 * format, shows a progress dialog and starts SendSmsTask. The bind button is handled by
 * SmsCodeButtonClickListener. bindMobile asks GetDataImpl, on a background thread, to verify the
 * number and code for the current login name. On success an alert confirms the binding; on failure
 * a toast reports a wrong code. countdownRunnable posts through the shared handler, and onDestroy
 * removes it.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Util;

/**
 * 绑定手机：发送验证码，120秒内填写验证码完成绑定
 */
public class BindMobileFragment extends BackStackDialogFragment {
	/**
	 * These fields are package-private so the helper listener and task classes, which receive this
	 * fragment, can reach them.
	 */
	Activity activity;
	Handler handler = new Handler();
	Runnable countdownRunnable = new CountdownRunnable(this);
	int countdown = 120;
	TextView countdownText;
	EditText codeEdit;
	View sendButton;
	EditText phoneEditText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
		activity = getActivity();
		// Layout and view ids are looked up by name at run time, so a renamed resource breaks the
		// lookup without any compile error.
		View view = inflater.inflate(MResource.getIdByName(activity, "layout", "ccmg_bind_mobile"), null);
		phoneEditText = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "et_bind_phone"));
		codeEdit = (EditText) view.findViewById(MResource.getIdByName(activity, "id", "et_bind_code"));
		countdownText = (TextView) view.findViewById(MResource.getIdByName(activity, "id", "tv_countdown"));
		sendButton = view.findViewById(MResource.getIdByName(activity, "id", "btn_send_code"));
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = phoneEditText.getText().toString().trim();
				// An invalid number stops here with a toast, so no request is sent.
				if (!Util.isMobileNum(phone)) {
					Util.showTextToast(activity, "请输入正确的手机号码");
					return;
				}
				DialogUtil.showDialog(activity, "正在请求...");
				new SendSmsTask(BindMobileFragment.this, phone).execute();
			}
		});
		view.findViewById(MResource.getIdByName(activity, "id", "btn_bind"))
				.setOnClickListener(new SmsCodeButtonClickListener(this));
		view.findViewById(MResource.getIdByName(activity, "id", "iv_close")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		getDialog().setOnKeyListener(new DismissKeyListener(this));
		return view;
	}

	void bindMobile(final String mobile, final String code) {
		DialogUtil.showDialog(activity, "正在绑定...");
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				// Runs on a background thread and needs SDKService.user to be set by this time.
				return GetDataImpl.getInstance(activity).requestServerVerification(mobile, code,
						SDKService.user.loginname);
			}

			@Override
			protected void onPostExecute(Boolean bound) {
				DialogUtil.dismissDialog();
				if (bound) {
					AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("手机绑定成功")
							.setPositiveButton("确定", null).show();
					// The listener is attached after show() because getButton returns the button
					// only once the dialog is shown; attaching it this way also replaces the
					// default auto-dismiss.
					dialog.getButton(AlertDialog.BUTTON_POSITIVE)
							.setOnClickListener(new DismissDialogListener(BindMobileFragment.this, dialog));
				} else {
					Util.showTextToast(activity, "验证码错误");
				}
			}
		}.execute();
	}

	@Override
	public void onDestroy() {
		// Removing pending countdown ticks keeps them from running against a destroyed fragment.
		handler.removeCallbacks(countdownRunnable);
		super.onDestroy();
	}
}
