/*
 * On click, asks the PayFragment to show its error dialog, passing 1 and a fixed password-reset
 * page address.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class ResetPasswordListener implements View.OnClickListener {
	
	final PayFragment payDialog;
	ResetPasswordListener(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void onClick(View v) {
		String urlString = "http://sdk.example/sdkfloat/sdkpaypwdreset30.php";
		payDialog.showErrorDialog(1, urlString);
	}
}
