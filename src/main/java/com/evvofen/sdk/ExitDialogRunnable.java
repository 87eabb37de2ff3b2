/*
 * Builds and shows the exit confirmation dialog on SDKManager.acontext; showExitDialog posts it
 * through runOnUiThread so it is shown on the UI thread. The confirm button passes the stored exit
 * listener to ExitConfirmListener, and the neutral button leaves the app running.
 */
package com.evvofen.sdk;

import android.app.AlertDialog;

import com.evvofen.sdk.domain.OnExitSDKListener;

class ExitDialogRunnable implements Runnable {

    final SDKManager sdkManager;
    final OnExitSDKListener exitListener;

    ExitDialogRunnable(SDKManager sdkManager, OnExitSDKListener exitSDKListener) {
        this.sdkManager = sdkManager;
        this.exitListener = exitSDKListener;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                SDKManager.acontext);
        builder.setMessage("你确定退出么？");
        builder.setPositiveButton("确定退出", new ExitConfirmListener(this));
        builder.setNeutralButton("暂不退出", new ExitCancelListener(this));
        builder.show();
    }
}
