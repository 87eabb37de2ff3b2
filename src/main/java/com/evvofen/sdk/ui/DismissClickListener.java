/*
 * Click listener that dismisses the dialog it was built with; the ChannelClickListener passed with
 * it is kept in a field.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭支付渠道选择框
 */
class DismissClickListener implements View.OnClickListener {
	final ChannelClickListener parent;
	final Dialog dialog;

	DismissClickListener(ChannelClickListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
