/*
 * Click listener set up by RegisterFragment: a click on the view whose id resolves from
 * tv_user_aggrement opens a new AgreementDialogFragment through the fragment's FragmentManager.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.util.MResource;

class AgreementClickListener implements View.OnClickListener {

	final RegisterFragment fragment;

	AgreementClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// 点击用户协议
		if (v.getId() == MResource.getIdByName(fragment.activity, "id", "tv_user_aggrement")) {
			new AgreementDialogFragment().show(fragment.getFragmentManager().beginTransaction(), "");
		}
	}

}
