/*
 * Submits a username and password registration off the UI thread and applies the server's answer
 * on the UI thread. doInBackground adds the two credentials under keys "a" and "b" to the login
 * JSON of SDKService.user. onPostExecute then either stores the returned account and session or
 * shows a toast. The panel's isBusy flag, set by OneKeyRegisterTask, sends a success straight to
 * closing the dialog instead of opening the mobile-binding screen.
 */
package com.evvofen.sdk.view;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.db.dao.UserDownloadDao;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.ui.BindMobileFragment;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterTask extends AsyncTask<Void, Void, ResultCode2> {
	final RegisterPanel view;
	String username;
	String password;

	public RegisterTask(RegisterPanel view, String username, String password) {
		this.view = view;
		this.username = username;
		this.password = password;
	}

	@Override
	protected ResultCode2 doInBackground(Void... params) {
		JSONObject object = SDKService.user.toLoginJson();
		try {
			object.put("a", username);
			object.put("b", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return GetDataImpl.getInstance(view.activity).register(object.toString());
	}

	@Override
	protected void onPostExecute(ResultCode2 result) {
		super.onPostExecute(result);
		try {
			DialogUtil.dismissDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String res;
		if (result != null) {
			// Code 2, or any non-null result once isBusy is set, counts as success. The account is
			// saved locally, the shared SDKService user, sign and loginTime are replaced, the
			// first-install flag is cleared and the register dialog closes.
			if (result.code == 2 || view.isBusy) { // 注册成功
				RegisterPanel.fromSdkAccount = true;
				// Deleting before inserting keeps a single stored row per login name, holding the
				// newest password.
				if (UserDownloadDao.getInstance(view.activity).hasUser(result.loginName)) {
					UserDownloadDao.getInstance(view.activity).deleteUser(result.loginName);
				}
				UserDownloadDao.getInstance(view.activity).insertUser(result.loginName, result.password);
				SDKService.user.userid = result.userId;
				SDKService.user.loginname = result.loginName;
				SDKService.user.password = result.password;
				SDKService.sign = result.sign;
				SDKService.loginTime = result.loginTime;
				SharedPreferences.Editor editor = view.prefs.edit();
				editor.putBoolean("isfirst_install_config", false);
				editor.commit();
				if (UserDownloadDao.getInstance(view.activity).hasUser(result.loginName)) {
					UserDownloadDao.getInstance(view.activity).deleteUser(result.loginName);
				}
				UserDownloadDao.getInstance(view.activity).insertUser(result.loginName, result.password);

				view.dialog.dismiss();
				return;
			} else if (result.code == -9) {
				res = "帐号已存在!";
				Util.showTextToast(view.activity, res);
				return;
			} else if (result.code == 1 && !view.isBusy) {
				RegisterPanel.fromSdkAccount = true;
				if (UserDownloadDao.getInstance(view.activity).hasUser(result.loginName)) {
					UserDownloadDao.getInstance(view.activity).deleteUser(result.loginName);
				}
				UserDownloadDao.getInstance(view.activity).insertUser(result.loginName, result.password);
				SDKService.user.userid = result.userId;
				SDKService.user.loginname = result.loginName;
				SDKService.user.password = result.password;
				SDKService.sign = result.sign;
				SDKService.loginTime = result.loginTime;
				SharedPreferences.Editor editor = view.prefs.edit();
				editor.putBoolean("isfirst_install_config", false);
				editor.commit();
				BindMobileFragment bindfm=new BindMobileFragment();
				bindfm.show(view.activity.getFragmentManager().beginTransaction(),"bindMobileFragment");
				view.activity.getFragmentManager().beginTransaction().remove(view.dialog).commit();
				return;
			} else if (result == null) {
				res = "注册失败，请重试!";
			} else {
				res = result.msg;
			}
		} else {
			// A null result gets a generic server-error toast; any other unmatched code shows the
			// server's msg text instead.
			res = "服务器内部错误，请您联系客服";
		}
		Util.showTextToast(view.activity, res);
	}
}
