package com.normerex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.library.db.helper.LocalCacheDbHelper;
import com.normerex.demo.ui.privacy.PrivacyProtocolActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** Runs the app as a user does: from the manifest's launcher, with the replacement server up. */
public final class AppRun {

    private AppRun() {
    }

    /** The launcher (the privacy screen) as the manifest names it, set up. */
    public static Activity launcher() {
        AppServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(PrivacyProtocolActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyProtocolActivity.class, launch).setup().get();
    }

    /** From the launcher, agreed, to the main screen with the server's home data in. */
    public static MainActivity start() throws InterruptedException {
        Activity privacy = launcher();
        idle(() -> false, 200);
        click(privacy.getWindow().getDecorView(), "同意");
        MainActivity main = (MainActivity) open(privacy);
        idle(() -> LocalCacheDbHelper.getHomePageData() != null, 10000);
        assertNotNull("the server's home data arrived", LocalCacheDbHelper.getHomePageData());
        return main;
    }

    /** The screen the given one started last, built and set up as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started a screen", next);
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock going with the real one (the app posts delayed work), until the condition
     * holds or the time is up; the app's requests and Glide's loads run off it.
     */
    public static void idle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }

    /** Logs in on the login screen as a user does: phone, password, "登录"; waits until the token is kept. */
    public static void login(Activity login, String phone, String password) throws InterruptedException {
        View root = login.getWindow().getDecorView();
        assertTrue(type(root, "请输入手机号码", phone));
        assertTrue(type(root, "请输入密码", password));
        assertTrue(click(root, "登录"));
        idle(() -> !SPUtils.getInstance().getString("token").isEmpty(), 10000);
        assertFalse("logged in", SPUtils.getInstance().getString("token").isEmpty());
        // A user's moment: the login's own shelf sync is saved off the main thread, and a shelf change made at once
        // could be saved before it and then replaced by it.
        idle(() -> false, 1000);
    }

    /** Types the text into the first shown field below the view whose hint is the given one; true if there was one. */
    public static boolean type(View view, String hint, String text) {
        if (!view.isShown()) return false;
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (type(((ViewGroup) view).getChildAt(i), hint, text)) return true;
            }
        }
        return false;
    }

    /** The texts shown on screen below the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Clicks the first shown view below the given one whose text is the given text; true if there was one. */
    public static boolean click(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits for the toast to show this text, as plain text or in the utility library's own view. */
    public static void assertToast(String text) throws InterruptedException {
        idle(() -> text.equals(toast()), 5000);
        assertEquals(text, toast());
    }

    /** The latest toast's text, also of one that brings a view of its own (as utilcode's do). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
