/*
 * Robolectric tests for a sample game activity built on a login and payment SDK, run against a
 * local test server started in setUp. setUp clears the SDK's and the wrapper's static login flags
 * before each new activity, so state from one test does not leak into the next. System properties
 * named server.* are set only around the steps that need a different server reply, and are cleared
 * in finally blocks even when a wait fails. SdkTestSupport supplies clicking by visible text,
 * lookup of dialog fragments by class, and polling with waitFor. loggedIn sets the same flags a
 * login would, for tests that start past the login dialog.
 */
package com.normerex.demo.sdkexample;

import static com.normerex.demo.sdkexample.SdkTestSupport.click;
import static com.normerex.demo.sdkexample.SdkTestSupport.fragment;
import static com.normerex.demo.sdkexample.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.ui.ChargeBaseActivity;
import com.evvofen.sdk.ui.BindMobileFragment;
import com.evvofen.sdk.ui.LoginDialogFragment;
import com.evvofen.sdk.ui.RegisterFragment;
import com.evvofen.sdk.ui.VoucherDialogFragment;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.MyDownloadManager;
import com.evvofen.sdk.util.MyJavascriptInterface;
import com.normerex.demo.R;
import com.normerex.demo.framework.wrapper.imp.CcmgApi;
import com.normerex.demo.framework.wrapper.imp.H5PayActivity;
import com.normerex.demo.ui.user.login.LoginJobsTest;
import com.torvirel.HJApi;
import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkExampleTest {
    /**
     * The box app's download address, compared against the request the SDK queues with the
     * download manager.
     */
    private static final String BOX = "http://downloads.example/dataGames/ccmg_box/ccmg_app.apk";
    private SdkExampleActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server has to be up before the activity is created, since initialisation talks to it
        // during setup.
        SdkTestSupport.startServer();
        SdkTestSupport.prepareDevice();
        // Both login flags are static and would otherwise carry over from an earlier test.
        SDKService.isLogin = false;
        CcmgApi.hasLogined = false;
        activity = Robolectric.setupActivity(SdkExampleActivity.class);
    }

    @Test
    public void initialisation() throws Exception {
        // The status text is set once initialisation has finished successfully.
        assertEquals("初始化成功", activity.status.getText().toString());
        assertNotNull(SDKService.user);
        assertEquals("1001", SDKService.gameId);
        assertEquals(1, Constants.IsLand);
        // No update: the box app is queued with the download manager, in the folder the SDK checks.
        waitFor(() -> MyDownloadManager.getDownloadInfo(BOX) != null);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request box = shadowOf(downloads).getRequest(MyDownloadManager.getDownloadInfo(BOX).getDownloadId());
        assertEquals(BOX, shadowOf(box).getUri().toString());
        File publicDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The request has to target yxgames/files/box.apk under the public Downloads folder, and
        // the SDK's own file reference has to end in the same path.
        assertEquals(publicDownloads + "/yxgames/files/box.apk", new File(shadowOf(box).getDestination().getPath()).getPath());
        assertTrue(MyDownloadManager.file.getPath().endsWith("/" + publicDownloads.getName() + "/yxgames/files/box.apk"));
    }

    @Test
    public void updateDialogDownloadsTheNewerRelease() throws Exception {
        // The first activity's initialisation has to finish its box download before a second
        // launch with a newer release is made.
        waitFor(() -> MyDownloadManager.getDownloadInfo(BOX) != null);
        // The newer version is set only while the second activity starts and the update dialog
        // appears; finally clears it even if the wait times out.
        System.setProperty("server.update_version", "1.0.1");
        try {
            // the game started again, now that a newer release is out
            SdkTestSupport.prepareDevice();
            activity = Robolectric.setupActivity(SdkExampleActivity.class);
            waitFor(() -> activity.getFragmentManager().findFragmentByTag("updateFragment") != null);
        } finally {
            System.clearProperty("server.update_version");
        }
        Dialog update = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("updateFragment")).getDialog();
        // the download fails: the dialog goes back to its buttons
        System.setProperty("server.offline", "true");
        try {
            click(update.getWindow().getDecorView(), "立即下载");
            waitFor(() -> update.findViewById(R.id.ll_first).isShown());
        } finally {
            System.clearProperty("server.offline");
        }
        // The second click, with the server reachable, has to end in an install intent for the
        // downloaded package.
        click(update.getWindow().getDecorView(), "立即下载");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file has to be named after the package plus "1.0.1", and opening it as a zip with a
        // manifest entry shows a whole archive was written.
        assertTrue(install.getData().getPath(), install.getData().getPath().endsWith("/download/" + activity.getPackageName() + "1.0.1.apk"));
        try (ZipFile apk = new ZipFile(install.getData().getPath())) {
            assertNotNull(apk.getEntry("META-INF/MANIFEST.MF"));
        }
    }

    @Test
    public void updateDialogClosesWhenTheGameScreenIsRebuilt() throws Exception {
        waitFor(() -> MyDownloadManager.getDownloadInfo(BOX) != null);
        System.setProperty("server.update_version", "1.0.1");
        ActivityController<SdkExampleActivity> game;
        try {
            SdkTestSupport.prepareDevice();
            game = Robolectric.buildActivity(SdkExampleActivity.class).setup();
            waitFor(() -> game.get().getFragmentManager().findFragmentByTag("updateFragment") != null);
        } finally {
            System.clearProperty("server.update_version");
        }
        // After the rebuild, the update fragment is found by its tag but is no longer added.
        game.recreate(); // as a rotation does
        waitFor(() -> !game.get().getFragmentManager().findFragmentByTag("updateFragment").isAdded());
    }

    @Test
    public void registration() throws Exception {
        Dialog login = showLogin();
        click(login.getWindow().getDecorView(), "注册账号");
        // The register dialog is opened from the login dialog's "注册账号" text.
        Dialog register = fragment(activity, RegisterFragment.class).getDialog();
        ((EditText) register.findViewById(R.id.et_username)).setText("player" + System.nanoTime() % 100000000);
        ((EditText) register.findViewById(R.id.et_pwd)).setText("secret01");
        click(register.getWindow().getDecorView(), "注册");
        waitFor(() -> fragment(activity, BindMobileFragment.class) != null);
        // A successful registration moves straight to the bind dialog, with no register dialog
        // left.
        assertNull(fragment(activity, RegisterFragment.class));

        // The code comes, but the SDK names the account by the reply's result code (its keys are blanked), which no
        // account has: nothing is bound, and the SDK says so.
        Dialog bind = fragment(activity, BindMobileFragment.class).getDialog();
        // smsCode runs the send-code click and returns the code sent to the fresh number, so the
        // code entered is the right one.
        String phone = LoginJobsTest.freshPhone();
        ((EditText) bind.findViewById(R.id.et_bind_phone)).setText(phone);
        ((EditText) bind.findViewById(R.id.et_bind_code)).setText(LoginJobsTest.smsCode(phone, () -> bind.findViewById(R.id.btn_send_code).performClick()));
        bind.findViewById(R.id.btn_bind).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The account is not bound, as the toast said.
        assertFalse(GetDataImpl.getInstance(activity).isBindPhoneResult(SDKService.user.loginname, "bind"));
    }

    @Test
    public void login() throws Exception {
        // nanoTime modulo 100000000 gives a name of up to eight digits, so repeated runs against
        // the same server are unlikely to meet an existing account.
        String username = "gamer" + System.nanoTime() % 100000000;
        // The account is registered directly through the data layer with keys "a" and "b". Code 1
        // is the expected success reply.
        JSONObject account = new JSONObject().put("a", username).put("b", "secret01");
        assertEquals(1, GetDataImpl.getInstance(activity).register(account.toString()).code);

        Dialog login = showLogin();
        ((EditText) login.findViewById(R.id.et_name)).setText(username);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("wrong0001");
        click(login.getWindow().getDecorView(), "登录");
        // A wrong password gives the SDK's toast and leaves the login flag unset.
        waitFor(() -> "密码输入错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SDKService.isLogin);

        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret01");
        click(login.getWindow().getDecorView(), "登录");
        // The right password in the same dialog logs in, and both the SDK flag and the wrapper
        // flag are set.
        waitFor(() -> activity.status.getText().toString().startsWith("登录成功"));
        assertTrue(SDKService.isLogin);
        assertTrue(CcmgApi.hasLogined);
    }

    @Test
    public void paymentEndsUnpaid() throws Exception {
        loggedIn();
        // The pay button is found by its text "支付6元".
        click(activity.findViewById(android.R.id.content), "支付6元");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Robolectric records the started intent without launching it, so the charge screen is
        // built from that intent by hand.
        ChargeBaseActivity charge = Robolectric.buildActivity(ChargeBaseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Dialog pay = ((DialogFragment) charge.getFragmentManager().findFragmentByTag("chargeFragment")).getDialog();
        // The balance reads "0" once the account data has loaded.
        waitFor(() -> "0".equals(((TextView) pay.findViewById(R.id.surplus_ttb)).getText().toString()));
        // The payment way is picked in its own dialog, the newest one shown, before the charge
        // button is pressed.
        pay.findViewById(R.id.rl_pay_way).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_zfb).performClick();
        pay.findViewById(R.id.btn_charge).performClick();
        // The unpaid order is reported back to the game's status text.
        waitFor(() -> "购买失败".equals(activity.status.getText().toString()));
    }

    @Test
    public void paymentDialogComesBackWhenItsScreenIsRebuiltOverTheVouchers() throws Exception {
        loggedIn();
        click(activity.findViewById(android.R.id.content), "支付6元");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ActivityController<ChargeBaseActivity> charge = Robolectric.buildActivity(ChargeBaseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        Dialog pay = ((DialogFragment) charge.get().getFragmentManager().findFragmentByTag("chargeFragment")).getDialog();
        // The voucher count is loaded from the server before the voucher entry is opened.
        waitFor(() -> ((TextView) pay.findViewById(R.id.canuse_voucher_num)).getText().toString().endsWith("张可用"));
        pay.findViewById(R.id.rl_voucher_enter).performClick();
        waitFor(() -> fragment(charge.get(), VoucherDialogFragment.class) != null);
        // After the rebuild, the voucher dialog has to be gone, only the charge fragment left, and
        // its dialog showing.
        charge.recreate(); // as a rotation does
        waitFor(() -> fragment(charge.get(), VoucherDialogFragment.class) == null
                && charge.get().getFragmentManager().getFragments().size() == 1);
        assertTrue(((DialogFragment) charge.get().getFragmentManager().findFragmentByTag("chargeFragment")).getDialog().isShowing());
    }

    @Test
    public void rechargeRefusesAnAmountTooLargeForANumber() {
        loggedIn();
        // chargeYxb starts the charge screen at once, so unlike the pay button no wait is needed.
        new MyJavascriptInterface(activity, null, null, "").chargeYxb();
        ChargeBaseActivity charge = Robolectric.buildActivity(ChargeBaseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        AlertDialog recharge = (AlertDialog) ((DialogFragment) charge.getFragmentManager().findFragmentByTag("yxbChargeFragment")).getDialog();
        ((EditText) shadowOf(recharge).getView()).setText("99999999999");
        recharge.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("请输入金额,金额为数字", ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isShowing());
    }

    @Test
    public void webPayShowsTheCashierAndStaysUnpaid() throws Exception {
        loggedIn();
        // The payment type is set only until the charge activity's intent has been started.
        System.setProperty("server.paytype", "chimaipay");
        try {
            click(activity.findViewById(android.R.id.content), "支付6元");
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            System.clearProperty("server.paytype");
        }
        H5PayActivity cashier = Robolectric.buildActivity(H5PayActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) cashier.findViewById(R.id.hj_charge_web)).getLastLoadedUrl();
        // The cashier page loaded into the web view is fetched again to check that it reports the
        // order unpaid.
        assertTrue(url, url.startsWith("http://sdk.example/web/cashier.php?order=HJ"));
        assertTrue(LoginJobsTest.fetch(url).contains(" 未支付"));
        // The game's status still shows the text from initialisation, so no payment result reached
        // it.
        assertEquals("the game hears of no payment", "初始化成功", activity.status.getText().toString());
    }

    @Test
    public void logout() {
        loggedIn();
        // Logout runs synchronously from the click, so the status and both flags are checked
        // without waiting.
        click(activity.findViewById(android.R.id.content), "注销");
        assertEquals("登出成功", activity.status.getText().toString());
        assertFalse(SDKService.isLogin);
        assertFalse(CcmgApi.hasLogined);
    }

    @Test
    public void exitDialog() {
        // A one-element array lets the callback lambda record whether it ran.
        boolean[] exited = {false};
        SDKManager.getInstance(activity).showExitDialog(() -> exited[0] = true);
        // The dialog is posted to the main looper, so the looper is idled before the dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定退出么？", shadowOf(dialog).getMessage().toString());
        assertEquals("确定退出", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The neutral button closes the dialog without running the exit callback.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(exited[0]);
    }

    @Test
    public void wrapperActivationIsRefused() throws Exception {
        HJInitInfo info = HJInitInfo.getInstance();
        // HJInitInfo is a shared instance, so the flag set here is reset in finally for later
        // tests.
        info.setNeedActiveCode(true);
        List<Integer> messages = new ArrayList<>();
        // The handler records each message code and passes it on to the API's own handler, with
        // itself as the handler for any messages that follow.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
                HJApi.handleMsg(msg.what, msg.getData(), activity, info, "ccmg", this);
            }
        };
        try {
            HJApi.checkActive(activity, info, "ccmg", handler);
            // The activation check has to fail before the code dialog is shown.
            waitFor(() -> messages.contains(HJApi.CHECK_ACTIVE_CODE_FAILED));
            HJApi.showActive(activity, info, "ccmg", handler);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText("ABCD-1234");
            // The code entered is refused: an invalid-code message and toast follow, and no
            // success message is ever recorded.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> messages.contains(HJApi.INVALID_ACTIVE_CODE));
            assertEquals("您输入的激活码无效", ShadowToast.getTextOfLatestToast());
            assertFalse(messages.contains(HJApi.CHECK_ACTIVE_CODE_SUCCESS));
        } finally {
            info.setNeedActiveCode(false);
        }
    }

    /** As after a login through the SDK. */
    private void loggedIn() {
        // Sets the flags and user id a login would, without going through the login dialog.
        SDKService.isLogin = true;
        CcmgApi.hasLogined = true;
        UserInfo.getInstance().setUserId("ccmg|1");
    }

    private Dialog showLogin() throws Exception {
        // The login button in the content view is found by its text "登录".
        click(activity.findViewById(android.R.id.content), "登录");
        waitFor(() -> fragment(activity, LoginDialogFragment.class) != null);
        return fragment(activity, LoginDialogFragment.class).getDialog();
    }
}
