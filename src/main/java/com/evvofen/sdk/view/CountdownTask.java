/*
 * Runs a countdown on a Timer thread and reports each remaining second to the ForgetPasswordView
 * that owns the SendSmsTask, through that owner's handler.
 */
package com.evvofen.sdk.view;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

/**
 * Counts down from 120, posting the remaining seconds to the handler once a second.
 */
final class CountdownTask extends TimerTask {

    final SendSmsTask sender;

    CountdownTask(SendSmsTask sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        // Resets the shared owner.countdown first, so every run starts at 120 whatever a previous
        // run left behind.
        sender.owner.countdown = 120;
        while (sender.owner.countdown >= 0) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("time", sender.owner.countdown);
            message.setData(bundle);
            // The whole countdown happens inside this one run call: values 120 down to 0 inclusive
            // give 121 messages with what 1 and the seconds under the key time.
            message.what = 1;
            sender.owner.handler.sendMessage(message);
            sender.owner.countdown--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
