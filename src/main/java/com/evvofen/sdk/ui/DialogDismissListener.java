/*
 * When the attached dialog is dismissed, restarts PayFragment polling unless cardDialogShown marks
 * a card dialog as shown.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {

	final PayFragment payDialog;
	DialogDismissListener(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
	    if (!payDialog.cardDialogShown) {
            payDialog.startPolling();
	    } 
	}
}
