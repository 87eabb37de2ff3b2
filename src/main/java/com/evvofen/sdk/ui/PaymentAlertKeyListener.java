/*
 * Logs each key event for the payment result alert and returns true, consuming every key including
 * back, so with setCancelable(false) the alert closes only through its button.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class PaymentAlertKeyListener implements DialogInterface.OnKeyListener{
    final PaymentChromeClient chromeClient;

    PaymentAlertKeyListener(PaymentChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.v("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
