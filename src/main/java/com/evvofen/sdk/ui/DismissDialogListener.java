/*
 * On click, closes the given dialog first and then the BindMobileFragment, so both disappear from
 * the same tap.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final BindMobileFragment bindFragment;
	final Dialog dialog;
	DismissDialogListener(BindMobileFragment fragment, Dialog dia) {
		bindFragment = fragment;
		dialog = dia;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		bindFragment.dismiss();
	}
	
}
