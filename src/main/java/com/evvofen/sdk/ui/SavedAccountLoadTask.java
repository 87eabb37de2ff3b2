/*
 * Reads the last saved user on a worker thread and, on the main thread, copies it into
 * SDKService.user and the login form. If that user has no login name, the first dropdown account's
 * username is used instead; with a name and no active login, the form is filled and may
 * auto-login, while a logged-in user sees the logged-in view.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.db.dao.UserDownloadDao;
import com.evvofen.sdk.domain.UserInfo2;
import com.evvofen.sdk.view.RegisterPanel;

class SavedAccountLoadTask extends AsyncTask<Void, Void, UserInfo2> {
    SavedAccountLoadTask(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    protected UserInfo2 loadSavedAccount(Void... v) {
        return UserDownloadDao.getInstance(loginBox.activity).getLastUser();
    }

    protected void applySavedAccount(UserInfo2 result) {
        if (result.loginname == null && loginBox.accounts != null && loginBox.accounts.size() >= 1) {
            SDKService.user.loginname = loginBox.accounts.get(0).getUsername();
            result.loginname = loginBox.accounts.get(0).getUsername();
        } else
            SDKService.user.loginname = result.loginname;
        SDKService.user.password = result.password;
        if (result != null && !TextUtils.isEmpty(result.loginname)) {
            if (!SDKService.isLogin) {
                // auto_login is stored as the string "true", not a boolean, and is read only on
                // the branch where fromSdkAccount is false, so auto-login never starts when it is
                // set.
                if (RegisterPanel.fromSdkAccount) {
                    loginBox.usernameInput.setText(SDKService.user.loginname);
                    loginBox.passwordInput.setText(SDKService.user.password);
                } else {
                    loginBox.usernameInput.setText(result.loginname);
                    loginBox.passwordInput.setText(result.password);
                    if ("true".equals(loginBox.prefs.getString("auto_login", "false")))
                        new LoginTask(loginBox, result.loginname, result.password).execute();
                }
            } else
                loginBox.showLoggedIn();
        }
        super.onPostExecute(result);
    }

    @Override
    protected UserInfo2 doInBackground(Void... params) {
        return loadSavedAccount(params);
    }

    @Override
    protected void onPostExecute(UserInfo2 result) {
        applySavedAccount(result);
    }
}
