/*
 * Shows each JavaScript alert from the recharge page as a native dialog that touch outside and
 * keys cannot cancel. The OK button, given the alert text, and the neutral cancel button both end
 * by posting to the fragment's RechargeHandler, which closes the fragment.
 */
package com.evvofen.sdk.ui;

import android.app.AlertDialog;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class RechargeChromeClient extends WebChromeClient{
    final RechargeWebFragment fragment;

    RechargeChromeClient(RechargeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("充值结果").setMessage(message).setPositiveButton("确定", new RechargeConfirmListener(this,result,message))
                .setNeutralButton("取消", new RechargeCancelListener(this,result));

        builder.setOnKeyListener(new RechargeKeyListener(this));
        builder.setCancelable(false);
        builder.create().show();
        result.confirm();
        return true;
    }
}
