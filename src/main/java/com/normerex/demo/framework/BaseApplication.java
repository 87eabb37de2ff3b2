/*
 * Sets two static values once in onCreate: the application context, and a WeChat API handle that
 * is created and then registered under the app id. getAppContext returns null if it is called
 * before onCreate has run.
 */
package com.normerex.demo.framework;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用基类：保存全局 Context 与微信 api
 */
public class BaseApplication extends Application {

    private static Context sAppContext;

    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
