/*
 * Sends the current SDKService user's loginname and the PayFragment's payState through
 * GetDataImpl.sendStatus, ignoring any returned value.
 */
package com.evvofen.sdk.ui;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.GetDataImpl;

class SendStatusRunnable implements Runnable {

	final PayFragment payDialog;
	SendStatusRunnable(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	public void run() {
		
		GetDataImpl.getInstance(payDialog.activity).sendStatus(SDKService.user.loginname, payDialog.payState);
	}
}
