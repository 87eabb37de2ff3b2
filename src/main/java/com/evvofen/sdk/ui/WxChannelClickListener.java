/*
 * Handles the choice of "wx" in the channel dialog. It sets the pay label and stores payMethod
 * "wx", which startPayRequest later reads. It shows the non-ttb info view and hides the ttb views.
 * It turns the pay button blue and wires it to WxConfirmClickListener, then closes the chooser
 * dialog.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.evvofen.sdk.util.MResource;

class WxChannelClickListener implements View.OnClickListener {
	final ChannelClickListener parent;
	final Dialog dialog;

	WxChannelClickListener(ChannelClickListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		parent.host.payView.payTypeText.setText("微信");
		parent.host.payMethod = "wx";
		parent.host.payView.ttbInfoView.setVisibility(View.GONE);
		parent.host.payView.ttbHintView.setVisibility(View.GONE);
		parent.host.payView.nonTtbInfoView.setVisibility(View.VISIBLE);
		
		parent.host.payView.payButton.setBackgroundResource(MResource.getIdByName(
				parent.host.activity, "drawable", "ccmg_charge_btn_blue"));
		parent.host.payView.payButton.setTextColor(Color.WHITE);
		// Replacing the pay button's listener drops the action of any channel picked earlier.
		parent.host.payView.payButton.setOnClickListener(new WxConfirmClickListener(
				WxChannelClickListener.this));
		
		dialog.dismiss();
	}
}
