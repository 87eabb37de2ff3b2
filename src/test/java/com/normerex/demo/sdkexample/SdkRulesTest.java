/*
 * Checks the SDK's form rules in a Robolectric activity: each invalid login, register or pay input
 * must show its own toast, a valid pay call must start a charge screen, and the float menu must
 * keep one set of items across layouts. Before each test, setUp starts the local server, clears
 * the SDK's singleton and the static login flag, and builds a fresh activity. assertToast is the
 * shared step: fill two fields, clear earlier toasts, click, then compare the latest toast.
 */
package com.normerex.demo.sdkexample;

import static com.normerex.demo.sdkexample.SdkTestSupport.fragment;
import static com.normerex.demo.sdkexample.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.ui.LoginDialogFragment;
import com.evvofen.sdk.ui.RegisterFragment;
import com.evvofen.sdk.view.FloatView;
import com.normerex.demo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SDK's rules: input checks of the login, register and pay forms, the pay amount, the float menu's items. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
    private SdkExampleActivity activity;
    private SDKManager sdk;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.startServer();
        SdkTestSupport.prepareDevice();
        // The flag is static, so clearing it gives every test the logged-out start that the pay
        // test's first call relies on.
        SDKService.isLogin = false;
        activity = Robolectric.setupActivity(SdkExampleActivity.class);
        // prepareDevice has just nulled the static instance, so this call builds a manager for the
        // new activity.
        sdk = SDKManager.getInstance(activity);
    }

    @Test
    public void loginFormChecks() throws Exception {
        sdk.showLogin(activity, null, false);
        // The login dialog appears only after the SDK's background work, so this polls the main
        // looper until the fragment is attached.
        waitFor(() -> fragment(activity, LoginDialogFragment.class) != null);
        Dialog login = fragment(activity, LoginDialogFragment.class).getDialog();
        assertToast(login, R.id.et_name, "", R.id.et_pwd, "secret01", R.id.btn_login, "请输入账号");
        assertToast(login, R.id.et_name, "player01", R.id.et_pwd, "", R.id.btn_login, "请输入密码");
        // "play1" has five characters, one short of the six-character minimum; the next line
        // checks the same limit with a five-digit password.
        assertToast(login, R.id.et_name, "play1", R.id.et_pwd, "secret01", R.id.btn_login, "账号只能由6位以上英文或数字组成");
        assertToast(login, R.id.et_name, "player01", R.id.et_pwd, "12345", R.id.btn_login, "密码只能由6位以上英文或数字组成");
    }

    @Test
    public void registerFormChecks() throws Exception {
        sdk.showLogin(activity, null, false);
        waitFor(() -> fragment(activity, LoginDialogFragment.class) != null);
        fragment(activity, LoginDialogFragment.class).getDialog().findViewById(R.id.tv_regist).performClick();
        // Idling the main looper lets the fragment transaction started by the click commit before
        // the register fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog register = fragment(activity, RegisterFragment.class).getDialog();
        // "ab#" breaks both the length rule and the letters-or-digits rule; the following cases
        // are a password with a space and a five-character password.
        assertToast(register, R.id.et_username, "ab#", R.id.et_pwd, "secret01", R.id.btn_register, "账号只能由6至20位英文或数字组成");
        assertToast(register, R.id.et_username, "player01", R.id.et_pwd, "pass word", R.id.btn_register, "密码只能由6至20位英文或数字组成");
        assertToast(register, R.id.et_username, "player01", R.id.et_pwd, "12345", R.id.btn_register, "密码只能由6至20位英文或数字组成");
        // Valid credentials still give the agreement toast after this click, so the click leaves
        // the agreement box unchecked.
        register.findViewById(R.id.check_box).performClick();
        assertToast(register, R.id.et_username, "player01", R.id.et_pwd, "secret01", R.id.btn_register, "请选择是否接受用户协议");
    }

    @Test
    public void payFormChecksAndAmountRule() {
        sdk.showPay(activity, "role1", "6", "1", "60钻石", "60颗钻石", "order-1", null);
        // The login flag is still false, so the login toast appears before any field is checked.
        assertEquals("请登录游戏！", ShadowToast.getTextOfLatestToast());
        SDKService.isLogin = true;
        // Empty, decimal, negative and non-digit amounts all give the same toast; of the values
        // tried, only a whole number such as "6" passes.
        for (String money : new String[]{"", "6.5", "-6", "六"}) {
            sdk.showPay(activity, "role1", money, "1", "60钻石", "60颗钻石", "order-1", null);
            assertEquals("请输入金额,金额为数字", ShadowToast.getTextOfLatestToast());
        }
        sdk.showPay(activity, "role1", "6", "1", "", "60颗钻石", "order-1", null);
        assertEquals("productname can't be empity!", ShadowToast.getTextOfLatestToast());
        sdk.showPay(activity, "role1", "6", "1", "60钻石", null, "order-1", null);
        assertEquals("productdesc can't be empity!", ShadowToast.getTextOfLatestToast());
        // None of the rejected calls may have started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        sdk.showPay(activity, "role1", "6", "1", "60钻石", "60颗钻石", "order-1", null);
        Intent charge = shadowOf(activity).getNextStartedActivity();
        // The amount arrives as the int 6, parsed from "6", and the order id travels as "attach".
        assertEquals(6, charge.getIntExtra("money", 0));
        assertEquals("order-1", charge.getStringExtra("attach"));
        assertEquals("chargeFragment", charge.getStringExtra("fragment"));
    }

    @Test
    public void floatMenuKeepsOneSetOfItemsWhenItsSizeChanges() {
        FloatView menu = new FloatView(activity);
        for (int size : new int[]{300, 400}) {
            menu.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, size, size);
        }
        // The menu is measured and laid out at 300 and then at 400 pixels; five children after the
        // second pass shows that resizing added no second set of items.
        assertEquals("four corner items and the centre", 5, menu.getChildCount());
    }

    private static void assertToast(Dialog form, int nameId, String name, int passwordId, String password, int buttonId,
                                    String toast) {
        ((EditText) form.findViewById(nameId)).setText(name);
        ((EditText) form.findViewById(passwordId)).setText(password);
        // Without this reset, a toast from an earlier case could satisfy the assertion even when
        // this click shows none.
        ShadowToast.reset();
        form.findViewById(buttonId).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
