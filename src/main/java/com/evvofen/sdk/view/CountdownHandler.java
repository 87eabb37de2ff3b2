/*
 * Updates the forget-password code button from timer messages: each message shows its "time" value
 * in seconds. Once the view's countdown is -1 or lower, it cancels the task, restores the button
 * label and re-enables the phone field and button.
 */
package com.evvofen.sdk.view;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	final ForgetPasswordView forgetView;

	CountdownHandler(ForgetPasswordView forgetview) {
		forgetView = forgetview;
	}
	@Override
	public void handleMessage(Message msg) {
		forgetView.codeButton.setText(msg.getData().getInt("time") + " s");
		if (forgetView.countdown <= -1) {
			if (forgetView.countdownTask != null) {
				forgetView.countdownTask.cancel();
			}
			forgetView.countingDown = false;
			forgetView.codeButton.setText("获取验证码");
			forgetView.phoneEdit.setEnabled(true);
			forgetView.codeEdit.setText("");
			forgetView.codeButton.setEnabled(true);
		} else {
			forgetView.countingDown = true;
		}
	}
}
