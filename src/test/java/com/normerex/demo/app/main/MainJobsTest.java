package com.normerex.demo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Issue 11, jobs 1, 2 and 4: the main screen, its home tab and its mall tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJobsTest {

    // ---- 1. main screen ----

    @Test
    public void tabsSwitchAndBackLeavesShelfEditModeThenExits() throws Exception {
        MainActivity main = AppRun.start();
        View root = main.getWindow().getDecorView();
        frames(main, 1500);
        assertNull("no update for the version the server has", dialog(main, "edition"));

        tab(main, R.id.item_tab_book_mall);
        shows(root, "小说", "听书", "漫画", "今日最热");
        tab(main, R.id.item_tab_user_center);
        shows(root, "游客");
        tab(main, R.id.item_tab_home_page);
        shows(root, "今日推荐");
        tab(main, R.id.item_tab_book_shelf);
        shows(root, "登录后查看你的书架");

        assertTrue(AppRun.click(root, "编辑"));
        frames(main, 200);
        shows(root, "取消", "分享", "下载", "分组", "移除");
        main.onBackPressed();
        frames(main, 200);
        shows(root, "编辑", "推荐", "书架");
        assertFalse(main.isFinishing());

        main.onBackPressed();
        frames(main, 200);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogForANewerServerVersionOpensTheDownload() throws Exception {
        Dialog dialog = updateDialog("2", "0");
        View content = dialog.getWindow().getDecorView();
        shows(content, "发现新版本", "1.0.0", "首个版本", "立即更新", "以后再说");
        assertTrue(AppRun.click(content, "立即更新"));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://api.example/download/app.apk", download.getDataString());
        AppRun.idle(() -> !dialog.isShowing(), 1000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateDialogCannotBeClosed() throws Exception {
        Dialog dialog = updateDialog("2", "1");
        View content = dialog.getWindow().getDecorView();
        assertTrue(AppRun.click(content, "以后再说"));
        AppRun.idle(() -> false, 200);
        assertEquals("本次版本必须更新才能使用.", ShadowToast.getTextOfLatestToast());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(AppRun.click(content, "立即更新"));
        AppRun.idle(() -> false, 200);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void weekCardOnASignedInUsersFirstStartOfTheDay() throws Exception {
        String phone = register();
        MainActivity main = AppRun.start();
        AppRun.idle(() -> false, 1500);
        tab(main, R.id.item_tab_book_shelf);
        assertTrue(AppRun.click(main.getWindow().getDecorView(), "立即登录"));
        AppRun.login(AppRun.open(main), phone, "123456");

        MainActivity next = AppRun.start();
        AppRun.idle(() -> dialog(next, "weekCard") != null, 5000);
        Dialog card = dialog(next, "weekCard");
        assertNotNull("the week card", card);
        WebView page = card.findViewById(R.id.week_card_content);
        assertEquals("http://api.example/sign_h5_cc.html?token=" + SPUtils.getInstance().getString("token"),
                shadowOf(page).getLastLoadedUrl());
        card.findViewById(R.id.iv_week_card_close).performClick();
        AppRun.idle(() -> !card.isShowing(), 1000);
        assertFalse(card.isShowing());

        // The server sends the card once a day.
        MainActivity third = AppRun.start();
        AppRun.idle(() -> false, 2000);
        assertNull(dialog(third, "weekCard"));
    }

    /** The update dialog when the server announces the given version code and force flag. */
    private static Dialog updateDialog(String versionCode, String force) throws Exception {
        System.setProperty("server.version_code", versionCode);
        System.setProperty("server.force_update", force);
        try {
            MainActivity main = AppRun.start();
            AppRun.idle(() -> dialog(main, "edition") != null, 5000);
            assertNotNull("the update dialog", dialog(main, "edition"));
            return dialog(main, "edition");
        } finally {
            System.clearProperty("server.version_code");
            System.clearProperty("server.force_update");
        }
    }

    /** The main screen's dialog of the given tag, if it shows. */
    private static Dialog dialog(MainActivity main, String tag) {
        DialogFragment fragment = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing() ? null : fragment.getDialog();
    }

    // ---- helpers ----

    /** Asserts that the screen below the view shows all the texts. */
    static void shows(View view, String... texts) {
        List<String> shown = AppRun.texts(view);
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    /** Taps the bottom tab and lets the pager scroll there. */
    static void tab(MainActivity main, int id) throws InterruptedException {
        main.findViewById(id).performClick();
        frames(main, 600);
    }

    /**
     * Runs the main looper and draws the screen, as the display would: the pagers scroll on in their draw
     * (computeScroll), which nothing else calls here.
     */
    static void frames(Activity activity, long millis) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            AppRun.idle(() -> false, 20);
            decor.draw(canvas);
        }
    }

    /** Taps the list row below the view that shows the given text, as a user taps a book in a list. */
    static boolean clickItem(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickItem(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A new account on the server (its register API, the SMS code read off its log); the password is 123456. */
    static String register() throws Exception {
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        String[] code = new String[1];
        Handler sms = new Handler() {
            @Override
            public void publish(LogRecord record) {
                Matcher m = Pattern.compile("SMS to " + phone + ": code (\\d{6})").matcher(record.getMessage());
                if (m.find()) code[0] = m.group(1);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        server.AppServer.start();
        Logger.getLogger("server").addHandler(sms);
        try {
            post("user/send/phone_message", "phone=" + phone + "&type=0");
        } finally {
            Logger.getLogger("server").removeHandler(sms);
        }
        assertTrue(post("user/register", "phone=" + phone + "&pass=123456&code=" + code[0]).contains("\"code\":200"));
        return phone;
    }

    /** Posts the form to the server's API and returns its answer. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://api.example/api/" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
