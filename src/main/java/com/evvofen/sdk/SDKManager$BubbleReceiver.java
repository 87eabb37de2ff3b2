/*
 * Listens for the "yxgamespolling" broadcast and starts a new BubbleDataTask for each one. isFrist
 * stays true until the first task runs, telling it which request flag to send.
 */
package com.evvofen.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SDKManager$BubbleReceiver extends BroadcastReceiver {
        boolean isFrist = true;
        final SDKManager sdkManager;

        public SDKManager$BubbleReceiver(SDKManager sdkManager2) {

            this.sdkManager = sdkManager2;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            new BubbleDataTask(this).execute();
        }

    }
