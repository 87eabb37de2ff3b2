/*
 * On click, clears the PayFragment's useSdkCheck flag and then dismisses the dialog passed in at
 * construction.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.view.View;

class CancelPasswordListener implements View.OnClickListener {

	final PayFragment payDialog;
	final Dialog dialog;
    CancelPasswordListener(PayFragment fragment, Dialog dia) {
    	payDialog = fragment;
    	dialog = dia;
	}
	
    @Override
    public void onClick(View v) {
        payDialog.useSdkCheck = false;
        dialog.dismiss();
    }
}
