/*
 * Drives the app under Robolectric from its main screen through password, SMS-code and third-party
 * login, registration, password reset and password change, finding fields by their hint and
 * buttons by their shown text. Each flow is then checked on both sides: what the app kept (the
 * "token" entry in SPUtils and the single VipInfoBean row in the GreenDAO database) and what the
 * server answers over plain HTTP GET. SMS codes are caught on the "server" java.util.logging
 * logger while the request that triggers them runs. Server accounts outlive a single test, so
 * flows that register use freshPhone numbers and create accounts directly with account().
 */
package com.normerex.demo.ui.user.login;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.ui.user.password.modify.PasswordModifyActivity;
import com.normerex.demo.ui.user.password.set.PasswordSetActivity;
import com.normerex.demo.ui.user.password.verify.PhoneVerifyActivity;
import com.normerex.demo.ui.user.register.PhoneRegisterActivity;
import com.normerex.demo.ui.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Login, register and passwords from the app's start, the way a user does them, against the replacement server;
 * then the rules they rest on. The helpers at the end are also used by UserCenterJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobsTest {

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        Activity login = loginScreen(AppRun.start());
        AppRun.login(login, "13800000000", "123456");
        // The login page finishing is the sign that the server accepted the phone and password.
        AppRun.idle(login::isFinishing, 5000);
        assertTrue("the login page closes", login.isFinishing());
        // vip() also asserts that exactly one account row was kept, so a second login cannot pass
        // by leaving a stale row.
        assertEquals("13800000000", vip().getPhone());
        assertEquals("登录成功", toast());
    }

    @Test
    public void logsInWithPhoneAndSmsCode() throws Exception {
        Activity login = loginScreen(AppRun.start());
        View root = login.getWindow().getDecorView();
        // tap rather than AppRun.click, because tap climbs from the matching text to its nearest
        // clickable ancestor.
        assertTrue(tap(root, "手机验证码登录"));
        // The SMS form is taken as the parent of its phone field, so the hints it shares with the
        // password form resolve inside this page only.
        View page = (View) login.findViewById(R.id.phone_et).getParent();
        assertTrue(AppRun.type(page, "请输入手机号码", "13800000000"));
        // The log listener is in place before the click, so the code sent in answer to that very
        // request is caught.
        String code = smsCode("13800000000", () -> assertTrue(AppRun.click(page, "获取验证码")));
        assertTrue(AppRun.type(page, "请输入验证码", code));
        assertTrue(AppRun.click(root, "登录"));
        AppRun.idle(login::isFinishing, 10000);
        assertTrue("the login page closes", login.isFinishing());
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("13800000000", vip().getPhone());
    }

    /** No WeChat app here: the auth request goes out to WeChat, nothing answers, the login page stays as it was. */
    @Test
    public void weChatLoginAsksWeChatAndWaits() throws Exception {
        Activity login = loginScreen(AppRun.start());
        assertTrue(AppRun.click(login.getWindow().getDecorView(), "微信"));
        // getNextStartedActivity takes the intent off the shadow's queue, so it is checked once
        // here and not seen again.
        Intent weChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", weChat.getStringExtra("_wxapi_sendauth_req_scope"));
        // A condition that is never true keeps the loop running for the whole window, giving any
        // late callback the chance to close the page or store a token.
        AppRun.idle(() -> false, 300);
        assertFalse(login.isFinishing());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromLogin() throws Exception {
        Activity login = loginScreen(AppRun.start());
        // Each row holds the link text, the page path on the server and the title that page must
        // carry.
        String[][] pages = {{"《用户协议》", "/user_yonghuxieyi.html", "用户协议"}, {"《隐私政策》", "/user_yinsiquanzhengce.html", "隐私政策"}};
        for (String[] page : pages) {
            assertTrue(AppRun.click(login.getWindow().getDecorView(), page[0]));
            CommonWebViewActivity web = AppRun.open(login);
            // The shadow WebView records the URL it was asked to load without rendering it.
            String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals("http://api.example" + page[1], url);
            // Fetching the same URL proves the server really serves a page with that title.
            assertTrue(fetch(url).contains("<title>" + page[2] + "</title>"));
        }
    }

    @Test
    public void registersWithSmsCodeAndIsLoggedIn() throws Exception {
        // A fresh number is needed because sending a code for an already registered phone is
        // refused.
        String phone = freshPhone();
        Activity login = loginScreen(AppRun.start());
        assertTrue(AppRun.click(login.getWindow().getDecorView(), "手机号注册"));
        PhoneRegisterActivity register = AppRun.open(login);
        View root = register.getWindow().getDecorView();
        assertTrue(AppRun.type(root, "请输入手机号码", phone));
        assertTrue(AppRun.type(root, "请输入验证码", smsCode(phone, () -> assertTrue(AppRun.click(root, "获取验证码")))));
        assertTrue(AppRun.click(root, "下一步"));
        // peekNextStartedActivity leaves the intent queued, so AppRun.open can still take it once
        // the server has accepted the code.
        AppRun.idle(() -> shadowOf(register).peekNextStartedActivity() != null, 5000);
        PasswordSetActivity set = AppRun.open(register);
        assertTrue(AppRun.type(set.getWindow().getDecorView(), "请设置登录密码", "abc123"));
        assertTrue(AppRun.click(set.getWindow().getDecorView(), "完成"));
        AppRun.idle(login::isFinishing, 10000);
        // Finishing the password step closes the registration chain and the login page under it
        // together.
        assertTrue("register, its password page and login all close", set.isFinishing() && register.isFinishing() && login.isFinishing());
        assertEquals(phone, vip().getPhone());
        // The stored token is checked at the server as well: user/info must name the same phone.
        assertEquals(phone, info(SPUtils.getInstance().getString("token")).get("phone").getAsString());
    }

    @Test
    public void resetsAForgottenPasswordWithSmsCode() throws Exception {
        String phone = freshPhone();
        Activity login = loginScreen(AppRun.start());
        // The account is made straight at the server after start-up, so the login page plays no
        // part in creating it.
        account(phone, "old123");
        assertTrue(AppRun.click(login.getWindow().getDecorView(), "忘记密码"));
        PhoneVerifyActivity verify = AppRun.open(login);
        View root = verify.getWindow().getDecorView();
        assertTrue(AppRun.type(root, "请输入手机号码", phone));
        assertTrue(AppRun.type(root, "请输入验证码", smsCode(phone, () -> assertTrue(AppRun.click(root, "获取验证码")))));
        assertTrue(AppRun.click(root, "下一步"));
        AppRun.idle(() -> shadowOf(verify).peekNextStartedActivity() != null, 5000);
        PasswordSetActivity set = AppRun.open(verify);
        assertTrue(AppRun.type(set.getWindow().getDecorView(), "请设置登录密码", "new123"));
        assertTrue(AppRun.click(set.getWindow().getDecorView(), "完成"));
        AppRun.idle(login::isFinishing, 5000);
        assertTrue("the reset chain and login close", set.isFinishing() && verify.isFinishing() && login.isFinishing());
        // code() reads the JSON "code" field: the new password is accepted with 200 and the old
        // one refused with 400.
        assertEquals(200, code(fetch("/api/user/login?phone=" + phone + "&pass=new123")));
        assertEquals(400, code(fetch("/api/user/login?phone=" + phone + "&pass=old123")));
    }

    @Test
    public void changesThePasswordWithTheOldOne() throws Exception {
        String phone = freshPhone();
        MainActivity main = AppRun.start();
        account(phone, "old123");
        logIn(main, phone, "old123");
        // Kept to prove that a successful change replaces the token.
        String oldToken = SPUtils.getInstance().getString("token");
        PasswordModifyActivity modify = passwordScreen(main);
        View root = modify.getWindow().getDecorView();
        assertTrue(AppRun.type(root, "请输入旧密码", "old123"));
        assertTrue(AppRun.type(root, "请输入新密码", "new123"));
        assertTrue(AppRun.click(root, "确认修改"));
        AppRun.idle(modify::isFinishing, 5000);
        assertEquals("修改成功。", toast());
        String token = SPUtils.getInstance().getString("token");
        assertNotEquals(oldToken, token);
        assertEquals(phone, info(token).get("phone").getAsString());
        assertEquals(200, code(fetch("/api/user/login?phone=" + phone + "&pass=new123")));
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void passwordLoginNeedsAWellFormedPhoneAndTheRightPassword() throws Exception {
        Activity login = loginScreen(AppRun.start());
        View root = login.getWindow().getDecorView();
        // Each row is phone, password and the toast expected; the first three fail on the form,
        // the last at the server.
        String[][] cases = {{"", "123456", "请输入手机号码"}, {"1380000", "123456", "请输入正确的手机号码"},
                {"13800000000", "", "请输入密码"}, {"13800000000", "654321", "手机号或密码错误"}};
        for (String[] c : cases) {
            AppRun.type(root, "请输入手机号码", c[0]);
            AppRun.type(root, "请输入密码", c[1]);
            assertTrue(AppRun.click(root, "登录"));
            // The wait is for this row's own toast, because the row before left its toast as the
            // latest one.
            AppRun.idle(() -> c[2].equals(toast()), 5000);
            assertEquals(c[2], toast());
        }
        // After all four failures the page is still open and no token was stored.
        assertFalse(login.isFinishing());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    /** A wrong code refuses login and registration; a code for a phone already registered is not sent. */
    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Activity login = loginScreen(AppRun.start());
        View root = login.getWindow().getDecorView();
        assertTrue(tap(root, "手机验证码登录"));
        View page = (View) login.findViewById(R.id.phone_et).getParent();
        assertTrue(AppRun.type(page, "请输入手机号码", "13800000000"));
        // wrong() turns the real code into one sure to differ, so the refusal comes from the code
        // and not from a missing request.
        assertTrue(AppRun.type(page, "请输入验证码", wrong(smsCode("13800000000", () -> assertTrue(AppRun.click(page, "获取验证码"))))));
        AppRun.idle(() -> "验证码已发送".equals(toast()), 5000); // the answer to the SMS request, before the next one
        assertTrue(AppRun.click(root, "登录"));
        AppRun.idle(() -> "验证码错误或已过期".equals(toast()), 5000);
        assertEquals("验证码错误或已过期", toast());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());

        assertTrue(AppRun.click(root, "手机号注册"));
        PhoneRegisterActivity register = AppRun.open(login);
        View form = register.getWindow().getDecorView();
        assertTrue(AppRun.type(form, "请输入手机号码", "13800000000"));
        assertTrue(AppRun.click(form, "获取验证码"));
        AppRun.idle(() -> "该手机号已注册".equals(toast()), 5000);
        assertTrue("the countdown is called off", AppRun.texts(form).contains("获取验证码"));
        String phone = freshPhone();
        assertTrue(AppRun.type(form, "请输入手机号码", phone));
        assertTrue(AppRun.type(form, "请输入验证码", wrong(smsCode(phone, () -> assertTrue(AppRun.click(form, "获取验证码"))))));
        AppRun.idle(() -> "验证码已发送".equals(toast()), 5000); // the answer to the SMS request, before the next one
        assertTrue(AppRun.click(form, "下一步"));
        AppRun.idle(() -> "验证码错误或已过期".equals(toast()), 5000);
        assertEquals("验证码错误或已过期", toast());
        // No page was started, so the wrong code did not lead on to the password step.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() throws Exception {
        String phone = freshPhone();
        MainActivity main = AppRun.start();
        account(phone, "old123");
        logIn(main, phone, "old123");
        String token = SPUtils.getInstance().getString("token");
        PasswordModifyActivity modify = passwordScreen(main);
        View root = modify.getWindow().getDecorView();
        assertTrue(AppRun.type(root, "请输入旧密码", "bad123"));
        assertTrue(AppRun.click(root, "确认修改"));
        // With a wrong old password but an empty new one, the empty field is reported first,
        // before any answer from the server.
        AppRun.idle(() -> "请输入新密码".equals(toast()), 2000);
        assertEquals("请输入新密码", toast());
        assertTrue(AppRun.type(root, "请输入新密码", "new123"));
        assertTrue(AppRun.click(root, "确认修改"));
        AppRun.idle(() -> "原密码错误".equals(toast()), 5000);
        assertEquals("原密码错误", toast());
        assertFalse(modify.isFinishing());
        // A refused change leaves the stored token as it was.
        assertEquals(token, SPUtils.getInstance().getString("token"));
    }

    // ---- helpers ----

    /** From the start: the "我的" tab, then "立即登录>>" in its header. */
    static Activity loginScreen(MainActivity main) throws InterruptedException {
        // The tab must be shown first, because tap skips views that are not shown.
        tab(main, "我的");
        assertTrue(tap(main.getWindow().getDecorView(), "立即登录>>"));
        return AppRun.open(main);
    }

    /** Logs in from "我的" and waits until the login page has closed (the account kept) and "我的" is back. */
    public static void logIn(MainActivity main, String phone, String password) throws Exception {
        // The login page is reached again from "我的", so main must already be on its start screen.
        Activity login = loginScreen(main);
        AppRun.login(login, phone, password);
        AppRun.idle(login::isFinishing, 5000);
        // front() takes main through pause and resume, the steps it would go through on coming
        // back into view.
        front(main);
    }

    /** The screen back in front, as when the one over it closes. */
    public static void front(Activity activity) throws Exception {
        // Both lifecycle steps are hidden framework methods reached by reflection;
        // getDeclaredMethod throws NoSuchMethodException if the loaded Activity class lacks either
        // signature.
        Method pause = Activity.class.getDeclaredMethod("performPause");
        Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        pause.setAccessible(true);
        resume.setAccessible(true);
        pause.invoke(activity);
        // The string passed to performResume is only a reason label; false is the boolean flag its
        // signature requires.
        resume.invoke(activity, false, "front");
        // A short idle lets work posted during resume run before the caller goes on.
        AppRun.idle(() -> false, 100);
    }

    /** From the start, logged in: "我的", its settings button, "修改密码". */
    static PasswordModifyActivity passwordScreen(MainActivity main) throws InterruptedException {
        Activity settings = settings(main);
        assertTrue(tap(settings.getWindow().getDecorView(), "修改密码"));
        return AppRun.open(settings);
    }

    /** The settings screen, opened by the settings button in the title of "我的". */
    public static Activity settings(MainActivity main) throws InterruptedException {
        tab(main, "我的");
        // The settings button has no text to tap, so it is found by the drawable resource it was
        // created from.
        View button = icon(main.getWindow().getDecorView(), R.drawable.ic_user_center_settings);
        assertNotNull(button);
        // performClick returns true only when a click listener ran.
        assertTrue(button.performClick());
        return AppRun.open(main);
    }

    /** Taps a bottom tab; the pager's scroll runs as the screen is drawn. */
    public static void tab(MainActivity main, String name) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        assertTrue(tap(root, name));
        ViewPager pager = main.findViewById(R.id.vp_container);
        // Drawing the tree into a 1×1 bitmap lets the pager's computeScroll advance its smooth
        // scroll. The loop ends when scrollX reaches currentItem × width, e.g. item 3 on a 720 px
        // pager (360dp at xhdpi) ends at 2160.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        AppRun.idle(() -> {
            root.draw(canvas);
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        }, 3000);
    }

    /** Taps the shown text as a finger does: the nearest clickable view that holds it takes the click. */
    public static boolean tap(View view, String text) {
        // Hidden views are skipped, so labels on pages that are not showing never match.
        if (!view.isShown()) return false;
        // contentEquals compares against the CharSequence, so styled text still matches its plain
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs from the matching text through its parents; the first clickable one takes the
            // click. If none is clickable the search carries on below.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
        }
        // Depth-first in child order: the first shown match wins and later ones are not tried.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The shown button that carries the given picture. */
    public static View icon(View view, int drawable) {
        // Returns null for a hidden subtree, so icons on pages that are not shown are ignored.
        if (!view.isShown()) return null;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = icon(((ViewGroup) view).getChildAt(i), drawable);
            if (found != null) return found;
        }
        return null;
    }

    static String wrong(String code) {
        // "000000" becomes "111111" and every other code becomes "000000", so the result always
        // differs from the input.
        return code.equals("000000") ? "111111" : "000000";
    }

    /** The text of the last toast, whether made with a text or (utilcode's) with a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast this returns whatever ShadowToast reports; a plain text toast returns its
        // text directly.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<TextView> views = new ArrayList<>();
        // A toast with a view of its own has no text on record, so its TextViews are gathered
        // instead.
        collect(toast.getView(), views);
        // The first TextView in depth-first order is taken as the message.
        return views.isEmpty() ? null : views.get(0).getText().toString();
    }

    private static void collect(View view, List<TextView> views) {
        // The view itself is added before its children, so the list runs in pre-order.
        if (view instanceof TextView) views.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    /** The code the server's SMS gateway (its log) sends to the phone while the action runs. */
    public static String smsCode(String phone, Runnable action) throws InterruptedException {
        // A one-element array lets the log handler write the code where this method can read it.
        String[] code = new String[1];
        // Phone numbers are digits only, so they act as literal text inside the pattern.
        Pattern sms = Pattern.compile("SMS to " + phone + ": code (\\d{6})");
        Handler gateway = new Handler() {
            @Override
            public void publish(LogRecord record) {
                Matcher m = sms.matcher(record.getMessage());
                // Each matching record overwrites the last, so if several codes are logged the
                // latest is returned.
                if (m.find()) code[0] = m.group(1);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is added before the action runs, so a code logged during the action itself
        // is not missed.
        Logger.getLogger("server").addHandler(gateway);
        try {
            action.run();
            AppRun.idle(() -> code[0] != null, 5000);
        } finally {
            // Removed in finally, so a failing action leaves no stale listener on the logger for
            // later tests.
            Logger.getLogger("server").removeHandler(gateway);
        }
        // Fails with the phone named if no code was logged within the wait.
        assertNotNull("an SMS went to " + phone, code[0]);
        return code[0];
    }

    /** A phone number no test has used (the server's accounts live for the whole run). */
    public static String freshPhone() {
        // "139" followed by eight digits taken from nanoTime modulo 10^8: nanoTime 1234567890123
        // gives "13967890123", and a remainder of 42 is zero-padded to "13900000042". floorMod
        // keeps the remainder non-negative.
        return String.format("139%08d", Math.floorMod(System.nanoTime(), 100000000L));
    }

    /** An account made at the server, as the user's other phone would make it; its token. */
    public static String account(String phone, String pass) throws InterruptedException {
        // The code is caught from the send request, then passed straight to register together with
        // the password.
        String code = smsCode(phone, () -> fetch("/api/user/send/phone_message?type=0&phone=" + phone));
        String answer = fetch("/api/user/register?phone=" + phone + "&pass=" + pass + "&code=" + code);
        // The token is read from the "data" object of the register answer; parsing fails if the
        // server sent no data.
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /** The account the server knows under the token (user/info). */
    public static JsonObject info(String token) {
        // Only the "data" part of the answer is returned; callers read fields such as "phone" from
        // it.
        return new JsonParser().parse(fetch("/api/user/info?token=" + token)).getAsJsonObject().getAsJsonObject("data");
    }

    static int code(String answer) {
        // The JSON "code" field of a server answer, e.g. 200 or 400 as used above.
        return new JsonParser().parse(answer).getAsJsonObject().get("code").getAsInt();
    }

    /** GET from the server (a path, or a whole URL on it). */
    public static String fetch(String url) {
        // Paths starting with "/" are put after the server's base URL; full URLs are used as
        // given.
        try (InputStream in = new URL(url.startsWith("/") ? "http://api.example" + url : url).openStream()) {
            // The whole body is read and decoded as UTF-8, so the Chinese titles and messages
            // compare correctly.
            return new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            // Wrapped as unchecked so fetch can run inside the Runnable lambdas passed to smsCode.
            throw new UncheckedIOException(e);
        }
    }

    public static VipInfoBean vip() {
        // All rows are loaded; the assertion below rejects both no account and more than one.
        List<VipInfoBean> kept = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();
        assertEquals("one account kept", 1, kept.size());
        return kept.get(0);
    }
}
