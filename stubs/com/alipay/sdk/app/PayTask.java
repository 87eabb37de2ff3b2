// Stands in for the Alipay SDK's PayTask (billing): no payment is ever made here, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers in the form the SDK reads, resultStatus={code};memo={text};result={text}, with a code other than 9000 (paid). */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={未支付};result={}";
    }
}
