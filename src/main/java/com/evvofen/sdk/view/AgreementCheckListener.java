/*
 * Flips the register panel's agreementChecked flag on each click of the agreement checkbox;
 * RegisterPanel reads that flag before registering.
 */
package com.evvofen.sdk.view;

import android.view.View;

class AgreementCheckListener implements View.OnClickListener {
	final RegisterPanel view;

	AgreementCheckListener(RegisterPanel view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.agreementChecked) {
			view.agreementChecked = false;
		} else
			view.agreementChecked = true;
	}
}
