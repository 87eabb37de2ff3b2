/*
 * Runs on the fragment's handler and turns status messages posted by PaymentChromeClient into
 * calls on the static PayFragment.paymentListener, carrying the amount read from the launching
 * intent.
 */
package com.evvofen.sdk.ui;

import android.os.Handler;
import android.os.Message;

import com.evvofen.sdk.domain.PaymentCallbackInfo;
import com.evvofen.sdk.domain.PaymentErrorMsg;

class PaymentHandler extends Handler{
    final PaymentWebFragment fragment;

    PaymentHandler(PaymentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any what other than 0 or 1 is ignored.
        switch (msg.what) {
        // 支付成功
        case 0:
            // The success record is kept in fragment.callbackInfo, replacing any earlier one;
            // msg.obj must be a String, as posted by PaymentChromeClient.
            fragment.callbackInfo = new PaymentCallbackInfo();
            fragment.callbackInfo.money = fragment.chargeMoney;
            fragment.callbackInfo.msg = (String) msg.obj;
            PayFragment.paymentListener.paymentSuccess(fragment.callbackInfo);
            break;
            // 支付失败
        case 1:
            PaymentErrorMsg errorMsg = new PaymentErrorMsg();
            errorMsg.msg = (String) msg.obj;
            errorMsg.money = fragment.chargeMoney;
            PayFragment.paymentListener.paymentError(errorMsg);
            break;
        }
    }
}
