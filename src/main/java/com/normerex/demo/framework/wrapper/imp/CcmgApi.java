/*
 * Singleton facade for a game SDK wrapper interface. Most lifecycle, login and account calls are
 * forwarded to the channel implementation held in the static wrapperBaseInterface. init must run
 * first: it checks the activity and permissions, fills the shared static initInfo, stores the
 * activity, creates the channel instance and starts a background report. pay adds its own step, in
 * which a worker thread posts order parameters to the server and a Handler on the calling thread
 * parses the reply, then either opens a web payment page or hands the order to the channel. The
 * optional-feature queries report false, and their methods do nothing.
 */
package com.normerex.demo.framework.wrapper.imp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.torvirel.wrapper.ResultCode;
import com.torvirel.wrapper.base.dao.WrapperBaseInterface;
import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.HJShareParams;
import com.torvirel.wrapper.bean.OrderInfo;
import com.torvirel.wrapper.bean.PayInfo;
import com.torvirel.wrapper.bean.UserInfo;
import com.torvirel.wrapper.listener.ApiDispatchListener;
import com.torvirel.wrapper.util.HJGameUtil;
import com.torvirel.wrapper.util.HJInitUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CcmgApi implements WrapperBaseInterface {
    /**
     * Lazily created singleton. It is static, so it outlives any single activity.
     */
    private static CcmgApi HJWrapperInstance;
    /**
     * Channel implementation, which stays null until init reaches getChannelImpInstance. Every
     * forwarding method below dereferences it without a check.
     */
    private static WrapperBaseInterface wrapperBaseInterface;

    /**
     * Global config that init reads and adjusts. The init report and the order thread both read
     * it, so it must be set before either runs.
     */
    public static HJInitInfo initInfo;
    /**
     * This class only reads the flag. pay checks it before requesting an order.
     */
    public static boolean hasLogined = false;

    /**
     * Listener saved by init, through which exitGame later reports the exit.
     */
    private ApiDispatchListener<UserInfo> hjResultDispatchListenerInit = null;

    protected static final String TAG = "TimesApi";
    /**
     * Activity stored by init, used for toasts, the web pay page and the exit dialog.
     */
    private Activity context = null;
    /**
     * Replaced on each pay call. Each GetOrderIdThread copies the current value when it is
     * constructed.
     */
    private Handler payHandler = null;

    /**
     * 获取HJWrapper实例
     */
    public static CcmgApi getInstance() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (HJWrapperInstance == null) {
            synchronized (CcmgApi.class) {
                if (HJWrapperInstance == null) {
                    HJWrapperInstance = new CcmgApi();
                }
            }
        }

        return HJWrapperInstance;
    }

    /**
     * Same lazy pattern for the channel implementation. init also assigns the result back to the
     * same static field.
     */
    private static WrapperBaseInterface getChannelImpInstance() {
        if (wrapperBaseInterface == null) {
            synchronized (CcmgApi.class) {
                if (wrapperBaseInterface == null) {
                    wrapperBaseInterface = CcmgsdkImp.getInstance();
                }
            }
        }

        return wrapperBaseInterface;
    }

    /*
     *
     * Description:渠道初始化工作
     *
     */
    @Override
    public void init(Activity context, ApiDispatchListener<UserInfo> hjResultDispatchListener) {
        // Any exception in the steps below, for example a null config from HJInitUtil, is reported
        // as INIT_FAILED with code -1 instead of propagating.
        try {
            //第一步 context 为空时初始化失败
            if (context == null) {
                // A null listener is allowed, in which case the failure is silent.
                if (hjResultDispatchListener != null) {
                    hjResultDispatchListener.dispatchResult(-1,
                            ResultCode.INIT_FAILED.toString(), null);
                }
                return;
            }
            //第二步  如果初始化时没有读取到必要的权限  初始化失败
            boolean verifyPermission = Utils.verifyPermissions(context);
            if (!verifyPermission) {
                if (hjResultDispatchListener != null) {
                    hjResultDispatchListener.dispatchResult(-1,
                            ResultCode.INIT_FAILED.toString(), null);
                }
                return;
            }
            //获取渠道实现实例
            wrapperBaseInterface = getChannelImpInstance();
            //设置回调
            hjResultDispatchListenerInit = hjResultDispatchListener;

            //读取全局配置
            initInfo = HJInitUtil.getGlobalConfig(context);
            //关闭debug模式
            initInfo.setDebug(false);
            // Overrides whatever key the global config held. GetOrderIdThread later passes this
            // value into the order parameters.
            initInfo.setHjPublicKey("12345");
            //默认版本
            initInfo.setVersionCode("1.0");
            this.context = context;
            // Stored before initRprot starts, because the report reads this value from initInfo.
            initInfo.setImeilNumber(Utils.getImeilNumber(context));
            // The channel implementation receives the caller's own listener, not a wrapper around
            // it.
            wrapperBaseInterface.init(context, hjResultDispatchListener);

            // Runs last, so that initInfo already holds the app id and the value from
            // getImeilNumber, and getChannel has a channel instance to ask.
            initRprot();
        } catch (Exception e) {
            if (hjResultDispatchListener != null) {
                if (hjResultDispatchListener != null) {
                    hjResultDispatchListener.dispatchResult(-1,
                            ResultCode.INIT_FAILED.toString(), null);
                }
            }
        }
    }


    /**
     * Fire-and-forget GET request on a new thread. The query carries the app id, the
     * getImeilNumber value and the channel. The response code is read only to complete the request
     * and is then discarded, and any failure is just printed.
     */
    public void initRprot() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String initUrl = "http://sdk.example/web/init.php?appId=" + initInfo.getAppId() + "&imeil=" + initInfo.getImeilNumber()
                        + "&channel=" + getChannel();
                URL url = null;
                HttpURLConnection huc = null;
                try {
                    url = new URL(initUrl);
                    huc = (HttpURLConnection) url.openConnection();
                    // 5000 ms bounds only the connect phase.
                    huc.setConnectTimeout(5000);
                    huc.connect();
                    // Reading the status code is what sends the request and waits for the reply.
                    huc.getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // disconnect runs in finally, so the connection is released whether or not the
                    // request succeeded.
                    if (huc != null) {
                        huc.disconnect();
                    }
                }
            }
        }).start();
    }

    @Override
    public void logout() {
        wrapperBaseInterface.logout();
    }

    /*
     *
     * Description: 渠道登录工作
     *
     */
    @Override
    public void login() {
        wrapperBaseInterface.login();
    }

    @Override
    public void switchAccount() {
        wrapperBaseInterface.switchAccount();
    }

    /**
     * Order creation runs in two stages: a worker thread fetches a server order id, then the
     * Handler built here decides how payment continues. Failures reach the listener as code -2
     * with PAY_FAILURE.
     */
    @Override
    public void pay(Activity context, PayInfo payInfo, final ApiDispatchListener<OrderInfo> hjResultDispatchListener) {
        // The waiting indicator is shown first, so both early returns below call
        // Utils.stopWaiting, and the Handler stops it on every reply.
        Utils.startWaiting(context, "正在生成订单，请稍候...");
        Log.e(TAG, "pay begin");
        // A missing amount fails with code -2 and PAY_FAILURE before any network call is made.
        if (payInfo.getMoneyAmount() == null) {
            if (hjResultDispatchListener != null) {
                hjResultDispatchListener.dispatchResult(-2,
                        ResultCode.PAY_FAILURE.toString(), null);
            }
            Utils.stopWaiting();
            return;
        }

        Log.i(TAG, payInfo.getMoneyAmount().toString());
        // When a listener is present and the user is not logged in, the caller gets HJ_NOT_LOGIN
        // with code -2 and no order is requested.
        if (!hasLogined && hjResultDispatchListener != null) {
            hjResultDispatchListener.dispatchResult(-2,
                    ResultCode.HJ_NOT_LOGIN.toString(), null);
            Utils.stopWaiting();
            return;
        }
        // Set on payInfo before the order thread reads it.
        payInfo.setChannelUserId(UserInfo.getInstance().getUserId());

        // A Handler built with no arguments binds to the calling thread's looper. pay must
        // therefore be called on a thread with a looper, normally the UI thread, and the reply,
        // the toasts and the channel pay all run there.
        payHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Runs before any branch, so every reply, good or bad, clears the indicator.
                Utils.stopWaiting();
                Bundle data = msg.getData();
                String result = data.getString("ret");
                // The worker only puts "ret" when it gets a non-null reply. An exception or a null
                // reply therefore arrives here as null.
                if (result == null || result.equals("")) {
                    showToastTips("请求异常！");
                    if (hjResultDispatchListener != null) {
                        hjResultDispatchListener.dispatchResult(-2, ResultCode.PAY_FAILURE.toString(), null);
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" for a missing key, so a reply without retCode fails
                    // here too. Only the exact string "0" counts as success.
                    String retCode = jsonObject.optString("retCode");
                    if (!retCode.equals("0")) {
                        showToastTips("服务端异常！");
                        if (hjResultDispatchListener != null) {
                            hjResultDispatchListener.dispatchResult(-2, ResultCode.PAY_FAILURE.toString(), null);
                        }
                        return;
                    }

                    // A missing HJOrderId key comes back as an empty string and fails here.
                    String orderId = jsonObject.optString("HJOrderId");
                    if (orderId == null || orderId.equals("")) {
                        showToastTips("订单创建失败！");
                        if (hjResultDispatchListener != null) {
                            hjResultDispatchListener.dispatchResult(-2, ResultCode.PAY_FAILURE.toString(), null);
                        }
                        return;
                    }

                    // A paytype of "chimaipay" switches to an in-app web page. Any other value, or
                    // none at all, goes through the channel's own pay.
                    String payType = jsonObject.optString("paytype");
                    if (!TextUtils.isEmpty(payType) && payType.equals("chimaipay")) {
                        String pageurl = jsonObject.optString("pageurl");
                        // The page address is URI-decoded before the web page is opened.
                        pageurl = Uri.decode(pageurl);
                        // No listener result is dispatched on this branch.
                        webPay(pageurl);
                    } else {
                        String productDesc = payInfo.getProductDesc();
                        // When the caller gave no description, the product name is used instead,
                        // so the channel always receives a description.
                        if (productDesc == null || productDesc.equals("")) {
                            productDesc = payInfo.getProductName();
                            payInfo.setProductDesc(productDesc);
                        }
                        // The server's order id is written into payInfo before the hand-off to the
                        // channel.
                        payInfo.setOrderid(orderId);

                        // Runs on the Handler's thread and passes the activity given to pay, not
                        // the one stored by init.
                        wrapperBaseInterface.pay(context, payInfo, hjResultDispatchListener);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hjResultDispatchListener != null) {
                        hjResultDispatchListener.dispatchResult(-2, ResultCode.PAY_FAILURE.toString(), null);
                    }
                }
            }
        };

        // initInfo must already be set by init, or this line throws on the calling thread. The
        // reply comes back through payHandler.
        Thread thread = new Thread(new GetOrderIdThread(payInfo, initInfo.getAppId()));
        thread.start();
    }

    /**
     * Worker that posts the order form and sends one message back to the Handler, with "ret" set
     * only when a non-null reply arrived.
     */
    private class GetOrderIdThread implements Runnable {
        private PayInfo pay = null;
        private String appId;
        /**
         * The field initializer runs when the worker is constructed, so a later pay call that
         * replaces payHandler does not redirect this worker's reply.
         */
        private final Handler handler = payHandler;

        public GetOrderIdThread(PayInfo pay, String appId) {
            this.pay = pay;
            this.appId = appId;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            try {
                String ret = "";
                String url = "http://sdk.example/web/orderid.php";

                // The parameters come from the pay info, the app id, the channel, the key set in
                // init and the getImeilNumber value. HJGameUtil builds them and also performs the
                // POST.
                Map<String, String> param = HJGameUtil.getPayOrderPara(pay, appId, getChannel(), initInfo.getHjPublicKey(), initInfo.getImeilNumber());
                ret = HJGameUtil.httpPost(url, param, "utf-8");

                if (ret != null) {
                    data.putString("ret", ret);
                }
            } catch (Exception e) {
                // The exception is only logged. The empty bundle then makes the Handler report
                // PAY_FAILURE.
                Log.e(TAG, e.toString(), e);
            }
            msg.setData(data);
            // The message is handled on the Handler's looper thread, not on this worker.
            handler.sendMessage(msg);
        }
    }

    /**
     * Shows a short toast on the activity stored by init.
     */
    private void showToastTips(String retStr) {
        Toast toast = Toast.makeText(context, retStr, Toast.LENGTH_SHORT);
        toast.show();
        return;
    }

    /**
     * Starts H5PayActivity from the activity stored by init, passing the decoded page address as
     * the "url" extra.
     */
    private void webPay(String pageUrl) {
        Intent intent = new Intent(context, H5PayActivity.class);
        intent.putExtra("url", pageUrl);
        context.startActivity(intent);
    }

    /**
     * This and the following lifecycle and intent callbacks forward unchanged to the channel
     * implementation, so init must have set it.
     */
    @Override
    public void onResume(Activity context) {
        wrapperBaseInterface.onResume(context);
    }

    @Override
    public void onPause(Activity context) {
        wrapperBaseInterface.onPause(context);
    }

    @Override
    public void onDestroy(Activity context) {
        wrapperBaseInterface.onDestroy(context);
    }

    @Override
    public void onStart(Activity context) {
        wrapperBaseInterface.onStart(context);
    }

    @Override
    public void onStop(Activity context) {
        wrapperBaseInterface.onStop(context);
    }

    @Override
    public void onRestart(Activity context) {
        wrapperBaseInterface.onRestart(context);
    }

    @Override
    public void other(Activity context) {
        wrapperBaseInterface.other(context);
    }

    /*
     *
     * Description: 获取渠道ID的接口
     *
     * 返回值：渠道ID
     */
    @Override
    public String getChannel() {
        // initRprot and GetOrderIdThread also call this on worker threads to fill their channel
        // parameter.
        return wrapperBaseInterface.getChannel();
    }

    @Override
    public void setChannelUserId(String userId) {
        wrapperBaseInterface.setChannelUserId(userId);
    }

    @Override
    public void onNewIntent(Intent intent) {
        wrapperBaseInterface.onNewIntent(intent);
    }

    /*
     * Description: 弹出退出对话框
     */
    @Override
    public void exitGame() {
        // Depends on init, because the dialog is built and shown on the UI thread of the stored
        // activity.
        System.out.println(" #### HJSDK exit ####");

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("你确定退出么？");
                builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The exit is reported with code 7 and EXIT_GAME through the listener
                        // saved by init, before the process ends.
                        if (hjResultDispatchListenerInit != null) {
                            hjResultDispatchListenerInit.dispatchResult(7, ResultCode.EXIT_GAME.toString(), null);
                        }
                        // Ends the whole process as soon as the dispatch above returns.
                        System.exit(0);
                    }
                });
                // The neutral button only closes the dialog; no result is dispatched.
                builder.setNeutralButton("暂不退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });


    }

    /**
     * Does nothing, and the listener is never called.
     */
    @Override
    public void enterUserCenter(Activity activity, ApiDispatchListener<String> hjResultDispatchListener) {
    }

    @Override
    public boolean isShowUserCenter() {
        // Unlike the has* flags below, this asks the channel implementation.
        return wrapperBaseInterface.isShowUserCenter();
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        wrapperBaseInterface.onActivityResult(context, requestCode, resultCode, data);
    }


    /*
     * 该接口提供给当设备横竖屏切换时调用
     */
    @Override
    public void onConfigurationChanged(Activity context) {
        wrapperBaseInterface.onConfigurationChanged(context);
    }

    @Override
    public boolean hasAntiAddictionQuery() {
        // Every has* query here returns false, and each matching feature method below has an empty
        // body, so callers see these features as unsupported.
        return false;
    }

    @Override
    public boolean hasSwitchAccount() {
        return false;
    }

    @Override
    public boolean hasLogout() {
        return false;
    }

    @Override
    public boolean hasHjSocialContact() {
        return false;
    }

    @Override
    public boolean hasGaeaSubmitExtendData() {
        return false;
    }

    @Override
    public boolean hasHjRealNameRegister() {
        return false;
    }

    @Override
    public boolean hasHjShare() {
        return false;
    }

    @Override
    public void createFlowView(Activity activity) {
    }

    @Override
    public void removeFlowView(Activity activity) {
    }

    @Override
    public void hjSocialContact(Activity activity) {
    }

    @Override
    public void antiAddictionQuery(Activity activity, ApiDispatchListener<String> hjResultDispatchListener) {
    }

    @Override
    public void gaeaSubmitExtendData(Activity activity, String type, JSONObject jsonObject) {
    }

    @Override
    public void hjRealNameRegister(Activity activity, String extra, ApiDispatchListener<String> hjResultDispatchListener) {
    }

    @Override
    public void hjShare(Activity context, HJShareParams hjShareParams, ApiDispatchListener<String> hjResultDispatchListener) {
    }

}
