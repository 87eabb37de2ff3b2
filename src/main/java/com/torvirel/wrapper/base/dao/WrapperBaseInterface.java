/*
 * Declares the operations a channel wrapper must provide to the game: setup, login, account
 * switching, logout, payment, sharing, user center, extension data and an anti-addiction query,
 * plus forwarding of Android activity lifecycle events. Optional features come in pairs, a has or
 * isShow query beside the action, so a caller can check support before invoking it. Asynchronous
 * outcomes return through ApiDispatchListener as a status code, a message and a typed result.
 */
package com.torvirel.wrapper.base.dao;

import android.app.Activity;
import android.content.Intent;

import com.torvirel.wrapper.bean.HJShareParams;
import com.torvirel.wrapper.bean.OrderInfo;
import com.torvirel.wrapper.bean.PayInfo;
import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.listener.ApiDispatchListener;

import org.json.JSONObject;

public interface WrapperBaseInterface {

    public void createFlowView(Activity activity);

    public boolean hasAntiAddictionQuery();

    public void antiAddictionQuery(Activity activity,ApiDispatchListener<String> resultListener);

    public boolean hasSwitchAccount();

    public boolean hasLogout();

    public void hjShare(Activity activity, HJShareParams hjShareParams, ApiDispatchListener<String> resultListener);

    public boolean hasHjShare();

    public void hjSocialContact(Activity activity);

    public boolean hasHjSocialContact();

    public void hjRealNameRegister(Activity activity, String json, ApiDispatchListener<String> resultListener);

    public boolean hasHjRealNameRegister();

    public void gaeaSubmitExtendData(Activity activity, String dataType, JSONObject jsonObject);

    public boolean hasGaeaSubmitExtendData();

    public void enterUserCenter(Activity activity, ApiDispatchListener<String> resultListener);

    public boolean isShowUserCenter();

    public String getChannel();


    /**
     * The init listener is typed to UserInfo, so a successful init can hand back a user record
     * directly.
     */
    public void init(Activity activity, ApiDispatchListener<UserInfo> resultListener);

    public void setChannelUserId(String userId);

    /**
     * Payment results arrive as an OrderInfo through the listener rather than as a return value.
     */
    public void pay(Activity activity, PayInfo payInfo, ApiDispatchListener<OrderInfo> resultListener);

    public void login();

    public void switchAccount();

    public void logout();

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public void onRestart(Activity activity);

    public void onStart(Activity activity);

    public void onResume(Activity activity);

    public void onPause(Activity activity);

    public void onStop(Activity activity);

    public void onDestroy(Activity activity);

    public void onNewIntent(Intent intent);

    public void other(Activity activity);

    public void exitGame();

    public void onConfigurationChanged(Activity activity);

    public void removeFlowView(Activity activity);

    /**
     * Interface fields are implicitly public static final; these two key strings are equal to
     * their own names.
     */
    public static final String orderID = "orderID";
    public static final String orderTime = "orderTime";
}
