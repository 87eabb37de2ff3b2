/*
 * Turns JavaScript alerts from the payment page into native dialogs and, when the alert text
 * starts with a status digit, into messages for the fragment's PaymentHandler.
 */
package com.evvofen.sdk.ui;

import android.app.AlertDialog;
import android.os.Message;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class PaymentChromeClient extends WebChromeClient{
    final PaymentWebFragment fragment;

    PaymentChromeClient(PaymentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Message msg = null;
        // The first character is read as a decimal digit; Character.digit gives -1 for a
        // non-digit, and null or empty text also gives -1, e.g. "0Paid" gives 0, "1Failed" gives
        // 1, "Hello" gives -1 and posts nothing.
        int state = (message == null || message.isEmpty()) ? -1 : Character.digit(message.charAt(0), 10);
        if (state == 0) {
            // The payload is the text after the digit, e.g. "Paid" for "0Paid", posted with what 0
            // for success.
            msg = fragment.handler.obtainMessage(0, message.substring(1, message.length()));
            msg.sendToTarget();
        } else if (state == 1) {
            msg = fragment.handler.obtainMessage(1, message.substring(1, message.length()));
            msg.sendToTarget();
        }

        // The dialog shows the full text, digit included, whatever the state.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("支付结果").setMessage(message).setPositiveButton("确定", new PaymentAlertOkListener(this,result));

        builder.setOnKeyListener(new PaymentAlertKeyListener(this));
        builder.setCancelable(false);
        builder.create().show();
        result.confirm();
        return true;
    }
}
