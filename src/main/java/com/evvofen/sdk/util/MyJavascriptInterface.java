/*
 * Acts as the JavaScript bridge for an SDK web page shown in a WebView. Page script calls the
 * annotated methods directly, or by name through invoke, to open SDK dialogs and fragments, launch
 * intents, store preferences and show result popups built from layouts looked up through
 * MResource. Results go back to the page by loading "javascript:" URLs on the WebView, posted to
 * the view's thread; the JsCallBack methods success, failed and cancel all go through jsCallBack.
 * All methods share the host activity, the WebView, an optional title view and an optional hosting
 * DialogFragment, which is dismissed before flows that replace it.
 */
package com.evvofen.sdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.dialog.DialogFactory;
import com.evvofen.sdk.dialog2.DownloadAppDialog;
import com.evvofen.sdk.dialog2.InstoreDownloadDialog;
import com.evvofen.sdk.domain.OnPaymentListener;
import com.evvofen.sdk.domain.PaymentCallbackInfo;
import com.evvofen.sdk.domain.PaymentErrorMsg;
import com.evvofen.sdk.ui.BindMobileFragment;
import com.evvofen.sdk.ui.ChargeBaseActivity;
import com.evvofen.sdk.ui.LoginDialogFragment;
import com.evvofen.sdk.ui.LoginFragment;
import com.evvofen.sdk.ui.PayFragment;
import com.evvofen.sdk.ui.RegisterFragment;
import com.evvofen.sdk.ui.VoucherCenterFragment;
import com.evvofen.sdk.ui.WebDialogFragment;
import com.evvofen.sdk.ui.WebFragment;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * webview ui调用交互类
 *
 */
public class MyJavascriptInterface implements JsCallBack {

    /**
     * 拍照
     */
    private static final int TAKEPHOTO = 101;
    /**
     * Names of the page-side JavaScript functions that success, failed and cancel call through
     * jsCallBack.
     */
    private static final String SUCCESS = "success";
    private static final String FAILED = "failed";
    private static final String CANCEL = "cancel";
    /**
     * Host for every dialog, fragment transaction, intent launch, toast and SharedPreferences
     * lookup in this class.
     */
    private Activity activity;
    private String url;
    private TextView title;
    private final MessageHandler messageHandler;
    /**
     * Set only by the constructor that takes a dialog; with the other constructor it stays null,
     * and close, exitLogin, register and loginOrSwitchCount then skip their dismiss step.
     */
    private DialogFragment dialogFragment;
    /**
     * Target of every "javascript:" callback, reload and post-confirmation loadUrl made here.
     */
    WebView webView;

    /**
     * Used when the page is not hosted inside a DialogFragment, so dialogFragment stays null.
     */
    public MyJavascriptInterface(Activity activity, WebView webview, TextView title,
                                 String url) {
        super();
        this.activity = activity;
        this.webView = webview;
        this.url = url;
        this.title = title;
        messageHandler = new MessageHandler();
    }


    /**
     * Used when the page lives inside a DialogFragment, so the page can close it or have it
     * dismissed before login, register or exit flows.
     */
    public MyJavascriptInterface(DialogFragment dialog, Activity activity,
                                 WebView webview, TextView title, String url) {
        super();
        this.activity = activity;
        this.webView = webview;
        this.url = url;
        this.title = title;
        this.dialogFragment = dialog;
        messageHandler = new MessageHandler();
    }

    public class MessageHandler extends Handler {

        public static final int WM_SET_FUNC1 = 0;

        public MessageHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            msg.getData();
            switch (msg.what) {
                case WM_SET_FUNC1:
                    break;
            }
        }
    }


    /**
     * 通过方法名反射调用本类中的方法
     *
     * @param methodName 本类中的方法名
     * @param args       方法参数
     */
    @JavascriptInterface
    public void invoke(String methodName, String args) {
        // Scans every method declared on this class and calls each one whose name equals
        // methodName, always passing the single args string. A method that does not take exactly
        // one String raises IllegalArgumentException, which is printed before the loop continues;
        // if no name matches, nothing happens. Example: invoke("toast", "hi") runs toast("hi"),
        // while invoke("close", "x") fails in Method.invoke because close takes no parameters.
        Method[] methods = MyJavascriptInterface.class.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(methodName)) {
                try {
                    methods[i].invoke(this, args);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 打开新窗口
     *
     * @param url 要打开的地址
     */
    @JavascriptInterface
    public void activity(String url) {
        // Opens the given address in a new WebFragment; show on the transaction adds the fragment
        // and commits it.
        new WebFragment(url).show(activity.getFragmentManager().beginTransaction(), "activity_fragment");
    }

    /**
     * 打开手动绑定手机的Dialog
     */
    @JavascriptInterface
    public void bindMobile() {
        // Opens the mobile-binding dialog on top of the current page without closing any hosting
        // dialog.
        BindMobileFragment dialog = new BindMobileFragment();
        dialog.show(activity.getFragmentManager(), "bindmobile_fragment");
    }

    @Override
    public void cancel() {
        // Sends an empty JSON object, so the page's cancel function receives the string "{}".
        JSONObject data = new JSONObject();
        jsCallBack(CANCEL, data);
    }

    /**
     * 打开游戏币充值页面
     */
    @JavascriptInterface
    public void chargeYxb() {
        // Starts ChargeBaseActivity, passing "yxbChargeFragment" under the "fragment" extra.
        Intent intent = new Intent(activity, ChargeBaseActivity.class);
        intent.putExtra("fragment", "yxbChargeFragment");
        activity.startActivity(intent);
    }

    /**
     * 关闭DialogFragment
     */
    @JavascriptInterface
    public void close() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * 剪贴板复制
     *
     * @param text 需要复制的文本
     */
    @SuppressWarnings("deprecation")
    @JavascriptInterface
    public void copyToClipboard(String text) {
        // Uses the older text-only clipboard API; setText replaces whatever the clipboard held,
        // and a fixed toast confirms the copy.
        ClipboardManager cm = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        Util.showTextToast(activity, "复制成功！请粘贴到指定地方");
    }

    @JavascriptInterface
    public void dismissDialog() {
        // Closes the loading dialog opened by showDialog; both go through DialogUtil.
        DialogUtil.dismissDialog();
    }

    /**
     * 在线安装推广盒子
     */
    @JavascriptInterface
    public void downloadApp() {
        // The factory returns a dialog built for the requested class, so the cast matches the
        // class passed to create.
        DownloadAppDialog dialog = (DownloadAppDialog)
                DialogFactory.getInstance().create(DownloadAppDialog.class);
        dialog.show(activity.getFragmentManager(),
                "downloadapp_fragment");
    }

    /**
     * 应用市场下载推广盒子
     */
    @JavascriptInterface
    public void downloadAppInStore() {
        InstoreDownloadDialog dialog = (InstoreDownloadDialog)
                DialogFactory.getInstance().create(InstoreDownloadDialog.class);
        dialog.show(activity.getFragmentManager(),
                "downloadapp2_fragment");
    }

    /**
     * 跳转推广盒子下载
     *
     * @param gameid    游戏id
     * @param apkurl    apk下载地址
     * @param gamename  文件名
     * @param imgurl    icon 图片地址
     * @param baoming   传给推广盒子的baoming参数
     * @param appdown   推广盒子未安装时的下载地址
     */
    @JavascriptInterface
    public void downloadByApp(String gameid, String apkurl, String gamename,
                              String imgurl, String baoming, String appdown) {
        // Names one activity in an external package explicitly, so the intent can only reach that
        // app.
        ComponentName cn = new ComponentName("com.yxgames.box",
                "com.yxgames.box.ui30.ShareActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        // The extras are filled and the activity started only when the package is installed;
        // otherwise startActivity would fail to resolve the explicit component.
        boolean boxExist = Util.isAppInstall(activity, "com.yxgames.box");

        if (boxExist) {
            intent.putExtra("type", "download");
            intent.putExtra("gameid", gameid);
            intent.putExtra("url", apkurl);
            intent.putExtra("filename", gamename);
            intent.putExtra("imageurl", imgurl);
            intent.putExtra("baoming", baoming);
            activity.startActivity(intent);
        } else {
            Util.showTextToast(activity, "还没有安装星河游戏app");
            // When the app is missing, it is downloaded from appdown through the SDK downloader
            // instead, after a fixed toast.
            MyDownloadManager.addDownload(null, activity, appdown, "box",
                    "com.yxgames.box");
        }
    }


    /**
     * 调用sdk下载器下载
     *
     * @param pageName appPageName
     * @param apkUrl   appUrl
     * @param appName  appName
     */
    @JavascriptInterface
    public void downloadBySdk(String pageName, String apkUrl, String appName) {
        // The arguments are reordered to the (url, name, package) order that downloadByApp also
        // uses, so apkUrl goes first even though pageName is the first parameter.
        MyDownloadManager.addDownload(null, activity, apkUrl, appName, pageName);
    }


    /**
     * 兑换礼品失败
     *
     * @param result 失败原因
     * @param Hint   消耗提示
     */
    @JavascriptInterface
    public void exchangeGoodsFailed(String result, String Hint) {
        // Builds a popup from the custom dialog style and the exchange-failed layout, showing the
        // reason and the cost hint; only the close view dismisses it.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_exchange_failed_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_close = view.findViewById(MResource.getIdByName(
                activity, "id", "tv_close"));
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View top = view.findViewById(MResource.getIdByName(
                activity, "id", "top"));
        top.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_exchang_failed_img"));
        TextView tv_msg = (TextView) view.findViewById(MResource.getIdByName(
                activity, "id", "tv_msg"));
        TextView tv_hint = (TextView) view.findViewById(MResource.getIdByName(
                activity, "id", "tv_hint"));
        tv_msg.setText(result);
        tv_hint.setText(Hint);
        // Only taps outside are ignored; unlike the payment-code dialogs, the back key can still
        // cancel this one.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 兑换礼品成功
     *
     * @param product 兑换内容
     */
    @JavascriptInterface
    public void exchangeGoodsSuccess(String product) {
        // Same popup pattern as the failure dialog, with a different layout and only the product
        // text filled in.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_exchange_success2_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_close = view.findViewById(MResource.getIdByName(
                activity, "id", "tv_close"));
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View top = view.findViewById(MResource.getIdByName(
                activity, "id", "top"));
        top.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_exchang_success_img"));
        TextView tv_product = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_product"));
        tv_product.setText(product);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 兑换虚拟物品成功
     *
     * @param product 兑换内容
     * @param code    兑换码
     */
    @JavascriptInterface
    public void exchangeVirtualGoodsSuccess(String product, final String code) {
        // Shows the exchanged item and its redemption code, with a copy control that copies the
        // code.
        final Dialog dialog = new Dialog(activity,
                MResource.getIdByName(activity, "style", "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout", "ccmg_exchange_success_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_close = view.findViewById(MResource.getIdByName(
                activity, "id", "tv_close"));
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View top = view.findViewById(MResource.getIdByName(
                activity, "id", "top"));
        top.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_exchang_success_img"));
        TextView tv_product = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_product"));
        tv_product.setText(product);
        // When the product text contains the currency name checked here, a coin icon is drawn to
        // the left of the text.
        if (product.contains("游侠币")) {
            Drawable img1 = activity.getResources().getDrawable(MResource
                    .getIdByName(activity, "drawable", "ccmg_exchang_yxb_img"));
            // 这一步必须要做,否则不会显示.
            img1.setBounds(0, 0, img1.getMinimumWidth(),
                    img1.getMinimumHeight());
            // setCompoundDrawables uses the bounds set just above rather than the intrinsic size,
            // which is why they must be set first; the 10 is in pixels.
            tv_product.setCompoundDrawables(img1, null, null, null);
            tv_product.setCompoundDrawablePadding(10);
        }
        TextView tv_code = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_code"));
        tv_code.setText(code);
        View tv_copy = view.findViewById(MResource
                .getIdByName(activity, "id", "tv_copy"));
        tv_copy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses copyToClipboard, so a click also shows the copy-success toast; code is
                // final so the listener can capture it.
                copyToClipboard(code);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void exitLogin() {
        // The hosting dialog is dismissed first so it does not stay open behind the exit dialog.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        SDKManager.getInstance(activity).showExitDialog(null);
    }

    @Override
    public void failed(JSONObject data) {
        // Forwards the data to the page's failed function.
        jsCallBack(FAILED, data);
    }

    /**
     * 意见反馈提交成功
     *
     * @param url 返回的地址
     */
    @JavascriptInterface
    public void feedbakSuccess(final String url) {

        // Popup for a successful feedback submission; confirming it closes the popup and loads the
        // returned address.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_feedback_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_yes = view.findViewById(MResource
                .getIdByName(activity, "id", "tv_yes"));
        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // onClick runs on the main thread, so the load does not need the post used by the
                // bridge methods.
                webView.loadUrl(url);
            }
        });
        LinearLayout ll = (LinearLayout) view.findViewById(MResource
                .getIdByName(activity, "id", "ll"));
        ll.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_feedback_dialog_img"));
        // setCancelable(false) ignores both the back key and outside taps, so the popup only
        // closes through the confirm button, which always loads the url.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }


    public String getUrl() {
        return url;
    }

    /**
     * 跳转到代金券中心
     */
    @JavascriptInterface
    public void gotoVoucher() {
        // Opens the voucher center as a new dialog fragment on the host activity.
        new VoucherCenterFragment().show(activity.getFragmentManager(), "voucherCenterFragment");
    }

    /**
     * 判断是否安装推广盒子
     */
    @JavascriptInterface
    public void isAppInstall() {
        // Reports to the page whether the external package used by downloadByApp and sharedByApp
        // is installed.
        boolean app_installed = Util.isAppInstall(activity,
                "com.yxgames.box");
        final int flag;
        if (app_installed) {
            flag = 1;
        } else {
            flag = -1;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The page function getAppstatus receives 1 when the package is installed and -1
                // when it is not.
                webView.loadUrl("javascript:getAppstatus(" + flag + ")");
            }

        });
    }

    /**
     * webview js函数调用方法
     *
     * @param functionName 调用的js函数名
     * @param data         传的参数
     */
    public void jsCallBack(final String functionName, final JSONObject data) {
        // Bridge methods may be called off the view's thread, so the load is posted to the
        // WebView. Posting also keeps the order of callbacks, because each one is queued behind
        // the previous one.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Builds a call like "javascript:success('{\"a\":1}')": the JSON is passed as a
                // quoted string, so the page function has to parse it itself.
                webView.loadUrl("javascript:" + functionName + "('" + data.toString() + "')");
            }

        });
    }


    /**
     * 本地打开浏览器
     *
     * @param url :浏览器跳转的地址
     */
    @JavascriptInterface
    public void localBrowser(String url) {
        // Hands the address to whatever app handles ACTION_VIEW for it; startActivity throws
        // ActivityNotFoundException if nothing does.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * 本地数据存储
     *
     * @param action 为"read"时不写入
     * @param key    键
     * @param value  值
     */
    @JavascriptInterface
    public void localSharePreferences(String action, String key, String value) {
        // All entries go to the private preferences file named by Constants.CONFIG.
        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                Constants.CONFIG, Context.MODE_PRIVATE);
        // Any action other than "read", including null, writes the value. "read" does nothing, and
        // no value is sent back to the page.
        if (!"read".equals(action)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            // commit writes to disk synchronously on the calling thread before it returns.
            editor.commit();
        }
    }

    /**
     * 登陆或切换账号
     */
    @JavascriptInterface
    public void loginOrSwitchCount() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        DialogFragment loginDialog;
        // When the web view is showing, the static flag marks the coming login as an account
        // switch for SDKService.
        if (SDKService.webShowing) {
            SDKService.isSwitchAccount = true;
        }
        // The login fragment with the login box is used only when UpdateManager.loginBox is set
        // and the screen is in landscape; every other case gets LoginDialogFragment.
        if (UpdateManager.loginBox != null &&
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            loginDialog = new LoginFragment();
            loginDialog.show(activity.getFragmentManager(), "login_fragment_withad");
        } else {

            loginDialog = new LoginDialogFragment();
            loginDialog.show(activity.getFragmentManager(), "loginFragment");
        }
    }

    /**
     * 通用显示dialog
     *
     * @param type 要显示的fragmentDialog的类型
     * @param url  传的参数
     */
    @JavascriptInterface
    public void newWebDialog(String type, String url) {

        // The first switch turns the type string into 0–4, or -1 for an unknown string. A null
        // type throws NullPointerException, because a switch on a String dereferences it.
        int typeId = -1;
        switch (type) {
            case "acount":
                typeId = 0;
                break;
            case "strategy":
                typeId = 1;
                break;
            case "gift":
                typeId = 2;
                break;
            case "activity":
                typeId = 3;
                break;
            case "help":
                typeId = 4;
                break;
            default:
                break;
        }
        // The second switch shifts each known type up by one and sends unknown ones to 0. For
        // example "gift" becomes 2 and then 3, "help" ends up as 5, and "other" ends up as 0.
        switch (typeId) {

            case 0:
                typeId = 1;
                break;
            case 1:
                typeId = 2;
                break;
            case 2:
                typeId = 3;
                break;
            case 3:
                typeId = 4;
                break;
            case 4:
                typeId = 5;
                break;
            default:
                typeId = 0;
                break;
        }
        // WebDialogFragment gets the final id and the url unchanged.
        WebDialogFragment dialog = new WebDialogFragment(typeId, url);
        dialog.show(activity.getFragmentManager(), "myDialogFragment");
    }


    /**
     * 选择分享
     *
     * @param type         //ex:com.sina.weibo
     * @param url          //分享内容
     * @param notFoundErr 没找到分享软件的提示
     */
    @JavascriptInterface
    public void ownShare(String type, String url, String notFoundErr) {
        // Looks for a plain-text share target whose package or activity name contains type, such
        // as a fragment of a package name.
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        boolean isShare = false;
        PackageManager pm = activity.getPackageManager();
        // Lists every activity that can handle a text/plain ACTION_SEND on this device.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(share_intent, 0);
        // When no activity handles text at all, the method does nothing, and not even the
        // notFoundErr toast is shown.
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                // Only the installed names are lowercased; type is compared as given, so it has to
                // be lowercase to match. The first match wins.
                if (resolveInfo.activityInfo.packageName.toLowerCase().contains(type) ||
                        resolveInfo.activityInfo.name.toLowerCase().contains(type)) {
                    share_intent.putExtra(Intent.EXTRA_TEXT, url);
                    share_intent.setType("text/plain");
                    share_intent.setPackage(resolveInfo.activityInfo.packageName);
                    isShare = true;
                    break;
                }
            }
            if (isShare) {
                // The intent is pinned to the matched package before the chooser is built, so the
                // chooser offers only that app.
                activity.startActivity(Intent.createChooser(share_intent, "分享至"));
            } else {
                Util.showTextToast(activity, notFoundErr);
            }
        }
    }

    /**
     * @param roleID         角色id
     * @param money          充值金额
     * @param serveID        区服id
     * @param productName    商品名称
     * @param productDesc    商品描述
     * @param callBackInfo   透传参数
     */
    @JavascriptInterface
    public void pay(String roleID, String money, String serveID,
                    String productName, String productDesc,
                    String callBackInfo) {
        // Packs the page's order fields into the extras given to PayFragment; fcallbackurl is
        // always an empty string and callBackInfo travels as "attach".
        Intent intent = new Intent();
        intent.putExtra("roleid", roleID);
        intent.putExtra("money", money);
        intent.putExtra("serverid", serveID);
        intent.putExtra("productname", productName);
        intent.putExtra("productdesc", productDesc);
        intent.putExtra("fcallbackurl", "");
        intent.putExtra("attach", callBackInfo);

        OnPaymentListener listener = new OnPaymentListener() {

            @Override
            public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
            }

            @Override
            public void paymentCancel() {
            }

            @Override
            public void paymentError(PaymentErrorMsg paymentErrorMsg) {
            }
        };
        PayFragment chargeDialog = new PayFragment(intent, listener);
        chargeDialog.show(activity.getFragmentManager(),
                "chargeForWebFragment");
    }

    /**
     * 关闭支付密码成功
     *
     * @param url 点击确定后加载的url
     */
    @JavascriptInterface
    public void paymentCodeCloseSuccess(final String url) {
        // One of four payment-code popups that share the ccmg_paycode_dialog layout and differ
        // only in background drawable and message text; confirming loads url in the WebView.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_paycode_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_yes = view.findViewById(MResource
                .getIdByName(activity, "id", "tv_yes"));
        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                webView.loadUrl(url);
            }
        });
        LinearLayout ll = (LinearLayout) view.findViewById(MResource
                .getIdByName(activity, "id", "ll"));
        ll.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_paycode_close_img"));
        TextView tv_msg = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_msg"));
        tv_msg.setText("支付密码关闭成功");
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 修改支付密码成功
     *
     * @param url 点击确定后加载的url
     */
    @JavascriptInterface
    public void paymentCodeModifierSuccess(final String url) {
        // Same flow as paymentCodeCloseSuccess, with the modify background and message.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_paycode_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_yes = view.findViewById(MResource
                .getIdByName(activity, "id", "tv_yes"));
        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                webView.loadUrl(url);
            }
        });
        LinearLayout ll = (LinearLayout) view.findViewById(MResource
                .getIdByName(activity, "id", "ll"));
        ll.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_paycode_modify_img"));
        TextView tv_msg = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_msg"));
        tv_msg.setText("支付密码修改成功");
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 开启支付密码成功
     *
     * @param url 点击确定后加载的url
     */
    @JavascriptInterface
    public void paymentCodeOPenSuccess(final String url) {
        // Same flow as paymentCodeCloseSuccess, with the open background and message.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_paycode_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_yes = view.findViewById(MResource
                .getIdByName(activity, "id", "tv_yes"));
        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                webView.loadUrl(url);
            }
        });
        LinearLayout ll = (LinearLayout) view.findViewById(MResource
                .getIdByName(activity, "id", "ll"));
        ll.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_paycode_open_img"));
        TextView tv_msg = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_msg"));
        tv_msg.setText("支付密码开启成功");
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 重置支付密码成功
     *
     * @param url 点击确定后加载的url
     */
    @JavascriptInterface
    public void paymentCodeResetSuccess(final String url) {
        // Same flow as paymentCodeCloseSuccess, with the reset background and message.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_paycode_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        View tv_yes = view.findViewById(MResource
                .getIdByName(activity, "id", "tv_yes"));
        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                webView.loadUrl(url);
            }
        });
        LinearLayout ll = (LinearLayout) view.findViewById(MResource
                .getIdByName(activity, "id", "ll"));
        ll.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_paycode_reset_img"));
        TextView tv_msg = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_msg"));
        tv_msg.setText("支付密码重置成功");
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 打电话
     *
     * @param num 电话号码
     */
    @JavascriptInterface
    public void phoneCall(String num) {
        // 封装一个拨打电话的intent,并且将电话号码包装成一个Uri对象传入
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + num));
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        activity.startActivity(intent);
    }

    /**
     * web顿刷新
     */
    @JavascriptInterface
    public void refresh() {
        // Reloads the current page; the reload is posted to the view's thread like the other
        // WebView calls here.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    /**
     * 打开注册的Dialog
     */
    @JavascriptInterface
    public void register() {
        // Closes any hosting dialog before opening the register dialog, so the two are not
        // stacked.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        DialogFragment registerDialog = new RegisterFragment();
        registerDialog.show(activity.getFragmentManager(), "register_fragment");
    }

    /**
     * 设置webView标题
     *
     * @param text 标题
     */
    @JavascriptInterface
    public void setTitle(final String text) {
        // title is null when the host supplies no title view, and then the call is ignored;
        // otherwise the text is posted to the view's thread.
        if (title != null) {
            title.post(new Runnable() {
                @Override
                public void run() {
                    title.setText(text);
                }
            });
        }
    }

    /**
     * Replaces the stored url; nothing else in this class reads it apart from getUrl.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 游戏内分享, 直接调用推广盒子的分享模块
     *
     * @param bigimg  大图标链接
     * @param share_url  游戏链接
     * @param game_name  游戏分享标题
     * @param game_desc  游戏分享内容
     * @param toast      未安装推广盒子时的提示
     */
    @JavascriptInterface
    public void sharedByApp(String bigimg, String share_url, String game_name, String game_desc, String toast) {
        // Targets the same external activity as downloadByApp but with type "share"; when the app
        // is missing, only the given toast is shown and nothing is downloaded.
        ComponentName cn = new ComponentName("com.yxgames.box",
                "com.yxgames.box.ui30.ShareActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        boolean boxExist = Util.isAppInstall(activity, "com.yxgames.box");
        if (boxExist) {
            intent.putExtra("type", "share");
            intent.putExtra("imgUrl", bigimg);
            intent.putExtra("url", share_url);
            intent.putExtra("title", game_name);
            intent.putExtra("text", game_desc);
            activity.startActivity(intent);
        } else {
            Util.showTextToast(activity, toast);
        }
    }

    /**
     * 显示LoadingDialog
     *
     * @param msg 展示信息
     */
    @JavascriptInterface
    public void showDialog(String msg) {
        // Opens the loading dialog that dismissDialog closes.
        DialogUtil.showDialog(activity, msg);
    }


    @Override
    public void success(JSONObject data) {
        // Forwards the data to the page's success function.
        jsCallBack(SUCCESS, data);
    }

    /**
     * 调用手机拍照
     */
    @JavascriptInterface
    public void takePhoto() {
        // The camera is launched only when external storage is mounted; otherwise a toast reports
        // the card as unavailable.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // The result comes back to the hosting activity's onActivityResult with request code
            // TAKEPHOTO (101).
            activity.startActivityForResult(intent, TAKEPHOTO);
        } else {
            Util.showTextToast(activity, "sdcard不可用");
        }
    }

    /**
     * toast消息
     */
    @JavascriptInterface
    public void toast(String msg) {
        // Shows the page's message as a toast through Util.
        Util.showTextToast(activity, msg);
    }

    /**
     * 兑换代金券成功
     *
     * @param type       "1"为代金券, "2"为折扣券
     * @param name       面额或折扣
     * @param beforeName 提示信息
     */
    @JavascriptInterface
    public void voucherExchangeSuccess(String type, String name,
                                       String beforeName) {
        // Popup for an exchanged voucher, where the amount or discount is drawn at a larger size.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_voucher_exchange_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        view.findViewById(MResource.getIdByName(activity, "id", "close")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View rl = view.findViewById(MResource
                .getIdByName(activity, "id", "rl"));
        rl.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_voucher_exchange_img"));
        TextView tv_msg = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_msg"));
        tv_msg.setText(beforeName);
        TextView tv_product = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_product"));

        Spannable spannable;
        // Type "1" gives "¥" + name + a suffix, and the span starts at 1 to skip the symbol. For
        // name "10" the text is "¥10…" and the span covers [1,3), so only "10" is enlarged to
        // 24dp.
        if ("1".equals(type)) {
            spannable = new SpannableString("¥" + name + "代金券");
            spannable.setSpan(new AbsoluteSizeSpan(Util.dip2px(activity, 24)),
                    1, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_product.setText(spannable);
        } else if ("2".equals(type)) {
            spannable = new SpannableString(name + "折折扣券");
            spannable.setSpan(new AbsoluteSizeSpan(Util.dip2px(activity, 24)),
                    0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_product.setText(spannable);
        }


        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 领取代金券成功
     *
     * @param msg 展示内容, 末尾三个字符使用小号字体
     */
    @JavascriptInterface
    public void voucherGetSuccess(String msg) {

        // Popup for a claimed voucher, closed through the delete view in its layout.
        final Dialog dialog = new Dialog(
                activity,
                MResource.getIdByName(activity, "style",
                        "ccmg_customDialog"));
        int resource = MResource.getIdByName(activity, "layout",
                "ccmg_voucher_get_dialog");
        View view = LayoutInflater.from(activity).inflate(resource, null);
        view.findViewById(MResource.getIdByName(activity, "id", "ccmg_moren_count_item_delete")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View rl = view.findViewById(MResource
                .getIdByName(activity, "id", "rl"));
        rl.setBackgroundResource(MResource.getIdByName(activity,
                "drawable", "ccmg_voucher_get_img"));
        TextView tv_product = (TextView) view.findViewById(MResource
                .getIdByName(activity, "id", "tv_product"));
        Spannable spannable = new SpannableString(msg);
        // Shrinks the last three characters to 14dp; for a 7-character msg the span is [4,7). msg
        // must have at least three characters, otherwise the start is negative and setSpan throws
        // IndexOutOfBoundsException.
        spannable.setSpan(new AbsoluteSizeSpan(Util.dip2px(activity, 14)),
                msg.length() - 3, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_product.setText(spannable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }


}
