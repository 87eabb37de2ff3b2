package com.normerex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.library.db.helper.LocalCacheDbHelper;
import com.normerex.demo.ui.privacy.PrivacyProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * The app's start, as README runs it: the manifest's launcher through MyApplication with the replacement server up;
 * each screen is drawn to target/start*.png and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void privacyGateOpensTheHomeTabFilledFromTheServer() throws Exception {
        AppServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(PrivacyProtocolActivity.class.getName(), launch.getComponent().getClassName());
        Activity privacy = Robolectric.buildActivity(PrivacyProtocolActivity.class, launch).setup().get();
        idle(() -> false, 500);
        assertTrue(show(privacy, "target/start.png").contains("同意"));

        click(privacy.getWindow().getDecorView(), "同意");
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(privacy.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home data comes from the server on an io thread; the covers follow through Glide.
        idle(() -> LocalCacheDbHelper.getHomePageData() != null, 10000);
        assertNotNull("the server's home data arrived", LocalCacheDbHelper.getHomePageData());
        idle(() -> false, 1500);
        List<String> texts = show(main, "target/start-home.png");
        // The server's first three novels (stubs/server/data/books.json) on the "今日推荐" card.
        int card = texts.indexOf("今日推荐");
        assertTrue(card >= 0);
        assertEquals(List.of("星河旅人", "林远", "雨巷书店", "苏晚", "钟楼谜案", "顾明"), texts.subList(card + 1, card + 7));
    }

    /**
     * Runs the main looper, its clock going with the real one (the app posts delayed work), until the condition
     * holds or the time is up; the app's requests and Glide's loads run off it.
     */
    private static void idle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }

    /** Draws the screen into the file and prints and returns the texts shown on it. */
    private static List<String> show(Activity activity, String file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(decor, texts);
        System.out.println(activity.getClass().getSimpleName() + " (" + file + "):\n  " + String.join("\n  ", texts));
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
