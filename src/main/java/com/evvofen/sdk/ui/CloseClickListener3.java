/*
 * Click listener that passes any click to the WebDialogFragment's goBackVisibility, the same
 * action its Back key listener takes.
 */
package com.evvofen.sdk.ui;

import android.view.View;

class CloseClickListener3 implements View.OnClickListener {
	final WebDialogFragment dialogView;

	CloseClickListener3(WebDialogFragment dialogView) {
		this.dialogView = dialogView;
	}

	public void onClick(View v) {
		dialogView.goBackVisibility();
	}
}
