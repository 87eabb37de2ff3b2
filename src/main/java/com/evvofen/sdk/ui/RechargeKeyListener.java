/*
 * Logs each key event for the recharge result alert and returns true, consuming every key
 * including back, so with setCancelable(false) only its buttons close it.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class RechargeKeyListener implements DialogInterface.OnKeyListener{
    final RechargeChromeClient chromeClient;

    RechargeKeyListener(RechargeChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.v("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
