package com.evvofen.sdk.ui;

import android.view.View;

import com.evvofen.sdk.SDKService;

class TtbConfirmClickListener implements View.OnClickListener {

	final TtbChannelClickListener parent;

	TtbConfirmClickListener(TtbChannelClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Requires SDKService.user. Only the user id is passed, and the channel stays in
		// host.payMethod.
		parent.parent.host.startPayRequest(SDKService.user.userid);
	}

}
