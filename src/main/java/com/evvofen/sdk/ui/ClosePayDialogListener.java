/*
 * On click, hides the loading dialog if it is showing, drops the PayFragment's reference to it,
 * then dismisses the pay fragment.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class ClosePayDialogListener implements View.OnClickListener {

	final PayFragment payDialog;
	
	ClosePayDialogListener(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (payDialog.loadingDialog.isShowing()) {
			payDialog.loadingDialog.dismiss();
		}
		payDialog.loadingDialog = null;
		payDialog.dismiss();
	}
}
