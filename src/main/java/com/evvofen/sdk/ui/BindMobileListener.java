/*
 * Opens a new BindMobileFragment as a dialog on click, using a transaction from the fragment
 * manager of the PayFragment's activity.
 */
package com.evvofen.sdk.ui;

import android.app.FragmentTransaction;
import android.view.View;

class BindMobileListener implements View.OnClickListener {

	final PayFragment payDialog;
	BindMobileListener(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void onClick(View v) {
	    BindMobileFragment bindFragment = new BindMobileFragment();
	    FragmentTransaction transaction = payDialog.activity.getFragmentManager().beginTransaction();
	    bindFragment.show(transaction, "bindMobileFragment");
	}

}
