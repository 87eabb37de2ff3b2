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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.ui.ChargeBaseActivity;
import com.evvofen.sdk.ui.BindMobileFragment;
import com.evvofen.sdk.ui.LoginDialogFragment;
import com.evvofen.sdk.ui.RegisterFragment;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.GetDataImpl;
import com.normerex.demo.R;
import com.normerex.demo.framework.wrapper.imp.CcmgApi;
import com.torvirel.HJApi;
import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkExampleTest {
    private SdkExampleActivity activity;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.startServer();
        SdkTestSupport.prepareDevice();
        SDKService.isLogin = false;
        CcmgApi.hasLogined = false;
        activity = Robolectric.setupActivity(SdkExampleActivity.class);
    }

    @Test
    public void initialisation() {
        assertEquals("初始化成功", activity.status.getText().toString());
        assertNotNull(SDKService.user);
        assertEquals("1001", SDKService.gameId);
        assertEquals(1, Constants.IsLand);
    }

    @Test
    public void registration() throws Exception {
        Dialog login = showLogin();
        click(login.getWindow().getDecorView(), "注册账号");
        Dialog register = fragment(activity, RegisterFragment.class).getDialog();
        ((EditText) register.findViewById(R.id.et_username)).setText("player" + System.nanoTime() % 100000000);
        ((EditText) register.findViewById(R.id.et_pwd)).setText("secret01");
        click(register.getWindow().getDecorView(), "注册");
        waitFor(() -> fragment(activity, BindMobileFragment.class) != null);
        assertNull(fragment(activity, RegisterFragment.class));
    }

    @Test
    public void login() throws Exception {
        String username = "gamer" + System.nanoTime() % 100000000;
        JSONObject account = new JSONObject().put("a", username).put("b", "secret01");
        assertEquals(1, GetDataImpl.getInstance(activity).register(account.toString()).code);

        Dialog login = showLogin();
        ((EditText) login.findViewById(R.id.et_name)).setText(username);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("wrong0001");
        click(login.getWindow().getDecorView(), "登录");
        waitFor(() -> "密码输入错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SDKService.isLogin);

        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret01");
        click(login.getWindow().getDecorView(), "登录");
        waitFor(() -> activity.status.getText().toString().startsWith("登录成功"));
        assertTrue(SDKService.isLogin);
        assertTrue(CcmgApi.hasLogined);
    }

    @Test
    public void paymentEndsUnpaid() throws Exception {
        loggedIn();
        click(activity.findViewById(android.R.id.content), "支付6元");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ChargeBaseActivity charge = Robolectric.buildActivity(ChargeBaseActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Dialog pay = ((DialogFragment) charge.getFragmentManager().findFragmentByTag("chargeFragment")).getDialog();
        waitFor(() -> "0".equals(((TextView) pay.findViewById(R.id.surplus_ttb)).getText().toString()));
        pay.findViewById(R.id.rl_pay_way).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_zfb).performClick();
        pay.findViewById(R.id.btn_charge).performClick();
        waitFor(() -> "购买失败".equals(activity.status.getText().toString()));
    }

    @Test
    public void logout() {
        loggedIn();
        click(activity.findViewById(android.R.id.content), "注销");
        assertEquals("登出成功", activity.status.getText().toString());
        assertFalse(SDKService.isLogin);
        assertFalse(CcmgApi.hasLogined);
    }

    @Test
    public void exitDialog() {
        boolean[] exited = {false};
        SDKManager.getInstance(activity).showExitDialog(() -> exited[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定退出么？", shadowOf(dialog).getMessage().toString());
        assertEquals("确定退出", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(exited[0]);
    }

    @Test
    public void wrapperActivationIsRefused() throws Exception {
        HJInitInfo info = HJInitInfo.getInstance();
        info.setNeedActiveCode(true);
        List<Integer> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
                HJApi.handleMsg(msg.what, msg.getData(), activity, info, "ccmg", this);
            }
        };
        try {
            HJApi.checkActive(activity, info, "ccmg", handler);
            waitFor(() -> messages.contains(HJApi.CHECK_ACTIVE_CODE_FAILED));
            HJApi.showActive(activity, info, "ccmg", handler);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText("ABCD-1234");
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
        SDKService.isLogin = true;
        CcmgApi.hasLogined = true;
        UserInfo.getInstance().setUserId("ccmg|1");
    }

    private Dialog showLogin() throws Exception {
        click(activity.findViewById(android.R.id.content), "登录");
        waitFor(() -> fragment(activity, LoginDialogFragment.class) != null);
        return fragment(activity, LoginDialogFragment.class).getDialog();
    }
}
