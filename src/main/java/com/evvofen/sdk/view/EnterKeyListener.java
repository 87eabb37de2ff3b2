/*
 * Hides the soft keyboard when Enter goes down in the forget-password phone field, using the input
 * service of the view's activity. Only key-down Enter is consumed; every other key returns false
 * so the field still handles it.
 */
package com.evvofen.sdk.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EnterKeyListener implements View.OnKeyListener {
	final ForgetPasswordView forgetView;

	EnterKeyListener(ForgetPasswordView forgetview) {
		forgetView = forgetview;
	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			InputMethodManager imm = (InputMethodManager) forgetView.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}
			return true;
		}
		return false;
	}
}
