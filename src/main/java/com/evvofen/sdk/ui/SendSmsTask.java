/*
 * Asks the server, off the main thread, to send a bind verification SMS to the given phone for the
 * current user. Back on the main thread it closes the progress dialog and reacts to the Boolean
 * result.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

class SendSmsTask extends AsyncTask<Void, Void, Boolean> {
	final BindMobileFragment host;
	final String phone;

	SendSmsTask(BindMobileFragment host, String phone) {
		this.host = host;
		this.phone = phone;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return GetDataImpl.getInstance(host.activity).notifyServerSendSMS(
				SDKService.user.loginname,
				phone,
				null,
				"bind"
		);
	}

	@Override
	protected void onPostExecute(Boolean o) {
		try {
			DialogUtil.dismissDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On success the send button and phone field are locked, and host.countdownRunnable first
		// runs one second later.
		if (o) {
			Util.showTextToast(host.activity, "验证码已发送至您手机");
			host.sendButton.setEnabled(false);
			host.phoneEditText.setEnabled(false);
			host.handler.postDelayed(host.countdownRunnable, 1000L);
		} else {
			Util.showTextToast(host.activity, "该手机号已被绑定");
		}
	}
}
