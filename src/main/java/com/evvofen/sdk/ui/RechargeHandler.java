/*
 * Turns the two recharge alert outcomes into a toast on the fragment's activity and then dismisses
 * the fragment.
 */
package com.evvofen.sdk.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.evvofen.sdk.util.Util;

class RechargeHandler extends Handler{
    final RechargeWebFragment fragment;

    RechargeHandler(RechargeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            Bundle b = msg.getData();
            String values2 = b.getString("alertmessage");
            Util.showTextToast(fragment.activity, values2);
            break;
        case 1:
            Util.showTextToast(fragment.activity, "支付已取消");
            break;
        }
        // Reached for every what, including values other than 0 and 1, so any message posted here
        // closes the fragment.
        fragment.dismiss();
    }
}
