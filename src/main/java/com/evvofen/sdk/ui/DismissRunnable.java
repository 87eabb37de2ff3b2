/*
 * Runnable that closes the given dialog and then the host PayFragment, in that order.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;

class DismissRunnable implements Runnable {
	final PayFragment host;
	final Dialog toast;

	DismissRunnable(PayFragment host, Dialog toast) {
		this.host = host;
		this.toast = toast;
	}

	@Override
	public void run() {
		toast.dismiss();
		host.dismiss();
	}
}
