/*
 * Click listener that closes an AgreementDialogFragment when the clicked view's id matches the id
 * that MResource resolves for the name iv_back.
 */
package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.util.MResource;

class AgreementBackClickListener implements View.OnClickListener {

	final AgreementDialogFragment fragment;

	AgreementBackClickListener(AgreementDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getIdByName(fragment.activity, "id", "iv_back")) {
			fragment.dismiss();
		}
	}
}
