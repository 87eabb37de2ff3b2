/*
 * On click, reports cancellation to the PayFragment's payment listener and dismisses the fragment;
 * with no listener set, nothing happens.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class CancelPaymentListener implements View.OnClickListener {

	final PayFragment payDialog;
	CancelPaymentListener(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void onClick(View v) {
	    if (payDialog.paymentListener != null) {
	    	payDialog.paymentListener.paymentCancel();
	    	payDialog.dismiss();
	    }
	}
}
