package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.SDKService;

class ZfbConfirmClickListener implements View.OnClickListener {

	final ZfbChannelClickListener parent;

	ZfbConfirmClickListener(ZfbChannelClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Requires SDKService.user. Only the user id is passed, and the channel stays in
		// host.payMethod.
		parent.parent.host.startPayRequest(SDKService.user.userid);
	}

}
