/*
 * On click, dismisses the PayFragment's cardPayDialog, which must already exist when the click
 * arrives.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class DismissBindListener implements View.OnClickListener {

	final PayFragment payDialog;
	DismissBindListener(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void onClick(View v) {
	    payDialog.cardPayDialog.dismiss();
	}

}
