/*
 * Runs one tick of the BindMobileFragment's countdown through its handler each second and shows
 * the remaining count. Once the count passes zero, it resets the text, code field, send button and
 * counter.
 */
package com.evvofen.sdk.ui;

class CountdownRunnable implements Runnable {

	final BindMobileFragment bindFragment;
	
	CountdownRunnable(BindMobileFragment fragment) {
		bindFragment = fragment;
	}
	
	@Override
	public void run() {
		// Clears any queued posts of the fragment's countdownRunnable before this tick decides
		// whether to post again.
		bindFragment.handler.removeCallbacks(bindFragment.countdownRunnable);
		bindFragment.countdown--;
		if (bindFragment.countdown < 0) {
			bindFragment.handler.removeCallbacks(bindFragment.countdownRunnable);
			bindFragment.countdownText.setText("");
			bindFragment.countdownText.setEnabled(true);
			bindFragment.codeEdit.setText("");
			bindFragment.sendButton.setEnabled(true);
			// Resets the counter to 120 for the next round. Starting from 120, the text shows 119
			// down to 0, and the following tick lands here.
			bindFragment.countdown = 120;
		} else {
			bindFragment.countdownText.setText(bindFragment.countdown + "");
			bindFragment.handler.postDelayed(this, 1000);
		}
	}
					
}
