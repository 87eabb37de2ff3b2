/*
 * Adapts a channel login and payment SDK to the WrapperBaseInterface contract, turning its
 * callbacks into numbered dispatchResult calls on listeners the host supplies. init must run
 * first: it stores the activity, copies CcmgApi.initInfo, creates the SDKManager and records the
 * init listener. That listener later also receives the login, logout and exit results. Login and
 * account switching share one SDK dialog whose success paths fill the shared UserInfo, set
 * CcmgApi.hasLogined and start a background statistics upload, while logout and exit clear that
 * flag. Payment keeps its own listener per call, and pause, resume and destroy are forwarded to
 * the SDKManager.
 */
package com.normerex.demo.framework.wrapper.imp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.domain.LoginErrorMsg;
import com.evvofen.sdk.domain.LogincallBack;
import com.evvofen.sdk.domain.OnExitSDKListener;
import com.evvofen.sdk.domain.OnLoginListener;
import com.evvofen.sdk.domain.OnPaymentListener;
import com.evvofen.sdk.domain.PaymentCallbackInfo;
import com.evvofen.sdk.domain.PaymentErrorMsg;
import com.evvofen.sdk.util.Constants;
import com.torvirel.wrapper.ResultCode;
import com.torvirel.wrapper.base.dao.WrapperBaseInterface;
import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.HJShareParams;
import com.torvirel.wrapper.bean.OrderInfo;
import com.torvirel.wrapper.bean.PayInfo;
import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.listener.ApiDispatchListener;
import com.torvirel.wrapper.util.HJGameUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CcmgsdkImp implements WrapperBaseInterface {

    /**
     * Lazily created single instance returned by getInstance.
     */
    private static CcmgsdkImp sdkImp;
    /**
     * Assigned only in init, so every method that calls into the SDK relies on init having run
     * first.
     */
    SDKManager sdkmanager;

    protected static final String TAG = "CcmgsdkImp";

    /**
     * Receives init, login, login-failure, logout and exit results (codes 0, 1, 2, 4 and 7), so it
     * serves far more than init.
     */
    private ApiDispatchListener<UserInfo> hjResultDispatchListenerInit = null;
    /**
     * Replaced on every pay call; the payment callbacks read this field when they fire, so they
     * use whichever listener the latest pay call stored.
     */
    private ApiDispatchListener<OrderInfo> hjResultDispatchListenerPay = null;

    private Activity context = null;
    private HJInitInfo initInfo = null;

    /**
     * Filled by the login or switch-account callbacks; the verification request and the statistics
     * task read it later, so both assume a login has already happened.
     */
    private UserInfo mHJUserInfo = null;

    /**
     * Double-checked creation, locking on CcmgApi.class: the outer test skips the lock once the
     * instance exists, and the inner test stops two threads that both saw null from each creating
     * one.
     */
    public static CcmgsdkImp getInstance()
    {
        if (sdkImp == null)
        {
            synchronized (CcmgApi.class)
            {
                if (sdkImp == null)
                {
                    sdkImp = new CcmgsdkImp();
                }
            }
        }
        return sdkImp;
    }

    @Override
    public void init(Activity context, ApiDispatchListener<UserInfo> hjResultDispatchListenerInit)
    {
        this.context = context;
        // Init data comes from the static CcmgApi.initInfo, so CcmgApi must have set it before
        // this call; the landscape flag below is read from it.
        this.initInfo = CcmgApi.initInfo;

        this.hjResultDispatchListenerInit = hjResultDispatchListenerInit;

        sdkmanager = SDKManager.getInstance(context);
        boolean isLand = initInfo.isLandScape();
        sdkmanager.setIsLand(isLand);
        // The orientation applied to the activity is read from Constants.IsLand after setIsLand
        // has run; it is not derived here from isLand.
        int  tempIsLand = Constants.IsLand;
        context.setRequestedOrientation(tempIsLand);

        //初始化配置
        if (this.hjResultDispatchListenerInit != null)
        {
            // Success (code 0) is reported at once and without condition; nothing here waits on
            // the SDK.
            hjResultDispatchListenerInit
                    .dispatchResult(0, ResultCode.INIT_SUCCESS.toString(), null);
        }
    }

    /**
     * Server-checked login variant, reached through loginSuccessNew1: posts the channel, user id
     * and app id, signed with the public key from initInfo, and reports success only if the reply
     * parses.
     */
    private void channelSdkLoginSuccess() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String url = "http://sdk.example/web/login_verify.php";
                Map<String, String> map = new HashMap<>();
                map.put("HJChannel", getChannel());
                // Runs on the background thread and needs mHJUserInfo to be set already by a login
                // callback.
                map.put("HJUid", mHJUserInfo.getUserId());
                map.put("HJAppId", initInfo.getAppId());
                // The signature is computed over the three entries before HJSign itself is added,
                // so it does not cover its own value.
                String sign = HJGameUtil.getHJSign(map, initInfo.getHjPublicKey());
                map.put("HJSign", sign);
                String result = HJGameUtil.httpPost(url, map, "utf-8");
                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // A null or empty reply, or one without a signature field, ends here with no
                // dispatch, so the game receives neither success nor failure.
                if (s != null && !s.equals("")) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String samesign = object.getString("signature");
                        // The returned signature replaces the token that the login callback
                        // stored, so the game receives the server's value.
                        mHJUserInfo.setToken(samesign);
                        hjResultDispatchListenerInit
                                .dispatchResult(1,
                                        ResultCode.LOGIN_SUCCESS.toString(), mHJUserInfo);
                        CcmgApi.hasLogined = true;
                        //登陆成功后，发送登陆统计
                        new submitExtDataTask().execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.execute();
    }

    /**
     * Login completion used by both SDK callbacks: dispatches code 1 with the current UserInfo,
     * marks CcmgApi.hasLogined and starts the statistics upload, with no server round trip.
     */
    public void loginSuccessNew() {
        hjResultDispatchListenerInit
                .dispatchResult(1,
                        ResultCode.LOGIN_SUCCESS.toString(), mHJUserInfo);
        CcmgApi.hasLogined = true;
        //登陆成功后，发送登陆统计
        new submitExtDataTask().execute();
    }

    public void loginSuccessNew1() {
        channelSdkLoginSuccess();
    }

    private void loginOrSwitchAccount(boolean isChangeAccount) {
        // One SDK dialog serves both login and switching; isChangeAccount tells the SDK which mode
        // to show, and both success callbacks build the UserInfo the same way.
        sdkmanager.showLogin(context, new OnLoginListener() {

            @Override
            public void loginSuccess(LogincallBack loginCallbackInfo) {
                // The token is the SDK's sign value; the channel and app id are stored for the
                // statistics task.
                mHJUserInfo = UserInfo.getInstance();
                mHJUserInfo.setToken(loginCallbackInfo.sign);
                // User ids carry the channel as a prefix, e.g. username abc becomes ccmg|abc.
                mHJUserInfo.setUserId(getChannel() + "|" +loginCallbackInfo.username);
                mHJUserInfo.setChannel(getChannel());
                mHJUserInfo.setAppId(initInfo.getAppId());
                loginSuccessNew();
            }

            // 登录失败回调
            @Override
            public void loginError(LoginErrorMsg errorMsg) {
                // Failure reports code 2 with no user and leaves hasLogined unchanged.
                hjResultDispatchListenerInit.dispatchResult(
                        2, ResultCode.LOGIN_FAILED.toString(), null);
            }

            @Override
            public void switchAccount(LogincallBack account) {
                // The same UserInfo.getInstance holder is used here, so a switched account
                // overwrites the fields the login path filled.
                mHJUserInfo = UserInfo.getInstance();
                mHJUserInfo.setToken(account.sign);
                mHJUserInfo.setUserId(getChannel() + "|" +account.username);
                mHJUserInfo.setChannel(getChannel());
                mHJUserInfo.setAppId(initInfo.getAppId());

                loginSuccessNew();
            }

        },isChangeAccount);
    }

    @Override
    public void login() {
        // Login calls made while hasLogined is true are ignored with no callback; only logout or a
        // confirmed exit clears the flag.
        if (!CcmgApi.hasLogined) {
            loginOrSwitchAccount(false);
        }
    }

    @Override
    public void switchAccount() {
        // Unlike login, switching opens the dialog whatever hasLogined holds.
        loginOrSwitchAccount(true);
    }

    @Override
    public void pay(final Activity act, final PayInfo payInfo,
                    final ApiDispatchListener<OrderInfo> hjResultDispatchListenerPay)
    {

        this.hjResultDispatchListenerPay = hjResultDispatchListenerPay;
        Log.e("CcmgsdkImp" , "pay begin");
        // The OrderInfo returned to the game takes its amount as a float and its id from the CP
        // info, not from the order id sent to the SDK below.
        final OrderInfo hjOrderInfo =  new OrderInfo();
        hjOrderInfo.setOrderAmount(payInfo.getMoneyAmount().floatValue());
        hjOrderInfo.setOrderId(payInfo.getCpInfo());

        // The SDK receives the amount as the money value's toString text, together with the app
        // user id, server, product fields and the payInfo order id.
        sdkmanager.showPay(act, payInfo.getAppUserId() , payInfo.getMoneyAmount().toString()
                , payInfo.getServerId(), payInfo.getProductName(), payInfo.getProductDesc(),
                 payInfo.getOrderid() , new OnPaymentListener() {
                    //支付成功后的回调函数，callbackInfo支付信息
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
                       // Success, failure and cancel report codes 10, 11 and 12, each carrying the
                       // same OrderInfo built before the dialog opened.
                       CcmgsdkImp.this.hjResultDispatchListenerPay.dispatchResult(10, ResultCode.PAY_SUCCESS.toString(), hjOrderInfo);
                    }

                    //支付失败后回调函数，msg支付错误信息
                    @Override
                    public void paymentError(PaymentErrorMsg msg) {
                        CcmgsdkImp.this.hjResultDispatchListenerPay.dispatchResult(11, ResultCode.PAY_FAILURE.toString(), hjOrderInfo);
                    }

                    //支付中断后回调函数
                    @Override
                    public void paymentCancel() {
                        CcmgsdkImp.this.hjResultDispatchListenerPay.dispatchResult(12,
                                ResultCode.PAY_CANCEL.toString(), hjOrderInfo);
                    }
                });
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#antiAddictionQuery(android.app.Activity,
     * com.torvirel.wrapper.listener.ApiDispatchListener)
     */
    @Override
    public void antiAddictionQuery(Activity activity, ApiDispatchListener<String> listener) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#createFlowView(android.app.Activity)
     */
    @Override
    public void createFlowView(Activity activity) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#enterUserCenter(android.app.Activity,
     * com.torvirel.wrapper.listener.ApiDispatchListener)
     */
    @Override
    public void enterUserCenter(Activity activity, ApiDispatchListener<String> listener) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#gaeaSubmitExtendData(android.app.Activity, java.lang.String,
     * org.json.JSONObject)
     */
    @Override
    public void gaeaSubmitExtendData(Activity activity, String eventName, JSONObject json) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#getChannel()
     */
    @Override
    public String getChannel() {
        // Channel tag used for the user-id prefix, the verification request and the statistics
        // upload.
        return "ccmg";
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasAntiAddictionQuery()
     */
    @Override
    public boolean hasAntiAddictionQuery() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasGaeaSubmitExtendData()
     */
    @Override
    public boolean hasGaeaSubmitExtendData() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasHjRealNameRegister()
     */
    @Override
    public boolean hasHjRealNameRegister() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasHjShare()
     */
    @Override
    public boolean hasHjShare() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasHjSocialContact()
     */
    @Override
    public boolean hasHjSocialContact() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasLogout()
     */
    @Override
    public boolean hasLogout() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hasSwitchAccount()
     */
    @Override
    public boolean hasSwitchAccount() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hjRealNameRegister(android.app.Activity, java.lang.String,
     * com.torvirel.wrapper.listener.ApiDispatchListener)
     */
    @Override
    public void hjRealNameRegister(Activity activity, String playerID,
                                   ApiDispatchListener<String> listener) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hjShare(android.app.Activity, com.torvirel.wrapper.bean.HJShareParams,
     * com.torvirel.wrapper.listener.ApiDispatchListener)
     */
    @Override
    public void hjShare(Activity activity, HJShareParams hjShareParams,
                        ApiDispatchListener<String> listener) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#hjSocialContact(android.app.Activity)
     */
    @Override
    public void hjSocialContact(Activity activity) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#isShowUserCenter()
     */
    @Override
    public boolean isShowUserCenter() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#logout()
     */
    @Override
    public void logout() {
        System.out.println( " #### CcmgSDK logout ####");
        // The flag is cleared before the SDK logout so that a later login call opens the dialog
        // again; code 4 then goes to the init listener.
        CcmgApi.hasLogined = false;
        sdkmanager.logout();
        hjResultDispatchListenerInit
                .dispatchResult(4, ResultCode.LOGOUT_SUCCESS.toString(), null);
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onActivityResult(android.app.Activity, int, int,
     * android.content.Intent)
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onConfigurationChanged(android.app.Activity)
     */
    @Override
    public void onConfigurationChanged(Activity newConfig) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onDestroy(android.app.Activity)
     */
    @Override
    public void onDestroy(Activity activity) {
        System.out.println( " #### CcmgSDK onDestroy ####");
        // Lifecycle forwarding needs init to have created sdkmanager first.
        sdkmanager.onDestroy();
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onNewIntent(android.content.Intent)
     */
    @Override
    public void onNewIntent(Intent intent) {
        System.out.println( " #### CcmgSDK onNewIntent ####");
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onPause(android.app.Activity)
     */
    @Override
    public void onPause(Activity activity) {
        System.out.println( " #### CcmgSDK onPause ####");
        sdkmanager.onPause();
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onResume(android.app.Activity)
     */
    @Override
    public void onResume(Activity activity) {
        System.out.println( " #### CcmgSDK onResume ####");
        sdkmanager.onResume();
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onStart(android.app.Activity)
     */
    @Override
    public void onStart(Activity activity) {
        System.out.println( " #### CcmgSDK onStart ####");
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onStop(android.app.Activity)
     */
    @Override
    public void onStop(Activity activity) {
        System.out.println( " #### CcmgSDK onStop ####");
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#onRestart(android.app.Activity)
     */
    @Override
    public void onRestart(Activity activity) {
        System.out.println( " #### CcmgSDK onRestart ####");
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#setChannelUserId(java.lang.String)
     */
    @Override
    public void setChannelUserId(String channelUserId) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#removeFlowView(android.app.Activity)
     */
    @Override
    public void removeFlowView(Activity act) {

    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#exitGame()
     */
    @Override
    public void exitGame(){
        System.out.println( " #### CcmgSDK exit ####");
        // The game exits only if the player confirms in the SDK dialog; without confirmation
        // nothing is dispatched.
        sdkmanager.showExitDialog(new OnExitSDKListener() {

            @Override
            public void exitGame() {
                //玩家在确认退出游戏后执行
                CcmgApi.hasLogined = false;
                // Code 7 has to be dispatched before System.exit, because no code runs after the
                // process ends.
                hjResultDispatchListenerInit
                        .dispatchResult(7, ResultCode.EXIT_GAME.toString(), null);
                System.exit(0);
            }

        });
    }

    /* (non-Javadoc)
     * @see com.torvirel.wrapper.base.dao.WrapperBaseInterface#other(android.app.Activity)
     */
    @Override
    public void other(Activity activity)
    {
        System.out.println( " #### CcmgSDK other ####");
        doSdkUserCenter(activity);
    }

    private void doSdkUserCenter(final Activity activity)
    {
    }

    /**
     * 仅用来统计用户量，登录成功后自动触发
     */
    private class submitExtDataTask extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Statistics upload run on a background thread: builds a GET query from the URL-encoded
         * user id, app id, device id and channel, waits for the reply and ignores what it says.
         */
        @Override
        protected Integer doInBackground(Integer... params) {
            // mHJUserInfo and context are read when the background thread runs, so a login
            // callback and init must both have set them.
            String u = "http://sdk.example/web/submitExtData.php?" +
                    "userId=" + Uri.encode(mHJUserInfo.getUserId()) + "&appId=" + Uri.encode(mHJUserInfo.getAppId()) +
                    "&imeil=" + Uri.encode(Utils.getImeilNumber(context)) + "&channel=" + Uri.encode(getChannel());
            Log.e("CcmgsdkImp" , "登陆成功 ! 发送登陆数据统计！ ");
            try {
                URL url = new URL(u);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try {
                    // The 5000 ms limit covers only connecting; no read timeout is set here.
                    conn.setConnectTimeout(5000);// 设置超时时间
                    conn.connect();
                    // The status value is discarded; the call only serves to wait for the reply.
                    conn.getResponseCode();// 等待服务端响应，确保请求已发出
                } finally {
                    // Disconnect sits in finally so the connection is released even when the
                    // request throws.
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Any failure is only printed, and the login result already dispatched is not
                // affected.
                e.printStackTrace();
            }
            return null;
        }
    }

}
