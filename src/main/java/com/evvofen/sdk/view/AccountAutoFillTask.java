/*
 * Loads the last stored user from UserDownloadDao on a background thread. Back on the UI thread,
 * it copies that user's name and password into the shared SDKService.user and the login panel's
 * inputs. When the stored user has no name, the first entry of the panel's accounts list supplies
 * it. If prefs hold "auto_login" as "true", it then starts a LoginTask with the filled
 * credentials, without the panel's input checks.
 */
package com.evvofen.sdk.view;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.db.dao.UserDownloadDao;
import com.evvofen.sdk.domain.AccountInfo2;
import com.evvofen.sdk.domain.UserInfo2;

class AccountAutoFillTask extends AsyncTask<Void, Void, UserInfo2> {
	final LoginPanel loginView;
	
	AccountAutoFillTask(LoginPanel loginView) {
		this.loginView = loginView;
	}
	
	@Override
	protected UserInfo2 doInBackground(Void... params) {
		return UserDownloadDao.getInstance(loginView.activity).getLastUser();
	}
	
	@Override
	protected void onPostExecute(UserInfo2 userInfo) {
		
		// A missing name falls back to the first account's username. It is written to both the
		// shared user and the loaded record so the later checks see it.
		if (userInfo.loginname == null && loginView.accounts != null && loginView.accounts.size() >= 1) {
			SDKService.user.loginname = ((AccountInfo2) loginView.accounts.get(0)).getUsername();
			userInfo.loginname = (((AccountInfo2) loginView.accounts
					.get(0)).getUsername());
		} else {
			SDKService.user.loginname = userInfo.loginname;
		}

		// The password always comes from the loaded record, even when the name came from the
		// accounts list.
		SDKService.user.password = userInfo.password;

		if (userInfo != null && !TextUtils.isEmpty(userInfo.loginname)) {// 如果上一次的用户不为空，就自动完成
			// Once logged in, the shared user is updated but the inputs are left untouched.
			if (SDKService.isLogin) {// 如果登陆过就不管了
				return;
			}
			if (RegisterPanel.fromSdkAccount) {
				loginView.usernameInput.setText(SDKService.user.loginname);
				loginView.passwordInput.setText(SDKService.user.password);
			} else {
				loginView.usernameInput.setText(userInfo.loginname);
				loginView.passwordInput.setText(userInfo.password);
				boolean autoLogin = loginView.prefs.getString("auto_login",
						"false").equals("true");// 获取登陆方式
				if (autoLogin) {
					LoginTask task = new LoginTask(loginView,
							userInfo.loginname, userInfo.password, loginView);
					task.execute();
				}
			}
		}
		super.onPostExecute(userInfo);
	}
}
