/*
 * Handles the OK button of the payment result alert: confirms the JavaScript alert result, closes
 * the alert, then dismisses the whole PaymentWebFragment through the chrome client's fragment
 * reference.
 */
package com.evvofen.sdk.ui;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

class PaymentAlertOkListener implements DialogInterface.OnClickListener{
    final PaymentChromeClient chromeClient;
    final JsResult result;

    PaymentAlertOkListener(PaymentChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
        dialog.dismiss();
        chromeClient.fragment.dismiss();
    }
}
