/*
 * Clears the login password field whenever an edit leaves the username text different from the
 * stored login name in SDKService.user.
 */
package com.evvofen.sdk.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.evvofen.sdk.SDKService;

/**
 * 帐号改动后，保存的密码不再对应，清空密码框
 */
class UsernameWatcher implements TextWatcher {
    final LoginFragment loginBox;

    UsernameWatcher(LoginFragment loginBox) {
        this.loginBox = loginBox;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole field text is compared, not the edited span. A null passwordInput skips
        // clearing entirely.
        if (loginBox.passwordInput != null && !s.toString().equals(SDKService.user.loginname)) {
            loginBox.passwordInput.setText("");
        }
    }
}
