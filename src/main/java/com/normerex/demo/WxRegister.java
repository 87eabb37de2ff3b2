/*
 * Broadcast receiver that registers the app id through the static api object on MyApplication each
 * time a broadcast arrives.
 */
package com.normerex.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WxRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        MyApplication.api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
