package com.normerex.demo.reader.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.main.bookshelf.BookShelfFragment;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.reader.util.ReadSharedPreUtil;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** The novel reader from the app's start: a book from its intro and from the shelf. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NovelReaderJobsTest {

    /**
     * The reader's settings are kept by a singleton (ReadSharedPreUtil) that outlives a test's application: each test
     * here starts from a fresh install's settings and leaves the ones it changed to no test after it.
     */
    @Before
    @After
    public void readerSettingsAfresh() {
        ReflectionHelpers.setStaticField(ReadSharedPreUtil.class, "instance", null);
    }

    @Test
    public void readsABookFromItsIntroAndFromTheShelf() throws Exception {
        MainActivity main = AppRun.start();
        assertTrue(tap(main, "星河旅人"));
        NovelIntroActivity intro = AppRun.open(main);
        AppRun.idle(() -> AppRun.texts(intro.getWindow().getDecorView()).contains("林远"), 5000);
        assertTrue(tap(intro, "免费阅读"));
        // The book opens from its cover before the reader starts.
        AppRun.idle(() -> intro.bookCover().getRotationY() == -180, 3000);
        assertEquals(View.VISIBLE, intro.bookCover().getVisibility());
        ActivityController<ReadActivity> read = open(intro);
        ReadActivity reader = read.get();
        Page page = waitForPage(reader);
        assertEquals("第一章 观星台", page.texts.get(0));
        assertTrue(page.texts.stream().anyMatch(text -> text.startsWith("\u3000\u3000夜里的风从山口吹来")));
        assertEquals("1/1", page.footer());

        // A chapter of one page: the next page is the next chapter's first, and back.
        tapPage(reader, 0.9f);
        assertEquals("第二章 星门", waitForPage(reader).texts.get(0));
        tapPage(reader, 0.1f);
        assertEquals("第一章 观星台", waitForPage(reader).texts.get(0));
        tapPage(reader, 0.5f);
        assertTrue(tap(reader, "目录"));
        AppRun.idle(() -> drawn(reader).getChapterView().isShown(), 2000);
        assertTrue(tap(reader, "第三章 银色的河"));
        assertEquals("第三章 银色的河", waitForPage(reader).texts.get(0));
        AppRun.idle(() -> !drawn(reader).getChapterView().isShown(), 2000);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        read.pause().stop().destroy();

        // On the shelf once logged in; the book opens from its cover where it was left.
        assertTrue(tap(intro, "加入书架"));
        AppRun.login(AppRun.open(intro), "13800000000", "123456");
        assertTrue(tap(intro, "加入书架"));
        AppRun.idle(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertTrue(tap(main, "书架"));
        View shelf = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookShelfFragment).findFirst().get().getView();
        // The pager slides to the shelf as the screen is drawn.
        Rect shown = new Rect();
        AppRun.idle(() -> drawn(main) != null && shelf.getGlobalVisibleRect(shown) && shown.width() == shelf.getWidth(), 5000);
        assertTrue(AppRun.texts(shelf).contains("星河旅人"));
        assertTrue(tap(main, "星河旅人"));
        View cover = main.findViewById(R.id.iv_book_cover);
        AppRun.idle(() -> cover.getRotationY() == -180, 3000);
        assertEquals("第三章 银色的河", waitForPage(NovelReaderJobsTest.<ReadActivity>open(main).get()).texts.get(0));
        // Back on the shelf the opened book is put away.
        ReflectionHelpers.callInstanceMethod(main, "onRestart");
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void settingsChangeThePagesAndAreKept() throws Exception {
        ActivityController<ReadActivity> read = read("101");
        ReadActivity reader = read.get();
        Page page = waitForPage(reader);
        assertEquals("1/1", page.footer());
        float defaultSize = page.textSize;

        // Text size: A+ up to its largest makes the chapter two pages, turned within the chapter.
        tapPage(reader, 0.5f);
        assertTrue(tap(reader, "设置"));
        for (int i = 0; i < 30; i++) {
            assertTrue(tap(reader, "A+"));
        }
        assertTrue(AppRun.texts(reader.getWindow().getDecorView()).contains("40"));
        page = waitForPage(reader);
        assertEquals(defaultSize * 40 / 16, page.textSize, 1);
        assertTrue(page.footer(), page.footer().matches("1/[2-9]"));
        // Background, page mode.
        assertTrue(tap(reader, "3"));
        assertTrue(tap(reader, "滚动"));
        assertEquals(ContextCompat.getColor(reader, R.color.reader_bg_2), waitForPage(reader).background);
        // Brightness: one step up from the stored 40 sets the window's level.
        tapPage(reader, 0.5f);
        tapPage(reader, 0.5f);
        assertTrue(tap(reader, "亮度"));
        assertTrue(tap(reader, "亮"));
        assertEquals(41 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        tapPage(reader, 0.5f);
        // In scroll mode an upward swipe turns to the next page of the chapter.
        swipeUp(reader);
        page = waitForPage(reader);
        assertEquals("第一章 观星台", page.texts.get(0));
        assertTrue(page.footer().startsWith("2/"));
        read.pause().stop().destroy();

        // Opened again: the same size, background, brightness and mode, at the page left.
        reader = read("101").get();
        page = waitForPage(reader);
        assertEquals(defaultSize * 40 / 16, page.textSize, 1);
        assertEquals(ContextCompat.getColor(reader, R.color.reader_bg_2), page.background);
        assertTrue(page.footer().startsWith("2/"));
        assertEquals(41 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
        swipeUp(reader);
        assertEquals("第二章 星门", waitForPage(reader).texts.get(0));
    }

    @Test
    public void menuChapterButtonsStopAtTheFirstAndLastChapter() throws Exception {
        ReadActivity reader = read("101").get();
        waitForPage(reader);
        tapPage(reader, 0.5f);
        assertTrue(tap(reader, "上一章"));
        assertEquals("没有上一章了", ShadowToast.getTextOfLatestToast());
        assertTrue(tap(reader, "下一章"));
        assertEquals("第二章 星门", waitForPage(reader).texts.get(0));
        assertTrue(tap(reader, "下一章"));
        assertEquals("第三章 银色的河", waitForPage(reader).texts.get(0));
        assertTrue(tap(reader, "下一章"));
        assertEquals("没有下一章了", ShadowToast.getTextOfLatestToast());
        assertEquals("第三章 银色的河", waitForPage(reader).texts.get(0));
    }

    @Test
    public void aBookTheServerDoesNotKnowCannotBeRead() throws Exception {
        AppServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelIntroActivity.class).putExtra("book_id", "999");
        NovelIntroActivity intro = Robolectric.buildActivity(NovelIntroActivity.class, intent).setup().get();
        AppRun.idle(() -> AppRun.texts(intro.getWindow().getDecorView()).contains("书籍不存在"), 5000);
        assertTrue(AppRun.texts(intro.getWindow().getDecorView()).contains("书籍不存在"));
        // The menu goes with the book.
        assertNull(find(intro.getWindow().getDecorView(), "免费阅读"));

        ReadActivity reader = read("999").get();
        AppRun.idle(() -> page(reader).texts.contains("加载失败"), 5000);
        assertTrue(page(reader).texts.contains("加载失败"));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    /** The reader of an online book as the intro opens it. */
    private static ActivityController<ReadActivity> read(String bookId) {
        AppServer.start();
        BookInfo info = new BookInfo();
        info.setBookId(bookId);
        info.setBookType(0);
        info.setBookName("星河旅人");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("extra_book_info", info);
        return Robolectric.buildActivity(ReadActivity.class, intent).setup();
    }

    /** The screen the given one started last, set up, with its controller. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the screen once, as the display does: sliding drawers and pagers move as they are drawn. */
    private static <T extends Activity> T drawn(T activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return activity;
    }

    /** Taps the screen where the first text shown is, as a finger does; false if none is shown. */
    private static boolean tap(Activity activity, String text) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        AppRun.idle(() -> find(decor, text) != null, 3000);
        View view = find(decor, text);
        if (view == null) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(decor, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, at[1] + view.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static View find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on the page at the given share of its width, half way down. */
    private static void tapPage(ReadActivity activity, float x) {
        View pageView = activity.getPageView();
        touch(pageView, pageView.getWidth() * x, pageView.getHeight() * 0.5f, pageView.getHeight() * 0.5f);
    }

    private static void swipeUp(ReadActivity activity) {
        View pageView = activity.getPageView();
        touch(pageView, pageView.getWidth() * 0.5f, pageView.getHeight() * 0.8f, pageView.getHeight() * 0.2f);
    }

    /** Down at (x, fromY), moving to (x, toY) if that is elsewhere, up there. */
    private static void touch(View view, float x, float fromY, float toY) {
        List<float[]> points = new ArrayList<>();
        points.add(new float[]{MotionEvent.ACTION_DOWN, fromY});
        if (toY != fromY) {
            points.add(new float[]{MotionEvent.ACTION_MOVE, (fromY + toY) / 2});
            points.add(new float[]{MotionEvent.ACTION_MOVE, toY});
        }
        points.add(new float[]{MotionEvent.ACTION_UP, toY});
        for (float[] point : points) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, (int) point[0], x, point[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** What the page view draws: its texts (the chapter title first, the page number as "n/total"). */
    private static final class Page {
        final List<String> texts = new ArrayList<>();
        int background;
        float textSize;

        String footer() {
            for (String text : texts) {
                if (text.matches("\\d+/\\d+")) return text;
            }
            return null;
        }
    }

    /** The page once it has a page number (the catalog and the text come from the server). */
    private static Page waitForPage(ReadActivity activity) throws InterruptedException {
        Page[] page = new Page[1];
        AppRun.idle(() -> (page[0] = page(activity)).footer() != null, 5000);
        return page[0];
    }

    private static Page page(ReadActivity activity) {
        View pageView = activity.getPageView();
        Page page = new Page();
        pageView.draw(new Canvas(Bitmap.createBitmap(pageView.getWidth(), pageView.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawColor(int color) {
                page.background = color;
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                page.texts.add(text);
                if (text.startsWith("\u3000\u3000")) page.textSize = paint.getTextSize();
            }
        });
        return page;
    }
}
