/*
 * Clears the login panel's password field whenever an edited username no longer equals the stored
 * login name in SDKService.user.
 */
package com.evvofen.sdk.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.evvofen.sdk.SDKService;

/**
 * 帐号改动后，保存的密码不再对应，清空密码框
 */
class LoginTextWatcher implements TextWatcher {
	final LoginPanel loginView;

	LoginTextWatcher(LoginPanel loginView) {
		this.loginView = loginView;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The full text is compared after every edit. A null passwordInput skips clearing.
		if (loginView.passwordInput != null && !s.toString().equals(SDKService.user.loginname)) {
			loginView.passwordInput.setText("");
		}
	}
}
