/*
 * Builds and shows a new channel chooser dialog on each click. It inflates the dialog layout and
 * attaches one listener per channel row. Each listener gets this instance and the dialog, so it
 * can reach the PayFragment host and close the chooser once a channel is picked. The ttbStatus
 * given here is read later by TtbChannelClickListener to decide whether the ttb pay button works.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;

class ChannelClickListener implements View.OnClickListener {
	final PayFragment host;
	/**
	 * A value of "0" enables the ttb pay button. Any other value, including null, leaves it
	 * disabled.
	 */
	final String ttbStatus;

	ChannelClickListener(PayFragment host, String ttbStatus) {
		this.host = host;
		this.ttbStatus = ttbStatus;
	}

	@Override
	public void onClick(View v) {
		
		// A new Dialog and layout are created on every click, so no view state from an earlier
		// opening carries over.
		final Dialog dialog = new Dialog(host.activity,MResource
				.getIdByName(host.activity, "style", "ccmg_customDialog"));
		View contentView = View.inflate(
				host.activity,
						MResource.getIdByName(host.activity, "layout",
								"ccmg_charge_dialog"), null);

		
		ImageView iv_dismiss = (ImageView) contentView
				.findViewById(MResource.getIdByName(host.activity,
						"id", "iv_dismiss"));
		RelativeLayout rl_zfb = (RelativeLayout) contentView
				.findViewById(MResource.getIdByName(host.activity,
						"id", "rl_zfb"));
		RelativeLayout rl_wx = (RelativeLayout) contentView
				.findViewById(MResource.getIdByName(host.activity,
						"id", "rl_wx"));
		RelativeLayout rl_union = (RelativeLayout) contentView
				.findViewById(MResource.getIdByName(host.activity,
						"id", "rl_union"));
		RelativeLayout rl_ttb = (RelativeLayout) contentView
				.findViewById(MResource.getIdByName(host.activity,
						"id", "rl_ttb"));
		LinearLayout ll_card = (LinearLayout) contentView
				.findViewById(MResource.getIdByName(host.activity,
						"id", "ll_card"));
		
		//显示骏卡充值入口
		if(Constants.isCM) {
			// The card row appears and gets a listener only when Constants.isCM is true. Otherwise
			// it keeps the visibility set in the layout.
			ll_card.setVisibility(View.VISIBLE);
			ll_card.setOnClickListener(new CardChannelClickListener(this, dialog));
		}
		rl_zfb.setOnClickListener(new ZfbChannelClickListener(this, dialog));
		rl_wx.setOnClickListener(new WxChannelClickListener(this, dialog));
		rl_union.setOnClickListener(new UnionChannelClickListener(this, dialog));
		rl_ttb.setOnClickListener(new TtbChannelClickListener(this, dialog));
		
		// The dismiss icon is the only control here that closes the chooser without picking a
		// channel.
		iv_dismiss.setOnClickListener(new DismissClickListener(this, dialog));
		
		// Taps outside the dialog are ignored, so the dialog stays open until a row or the dismiss
		// icon is used.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(contentView);
		dialog.show();
	}
}
