/*
 * Registers a new account with one tap off the UI thread, sending the device description from
 * SDKService.user through GetDataImpl. On result code 1 it fills the RegisterPanel with the
 * returned login name, hides the quick-register hint and bottom image, and relabels the button.
 */
package com.evvofen.sdk.view;

import android.os.AsyncTask;
import android.view.View;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;

import org.json.JSONObject;

class OneKeyRegisterTask extends AsyncTask<Void, Void, ResultCode2> {
	final RegisterPanel view;

	OneKeyRegisterTask(RegisterPanel view) {
		this.view = view;
	}

	@Override
	protected ResultCode2 doInBackground(Void... params) {
		JSONObject object = SDKService.user.toDeviceJson();
		return GetDataImpl.getInstance(view.activity).UserOneKeyRegister(object.toString());
	}

	@Override
	protected void onPostExecute(ResultCode2 result) {
		super.onPostExecute(result);
		try {
			DialogUtil.dismissDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null) {
			if (result.code == 1) { // 注册成功
				view.usernameInput.setText(result.loginName);
				view.quickRegisterText.setVisibility(View.INVISIBLE);
				view.registerButton.setText("一秒注册");
				view.rightBottomImage.setVisibility(View.INVISIBLE);
				// Setting isBusy makes a later RegisterTask on this panel take its direct-success
				// branch.
				view.isBusy = true;
			}
		}
	}
}
