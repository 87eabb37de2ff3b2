/*
 * Drives the login button: while the login form is visible it closes the dropdown, validates the
 * trimmed username and password and, with a network connection, shows a progress dialog and starts
 * a LoginTask; when the form is hidden it calls onLoginSuccess instead.
 */
package com.evvofen.sdk.ui;

import android.text.TextUtils;
import android.view.View;

import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.NetworkImpl;
import com.evvofen.sdk.util.Util;

class LoginButtonClickListener implements View.OnClickListener {
    LoginButtonClickListener(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void onClick(View v) {
        if (loginBox.loginLayout.getVisibility() == View.VISIBLE) {
            loginBox.dropdownLayout.setVisibility(View.GONE);
            loginBox.dropdownArrow.setImageResource(MResource.getIdByName(loginBox.activity, "drawable", "ccmg_more_count_up"));
            String username = loginBox.usernameInput.getText().toString().trim();
            String password = loginBox.passwordInput.getText().toString().trim();
            // Checks run in order and stop at the first failure: empty username, empty password,
            // username under 6 characters, password under 6. For example a 5-character username
            // with an empty password gets the empty-password toast, since emptiness is checked
            // first.
            if (TextUtils.isEmpty(username)) {
                Util.showTextToast(loginBox.activity, "请输入账号");
            } else if (TextUtils.isEmpty(password)) {
                Util.showTextToast(loginBox.activity, "请输入密码");
            } else if (username.length() < 6) {
                Util.showTextToast(loginBox.activity, "账号只能由6位以上英文或数字组成");
            } else if (password.length() < 6) {
                Util.showTextToast(loginBox.activity, "密码只能由6位以上英文或数字组成");
            } else {
                if (NetworkImpl.isNetWorkConneted(loginBox.activity)) {
                    DialogUtil.showDialog(loginBox.activity, "正在登陆...");
                    new LoginTask(loginBox, username, password).execute();
                } else
                    Util.showTextToast(loginBox.activity, "网络连接错误，请检查当前网络状态！");
            }
        } else {
            loginBox.onLoginSuccess();
        }
    }
}
