/*
 * Handles the cancel button of the recharge result alert: cancels the JavaScript result and posts
 * what 1 to the fragment's handler, which shows a cancellation toast and closes the fragment.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.os.Message;

import com.tencent.smtt.export.external.interfaces.JsResult;

class RechargeCancelListener implements DialogInterface.OnClickListener{
    final RechargeChromeClient chromeClient;
    final JsResult result;

    RechargeCancelListener(RechargeChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
        Message msg = new Message();
        msg.what = 1;
        chromeClient.fragment.handler.sendMessage(msg);
    }
}
