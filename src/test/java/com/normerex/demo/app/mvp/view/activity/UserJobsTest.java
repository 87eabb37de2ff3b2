/*
 * Drives the app's own screens under Robolectric against the in-process test server, from a
 * freshly registered account through the "我的" tab's profile, feedback, messages, settings, about
 * and VIP screens. Each test calls account() to register a new phone and loggedIn() to sign in
 * with it, then follows screens with open() and returns to earlier ones with front(), which
 * replays pause and resume. Results are checked on screen through texts, toasts and dialogs, and
 * on the server through api() and get(), and against the local VipInfoBean row that vip() reads.
 */
package com.normerex.demo.app.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.manager.AppManager;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The user's own jobs from the "我的" tab: profile, feedback, VIP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class UserJobsTest {

    @Test
    public void newPortraitGenderAndSignatureAreSaved() throws Exception {
        // A new account per test keeps server state apart between tests; tapping the user's name,
        // read from the VIP row, opens the profile edit screen.
        MainActivity main = loggedIn(account());
        View root = main.getWindow().getDecorView();
        tap(root, vip().getName());
        Activity edit = open(main);
        View page = edit.getWindow().getDecorView();

        // The portrait: storage permission granted when asked, a 3000 px PNG picked.
        edit.findViewById(R.id.user_img).performClick();
        // Tapping the portrait first asks for a runtime permission; the test grants exactly what
        // was asked and feeds the result back with an all-zero int array, and zero is
        // PackageManager.PERMISSION_GRANTED, so the screen goes on to launch the picker.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // The picker must be Matisse's activity; its result is faked below as a URI list under
        // Matisse.EXTRA_RESULT_SELECTION, the extra Matisse keeps its selection in.
        assertEquals("com.zhihu.matisse.ui.MatisseActivity", picker.intent.getComponent().getClassName());
        File picked = new File(edit.getCacheDir(), "picked.png");
        // A 3000 by 2000 solid red PNG is written to the cache directory and returned as the
        // picked photo; its width is what the size check after the upload relies on.
        Bitmap bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(picked));
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        // The upload runs off the test thread, so the test waits up to 10 s for the stored
        // portrait to point into the server's upload path before fetching those bytes back.
        AppRun.idle(() -> vip().getPortrait().contains("/upload/"), 10000);
        byte[] uploaded = get(vip().getPortrait());
        BitmapFactory.Options sent = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, so outMimeType and outWidth describe the
        // uploaded file without decoding its pixels: the 3000 px PNG must have arrived as a 1500
        // px wide JPEG.
        sent.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, sent);
        assertEquals("compressed before the upload", "image/jpeg 1500", sent.outMimeType + " " + sent.outWidth);

        // The female option is checked below to be stored by the server as gender "0"; the
        // signature is typed into the field found by its prompt text.
        edit.findViewById(R.id.womenUncheck).performClick();
        assertTrue(AppRun.type(page, "介绍一下自己吧", "爱读推理小说"));
        assertTrue(AppRun.click(page, "保存"));
        // The screen finishes only after the server accepts the save, so the test waits on
        // isFinishing instead of asserting at once.
        AppRun.idle(edit::isFinishing, 10000);
        assertTrue(edit.isFinishing());

        // The profile is read back from the server with the token the app stored at login, so the
        // checks cover what was persisted, not only what the screen shows.
        JsonObject saved = api("user/info?token=" + SPUtils.getInstance().getString("token")).getAsJsonObject("data");
        assertEquals("0", saved.get("gender").getAsString());
        assertEquals("爱读推理小说", saved.get("introduce").getAsString());
        assertEquals(vip().getPortrait(), saved.get("portrait").getAsString());
        // The "我的" tab shows the new signature only after front() has run its resume.
        front(main);
        assertTrue(AppRun.texts(root).contains("爱读推理小说"));
    }

    @Test
    public void feedbackMessagesSettingsAndAbout() throws Exception {
        MainActivity main = loggedIn(account());
        View root = main.getWindow().getDecorView();

        // Submitting feedback finishes the feedback screen once the server has replied.
        tap(root, "意见反馈");
        Activity feedback = open(main);
        assertTrue(AppRun.type(feedback.getWindow().getDecorView(), "请输入您的意见", "希望多些有声书"));
        assertTrue(AppRun.click(feedback.getWindow().getDecorView(), "提交"));
        AppRun.idle(feedback::isFinishing, 10000);
        assertTrue(feedback.isFinishing());

        // The server answers feedback with a message, listed first; it opens in the web screen.
        tapIcon(root, R.drawable.ic_user_center_message);
        Activity messages = open(main);
        tap(messages.getWindow().getDecorView(), "反馈已收到");
        List<String> texts = AppRun.texts(messages.getWindow().getDecorView());
        // The two texts right after the "消息" title must be the new message's title and body, which
        // shows the server put the feedback reply at the top of the list, above the welcome
        // message that is still present.
        assertEquals(List.of("反馈已收到", "感谢你的反馈：希望多些有声书"), texts.subList(texts.indexOf("消息") + 1, texts.indexOf("消息") + 3));
        assertTrue(texts.contains("欢迎使用示例书城"));
        // The earlier tap on the message title started the web screen; its loaded URL must be the
        // server's message page, and fetching that page must return the feedback text.
        Activity web = open(messages);
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://api.example/message.html?id="));
        assertTrue(new String(get(url), "UTF-8").contains("感谢你的反馈：希望多些有声书"));

        tapIcon(root, R.drawable.ic_user_center_settings);
        Activity settings = open(main);
        tap(settings.getWindow().getDecorView(), "清除缓存");
        // Clearing the cache answers only with a toast; toasted() also looks inside toasts that
        // use a custom view.
        AppRun.idle(() -> toasted("已清除缓存"), 1000);
        assertTrue(toasted("已清除缓存"));
        tap(settings.getWindow().getDecorView(), "关于APP");
        Activity about = open(settings);
        // The about screen asks the server for the latest version, so the test waits until the
        // up-to-date text appears before checking its colour and the version name.
        AppRun.idle(() -> AppRun.texts(about.getWindow().getDecorView()).contains("当前已是最新版本"), 10000);
        // The server's version 1 is the installed one: the "latest" colour, not the fallback's.
        TextView update = (TextView) find(about.getWindow().getDecorView(), "当前已是最新版本");
        assertEquals(about.getColor(R.color.cl_about_latest_edition_yes), update.getCurrentTextColor());
        assertTrue(AppRun.texts(about.getWindow().getDecorView()).contains("1.0.0"));
        // Its two links open their pages on the configured server.
        for (String link : List.of("用户协议", "隐私政策")) {
            tap(about.getWindow().getDecorView(), link);
            Activity page = open(about);
            url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("http://api.example/user_"));
            assertTrue(new String(get(url), "UTF-8").contains("<title>" + link + "</title>"));
        }
    }

    @Test
    public void vipOrderIsCreatedHandedToThePayPageAndStaysUnpaid() throws Exception {
        MainActivity main = loggedIn(account());
        // The plans come from the server, so the test waits until the buy button is shown before
        // reading prices.
        tap(main.getWindow().getDecorView(), "VIP未开通");
        Activity vip = open(main);
        View page = vip.getWindow().getDecorView();
        AppRun.idle(() -> find(page, "购买") != null, 10000);
        List<String> texts = AppRun.texts(page);
        // The whole text list is the failure message, so a missing price or plan name shows what
        // the screen held instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("6.00", "首充优惠", "7天会员，畅读全站", "18.00", "168.00")));

        // Ticking the agreement first is required; without it buying only toasts, as the next test
        // shows.
        vip.findViewById(R.id.select_img).performClick();
        tap(page, "购买");
        // The order is created on the server before the pay page opens as an ACTION_VIEW intent;
        // its orderid query parameter names the order, and fetching the page must report it
        // unpaid.
        AppRun.idle(() -> shadowOf(vip).peekNextStartedActivity() != null, 10000);
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        String orderId = pay.getData().getQueryParameter("orderid");
        assertTrue(new String(get(pay.getData().toString()), "UTF-8").contains("订单未支付"));

        // Back from the pay page: the order's status is asked, and it is still being processed.
        front(vip);
        // Coming back to the VIP screen starts the order status query, answered by a dialog saying
        // payment is still processing; confirming it opens the order list in a web screen.
        AppRun.idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).contains("支付正在处理中，如果5分钟内为充值成功，请联系客服。"));
        assertTrue(AppRun.click(dialog, "确定"));
        Activity orders = open(vip);
        String url = shadowOf((WebView) orders.findViewById(R.id.webview)).getLastLoadedUrl();
        // The order list must show this order id as the weekly plan at 6.00, unpaid, and the local
        // VIP check must stay false.
        assertTrue(new String(get(url), "UTF-8").contains(orderId + " 周卡 ￥6.00 未支付"));
        assertFalse("the paid content gate stays shut", AppManager.isVip());
    }

    @Test
    public void vipBuyingWantsTheAgreementAndATokenTheServerKnows() throws Exception {
        MainActivity main = loggedIn(account());
        tap(main.getWindow().getDecorView(), "VIP未开通");
        Activity vip = open(main);
        AppRun.idle(() -> find(vip.getWindow().getDecorView(), "购买") != null, 10000);
        tap(vip.getWindow().getDecorView(), "购买");
        // Without the agreement ticked, buying gives a reminder toast.
        assertTrue(toasted("请先勾选同意订阅协议"));
        // Idling 500 ms with a condition that is never true only lets pending work run, so a pay
        // page started late would still be caught by the next check.
        AppRun.idle(() -> false, 500);
        assertNull("no order, no pay page", shadowOf(vip).getNextStartedActivity());

        // A token the server no longer knows: the VIP page sends the user to log in and closes.
        SPUtils.getInstance().put("token", "0000", true);
        // The refused token was saved with commit (the true flag) before the VIP screen is
        // reopened; that screen then closes itself and the next screen started must be the login
        // screen.
        tap(main.getWindow().getDecorView(), "VIP未开通");
        Activity again = open(main);
        AppRun.idle(again::isFinishing, 10000);
        assertTrue(again.isFinishing());
        assertEquals("com.normerex.demo.ui.user.login.LoginActivity", open(again).getClass().getName());
    }

    @Test
    public void profileWantsASignatureAndATokenTheServerKnows() throws Exception {
        MainActivity main = loggedIn(account());
        tap(main.getWindow().getDecorView(), vip().getName());
        Activity edit = open(main);
        View page = edit.getWindow().getDecorView();
        // Saving with no signature toasts a prompt and keeps the screen open.
        assertTrue(AppRun.click(page, "保存"));
        assertTrue(toasted("请输入签名信息"));
        assertFalse(edit.isFinishing());

        // A token the server no longer knows: the save fails and the app logs the user out.
        SPUtils.getInstance().put("token", "0000", true);
        // With the refused token the save fails: the app toasts both the failure and the expired
        // login, clears the stored token, keeps the edit screen open, and the "我的" tab shows the
        // guest label "游客" after its resume.
        AppRun.type(page, "介绍一下自己吧", "不会保存");
        assertTrue(AppRun.click(page, "保存"));
        AppRun.idle(() -> toasted("登录失效，请重新登录"), 10000);
        // toasted() searches every toast shown, not only the latest, so both messages can be
        // checked after the second one appears.
        assertTrue(toasted("编辑资料发送失败") && toasted("登录失效，请重新登录"));
        assertFalse(edit.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        front(main);
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).contains("游客"));
    }

    @Test
    public void messagesWithATokenTheServerRefusesShowNone() throws Exception {
        MainActivity main = loggedIn(account());
        // The token is replaced after login, so the message list request is refused; the list must
        // show its empty text and none of the server's messages.
        SPUtils.getInstance().put("token", "0000", true);
        tapIcon(main.getWindow().getDecorView(), R.drawable.ic_user_center_message);
        Activity messages = open(main);
        AppRun.idle(() -> toasted("登录失效，请重新登录"), 10000);
        List<String> texts = AppRun.texts(messages.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("暂无消息"));
        assertFalse(texts.contains("欢迎使用示例书城"));
    }

    // ---- helpers ----

    /** A new account registered on the server (phone, SMS code off its log, password 123456); its phone. */
    static String account() throws Exception {
        // The phone is 137 followed by eight digits of nanoTime, for example nanoTime
        // 1234567890123 gives floorMod 67890123 and phone 13767890123; floorMod keeps the value
        // non-negative so %08d always yields eight digits, and a new number per call keeps
        // registrations apart.
        String phone = String.format("137%08d", Math.floorMod(System.nanoTime(), 100000000L));
        List<String> sms = new ArrayList<>();
        // Collects every record of the server's "server" logger, where the SMS code is written;
        // the handler is removed in the finally block so later calls do not keep filling an old
        // list.
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                sms.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("server").addHandler(log);
        try {
            server.AppServer.start();
            api("user/send/phone_message?type=0&phone=" + phone);
            // The code is the six digits logged for this phone; the assertion on find() fails the
            // test if no such SMS was logged.
            Matcher code = Pattern.compile("SMS to " + phone + ": code (\\d{6})").matcher(String.join("\n", sms));
            assertTrue(code.find());
            // Registration must answer code 200; the password 123456 is the one loggedIn() uses.
            assertEquals(200, api("user/register?pass=123456&phone=" + phone + "&code=" + code.group(1)).get("code").getAsInt());
        } finally {
            Logger.getLogger("server").removeHandler(log);
        }
        return phone;
    }

    /** From the start, the "我的" tab, logged in there with the phone; the main screen, back on that tab. */
    static MainActivity loggedIn(String phone) throws Exception {
        MainActivity main = AppRun.start();
        View root = main.getWindow().getDecorView();
        tab(root, "我的");
        tap(root, "立即登录>>");
        AppRun.login(open(main), phone, "123456");
        // Login counts as done once the VIP info row is written to the local GreenDAO database;
        // front() then refreshes the "我的" tab, which must show the user's name.
        AppRun.idle(() -> !GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll().isEmpty(), 10000);
        front(main);
        assertTrue(AppRun.texts(root).contains(vip().getName()));
        return main;
    }

    /** Picks the bottom tab; the pager scrolls to it as frames are drawn, which this host does not do by itself. */
    static void tab(View root, String name) throws InterruptedException {
        tap(root, name);
        // Drawing the decor view 30 times into an offscreen bitmap, idling 20 ms between frames,
        // advances the pager's scroll, which moves only as frames are drawn.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            root.draw(frame);
            AppRun.idle(() -> false, 20);
        }
    }

    /** The screen back in front, as when the one over it closes: paused and resumed by its own lifecycle. */
    static void front(Activity activity) throws Exception {
        // performPause and performResume are not public Activity methods, so they are reached by
        // reflection; calling them runs the activity's own pause and resume handling, the resume
        // with false and a reason label.
        Method pause = Activity.class.getDeclaredMethod("performPause");
        Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        pause.setAccessible(true);
        resume.setAccessible(true);
        pause.invoke(activity);
        resume.invoke(activity, false, "front");
        // Lets work posted during the resume run before the caller checks the screen.
        AppRun.idle(() -> false, 100);
    }

    /**
     * Reads the first VIP info row; loadAll().get(0) throws on an empty table, which is why
     * loggedIn() waits until a row exists.
     */
    static VipInfoBean vip() {
        return GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll().get(0);
    }

    /** The screen started last (ARouter starts its screens off the main looper). */
    static <T extends Activity> T open(Activity from) throws InterruptedException {
        // Waits up to 5 s for the application to record a started activity before AppRun.open
        // takes it, since the start can happen off the main looper.
        AppRun.idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return AppRun.open(from);
    }

    /** Taps the text as a user does, once it shows: the view holding it that takes clicks. */
    static void tap(View root, String text) throws InterruptedException {
        AppRun.idle(() -> find(root, text) != null, 5000);
        // The TextView holding the text often has no listener of its own, so the loop climbs to
        // the nearest ancestor that has one, as a real touch on the row would.
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the picture drawn from the drawable (the title bar's buttons carry no text). */
    static void tapIcon(View root, int drawable) {
        // Drawables loaded from the same resource share one ConstantState, so comparing states by
        // identity finds the ImageView showing it even though getDrawable returns another
        // instance.
        View icon = icon(root, root.getContext().getDrawable(drawable).getConstantState());
        assertNotNull(icon);
        icon.performClick();
    }

    static View icon(View view, Drawable.ConstantState picture) {
        // Hidden views and all their children are skipped; the search is depth-first and the first
        // match wins.
        if (!view.isShown()) return null;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && ((ImageView) view).getDrawable().getConstantState() == picture) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = icon(((ViewGroup) view).getChildAt(i), picture);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a toast showed the text; blankj's ToastUtils shows its toasts in a view of its own. */
    static boolean toasted(String text) {
        // ShadowToast covers toasts with the default text; ToastUtils toasts carry their own view,
        // so each shown toast's view is also searched for the standard message TextView.
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null && text.contentEquals(((TextView) message).getText())) return true;
        }
        return false;
    }

    static View find(View view, String text) {
        // Same depth-first walk as icon(): hidden subtrees are skipped and the first TextView
        // whose text equals the given one is returned.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static JsonObject api(String path) throws Exception {
        // Every API call is a GET under /api/ on the test server, parsed as one JSON object, the
        // envelope whose code and data fields the tests read.
        return new JsonParser().parse(new String(get("http://api.example/api/" + path), "UTF-8")).getAsJsonObject();
    }

    static byte[] get(String url) throws Exception {
        // Reads the whole response body; try-with-resources closes the stream on success and on
        // failure.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
