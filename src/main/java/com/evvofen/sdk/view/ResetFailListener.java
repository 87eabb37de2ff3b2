/*
 * Closes the notice after a failed password reset; unlike ResetSuccessListener, it dismisses only
 * this dialog and not the owner's callback.
 */
package com.evvofen.sdk.view;

import android.app.Dialog;
import android.view.View;

final class ResetFailListener implements View.OnClickListener {

	final Dialog dialog2;
    final ResetPwdTask task;

    ResetFailListener(ResetPwdTask task, Dialog dialog2) {
        this.task = task;
        this.dialog2 = dialog2;
    }

	@Override
	public void onClick(View v) {
		dialog2.dismiss();
	}

}
