/*
 * Handles the OK button of the recharge alert: confirms the JavaScript result and posts what 0
 * with the alert text, which RechargeHandler shows as a toast before closing the fragment.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.tencent.smtt.export.external.interfaces.JsResult;

class RechargeConfirmListener implements DialogInterface.OnClickListener {

    final RechargeChromeClient chromeClient;
    final JsResult result;
    final String message;

    RechargeConfirmListener(RechargeChromeClient chromeClient, JsResult result, String message) {
        this.chromeClient = chromeClient;
        this.result = result;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
        Message msg = new Message();
        msg.what = 0;
        Bundle b = new Bundle();
        // The key "alertmessage" must match the one RechargeHandler reads; with a different key
        // Bundle.getString would return null for the toast.
        b.putString("alertmessage", message);
        msg.setData(b);
        chromeClient.fragment.handler.sendMessage(msg);
    }
}
