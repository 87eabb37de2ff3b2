package com.normerex.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.library.db.helper.LocalCacheDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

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
        Activity privacy = AppRun.launcher();
        AppRun.idle(() -> false, 500);
        assertTrue(show(privacy, "target/start.png").contains("同意"));
        assertEquals("http://api.example/user_yinsiquanzhengce.html",
                shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());

        assertTrue(AppRun.click(privacy.getWindow().getDecorView(), "同意"));
        assertTrue(privacy.isFinishing());
        Activity main = AppRun.open(privacy);
        assertTrue(main instanceof MainActivity);
        // The home data comes from the server on an io thread; the covers follow through Glide.
        AppRun.idle(() -> LocalCacheDbHelper.getHomePageData() != null, 10000);
        assertNotNull("the server's home data arrived", LocalCacheDbHelper.getHomePageData());
        AppRun.idle(() -> false, 1500);
        List<String> texts = show(main, "target/start-home.png");
        // The server's first three novels (stubs/server/data/books.json) on the "今日推荐" card.
        int card = texts.indexOf("今日推荐");
        assertTrue(card >= 0);
        assertEquals(List.of("星河旅人", "林远", "雨巷书店", "苏晚", "钟楼谜案", "顾明"), texts.subList(card + 1, card + 7));
    }

    /** Draws the screen into the file and prints and returns the texts shown on it. */
    private static List<String> show(Activity activity, String file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = AppRun.texts(decor);
        System.out.println(activity.getClass().getSimpleName() + " (" + file + "):\n  " + String.join("\n  ", texts));
        return texts;
    }
}
