/*
 * Opens the registration dialog when the clicked view matches "tv_regist" or "next_tv_regist",
 * which are looked up by resource name on every click. It clears SDKService.isLogin and passes the
 * static login listener to RegisterFragment.
 */
package com.evvofen.sdk.ui;

import android.app.FragmentTransaction;
import android.view.View;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.UpdateManager;

class RegisterClickListener implements View.OnClickListener {
	final LoginDialogFragment fragment;

	RegisterClickListener(LoginDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getIdByName(fragment.activity, "id", "tv_regist")
				|| v.getId() == MResource.getIdByName(fragment.activity, "id", "next_tv_regist")) {
			SDKService.isLogin = false;
			RegisterFragment registerFragment = new RegisterFragment();
			RegisterFragment.loginListener = LoginDialogFragment.loginListener;
			FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
			registerFragment.show(transaction, "");
			// The root view is hidden only when there is no loginBox or Constants.IsLand is
			// nonzero. refreshView shows it again only when pendingShow is true.
			if (UpdateManager.loginBox == null || Constants.IsLand != 0) {
				fragment.rootView.setVisibility(View.INVISIBLE);
			}
		}
	}
}
