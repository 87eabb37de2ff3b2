/*
 * Listener with an empty onClick, placed on the pay button when ttb is disabled. It replaces the
 * previous channel's listener, so a press starts no payment.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class TtbDisabledClickListener implements View.OnClickListener {

	final TtbChannelClickListener parent;

	TtbDisabledClickListener(TtbChannelClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
	}

}
