/*
 * Runs from LoginPanel.checkFirstInstall while a progress dialog is showing. The background step
 * builds a result with code 1 and an empty message. Afterwards the dialog is dismissed and the
 * "isfirst_install_config" flag is cleared. The panel's autoFillAccount is called only when the
 * result message equals the success text.
 */
package com.evvofen.sdk.view;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.DialogUtil;

class FirstInstallQueryTask extends AsyncTask<Void, Void, ResultCode2> {
	final LoginPanel loginView;
	
	FirstInstallQueryTask(LoginPanel loginView) {
		this.loginView = loginView;
	}
	
	@Override
	protected ResultCode2 doInBackground(Void... params) {
		ResultCode2 resultCode = null;
		try {
			resultCode = new ResultCode2();
			resultCode.code = 1;
			resultCode.msg = "";
		} catch (NullPointerException e) {
			Log.i("login", "Null---"+e.getMessage());
			e.printStackTrace();
		}
		return resultCode;
	}
	
	@Override
	protected void onPostExecute(ResultCode2 result) {
		try {
			DialogUtil.dismissDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPostExecute(result);
		SharedPreferences.Editor editor = loginView.prefs.edit();
		// This is committed whatever the result, so later panels built on this preference store
		// skip the query and call autoFillAccount directly.
		editor.putBoolean("isfirst_install_config", false);
		editor.commit();
		if (result != null && "查询成功".equals(result.msg)) {
			loginView.autoFillAccount();
		}
	}
}
