/*
 * Sends the account and new password to the server on a background thread, then, on the UI thread,
 * shows a notice dialog with the outcome. On success it copies the returned login name and
 * password into SDKService.user, marks the user as not logged in and stores the pair through
 * UserDownloadDao. The dialog's confirm button gets ResetSuccessListener or ResetFailListener to
 * match the outcome.
 */
package com.evvofen.sdk.view;

import android.app.Dialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.db.dao.UserDownloadDao;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.MResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reset the account password with the new password
 */
final class ResetPwdTask extends AsyncTask<Void, Void, String> {

	final ForgetPasswordView owner;
	/**
	 * New password
	 */
	final String newPwd;
	/**
	 * Account to be modified
	 */
	final String account;

	ResetPwdTask(ForgetPasswordView owner, String account, String pwd) {
		this.owner = owner;
		this.account = account;
		this.newPwd = pwd;
	}

	/**
	 * Reset the password
	 */
	@Override
	protected String doInBackground(Void... params) {
		// The string from saveNewPWD goes to onPostExecute unchanged, and all parsing happens
		// there.
		return GetDataImpl.getInstance(owner.activity).saveNewPWD(account, newPwd);
	}

	@Override
	protected void onPostExecute(String result) {
		final Dialog dialog2 = new Dialog(owner.activity);
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(MResource.getIdByName(owner.activity, "layout",
					"ccmg_forget_notify"));
		TextView tv_info = (TextView) dialog2.findViewById(MResource.getIdByName(owner.activity, "id",
					"tv_info"));
		TextView tv_sure_two = (TextView) dialog2.findViewById(MResource.getIdByName(owner.activity,
					"id", "tv_sure_two"));
		// Null and empty results both fall through to the failure notice in the else branch.
		if (null != result && !TextUtils.isEmpty(result)) {
			JSONObject jsonResult;
			try {
				jsonResult = new JSONObject(result);
				// getBoolean throws JSONException when a is missing or cannot be read as a
				// boolean, which lands in the catch and shows the failure text; on true, b becomes
				// the login name and c the password.
				if (jsonResult.getBoolean("a")) { //true
					// 密码重置完成后更新登录字段
					SDKService.user.loginname = jsonResult.getString("b");
					SDKService.user.password = jsonResult.getString("c");
					// Clears isLogin, so the app treats the user as signed out until they log in
					// again with the new password.
					SDKService.isLogin = false;

					// 保存新的用户密码
					if (UserDownloadDao.getInstance(owner.activity).hasUser(SDKService.user.loginname)) {
						// An existing entry for this login name is deleted before the insert, so
						// the old row is removed before the new pair is written.
						UserDownloadDao
								.getInstance(owner.activity).deleteUser(SDKService.user.loginname);
						UserDownloadDao
								.getInstance(owner.activity).insertUser(SDKService.user.loginname,
										SDKService.user.password);
					} else {
						UserDownloadDao
								.getInstance(owner.activity).insertUser(SDKService.user.loginname,
										SDKService.user.password);
					}
					tv_info.setText("重置成功，请使用新密码登录账户!");
					// The success button closes this notice and also dismisses the owning view's
					// callback.
					tv_sure_two.setOnClickListener(new ResetSuccessListener(this, dialog2));
				} else {
					tv_info.setText("密码重置失败！");
					tv_sure_two.setOnClickListener(new ResetFailListener(this, dialog2));
				}
			} catch (JSONException e) {
				// A malformed body or wrong field types end up here and show the same failure text
				// as a false result.
				e.printStackTrace();
				tv_info.setText("密码重置失败！");
				tv_sure_two.setOnClickListener(new ResetFailListener(this, dialog2));
			}
		} else {
			tv_info.setText("密码重置失败！");
			tv_sure_two.setOnClickListener(new ResetFailListener(this, dialog2));
		}
		dialog2.show();
		// Made non-cancelable after it is shown, so the back key and outside taps cannot close it
		// and only the confirm button's listener does.
		dialog2.setCancelable(false);
	}

}
