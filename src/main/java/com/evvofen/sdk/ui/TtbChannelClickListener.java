/*
 * Handles the choice of "ttb" in the channel dialog. It sets the pay label, stores payMethod
 * "ttb", shows the ttb info and hint views and hides the non-ttb view. The pay button's state then
 * depends on the parent's ttbStatus. With "0" the button turns blue and is wired to
 * TtbConfirmClickListener. Otherwise it turns gray with #999999 text and gets a listener that does
 * nothing. Either way the chooser dialog is then closed.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.evvofen.sdk.util.MResource;

class TtbChannelClickListener implements View.OnClickListener {
	final ChannelClickListener parent;
	final Dialog dialog;

	TtbChannelClickListener(ChannelClickListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		parent.host.payView.payTypeText.setText("游侠币");
		parent.host.payMethod = "ttb";
		parent.host.payView.ttbInfoView.setVisibility(View.VISIBLE);
		parent.host.payView.ttbHintView.setVisibility(View.VISIBLE);
		parent.host.payView.nonTtbInfoView.setVisibility(View.GONE);
		// Calling equals on the literal keeps a null ttbStatus from throwing and sends it to the
		// disabled branch.
		if ("0".equals(parent.ttbStatus)) {
			parent.host.payView.payButton.setBackgroundResource(MResource.getIdByName(
					parent.host.activity, "drawable", "ccmg_charge_btn_blue"));
			parent.host.payView.payButton.setTextColor(Color.WHITE);
			parent.host.payView.payButton
					.setOnClickListener(new TtbConfirmClickListener(
							TtbChannelClickListener.this));
		} else {
			parent.host.payView.payButton.setBackgroundResource(MResource.getIdByName(
					parent.host.activity, "drawable", "ccmg_charge_btn_gray"));
			// Gray text and the do-nothing listener together leave the button visibly inactive
			// while "ttb" stays the selected method.
			parent.host.payView.payButton.setTextColor(Color.parseColor("#999999"));
			parent.host.payView.payButton
					.setOnClickListener(new TtbDisabledClickListener(
							TtbChannelClickListener.this));
		}
		
		dialog.dismiss();
	}
}
