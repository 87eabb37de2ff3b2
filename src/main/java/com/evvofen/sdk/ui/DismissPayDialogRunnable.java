/*
 * Hides the PayFragment's loading dialog and then dismisses the pay fragment; loadingDialog must
 * be non-null when this runs.
 */
package com.evvofen.sdk.ui;

class DismissPayDialogRunnable implements Runnable {

	final PayFragment payDialog;
	DismissPayDialogRunnable(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void run() {
	    payDialog.loadingDialog.dismiss();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }
}
