/*
 * Robolectric tests that open the reader activity on a generated three-chapter local text file, or
 * on an online book served by the test server. They drive the activity with synthetic taps and
 * swipes, and read back what the page view draws through a Canvas that records its drawText calls.
 * setUp resets configuration, the preferences singleton and the database, then writes the book.
 * open builds the activity and waitForPage polls until a page number appears; page idles the main
 * looper before every capture so page-turn animations have finished. The first test also checks
 * that the reading position is saved to the book record on destroy and restored on reopen.
 */
package com.normerex.demo.reader.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.reader.util.ReadSharedPreUtil;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookRecord;
import com.normerex.demo.reader.db.BookRecordDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import server.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReadActivityTest {

    private File mBook;

    @Before
    public void setUp() throws Exception {
        // Configuration is initialised before the database and before any activity is built, since
        // both come after it in every test.
        com.normerex.demo.library.Config.Instance.init();
        // The reader's settings singleton outlives the application of a test before, with its preferences.
        ReflectionHelpers.setStaticField(ReadSharedPreUtil.class, "instance", null);
        // The database has to be ready before an activity opens, because the book record read at
        // the end of the first test is kept there.
        GreenDBManager.getInstance().initGreenDao(RuntimeEnvironment.getApplication());
        StringBuilder text = new StringBuilder();
        // Each chapter is its title line followed by 40 paragraphs. substring(4) keeps what
        // follows the three-character chapter number and its space, so "第一章 甲" gives "甲" and its
        // paragraphs read "甲段1，…" to "甲段40，…".
        for (String chapter : new String[]{"第一章 甲", "第二章 乙", "第三章 丙"}) {
            text.append(chapter).append('\n');
            for (int i = 1; i <= 40; i++) {
                text.append(chapter.substring(4)).append("段").append(i).append("，这是一段足够长的正文，用来把章节排成好几页。\n");
            }
        }
        // The file's absolute path is both the book path passed to the activity and the key the
        // saved record is queried by.
        mBook = new File(RuntimeEnvironment.getApplication().getFilesDir(), "本地书.txt");
        try (FileOutputStream out = new FileOutputStream(mBook)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void turnsPagesAcrossChaptersJumpsByCatalogAndKeepsThePosition() {
        ActivityController<ReadActivity> controller = open();
        ReadActivity activity = controller.get();
        List<String> page = page(activity);
        assertEquals("第一章 甲", page.get(0));
        // The page view draws each paragraph indented by two ideographic spaces (U+3000).
        assertTrue(page.contains("\u3000\u3000甲段1，这是一段足够长的正文，用来把章节排成好几页。"));
        // The page count is taken from the first page itself, so the assertions hold whatever
        // number of pages the screen size produces.
        String total = footer(page).split("/")[1];
        assertEquals("1/" + total, footer(page));

        // A tap at 90% of the width turns forward; swipe(false) drags from 20% to 80% of the width
        // and turns back.
        tap(activity, true);
        assertEquals("2/" + total, footer(page(activity)));
        swipe(activity, false);
        assertEquals("1/" + total, footer(page(activity)));

        // Forward past the last page goes to the next chapter's first page, and back again.
        for (int i = 1; i < Integer.parseInt(total); i++) {
            tap(activity, true);
        }
        assertEquals(total + "/" + total, footer(page(activity)));
        tap(activity, true);
        page = page(activity);
        assertEquals("第二章 乙", page.get(0));
        assertTrue(footer(page).startsWith("1/"));
        tap(activity, false);
        page = page(activity);
        assertEquals("第一章 甲", page.get(0));
        assertEquals(total + "/" + total, footer(page));

        // Clicking catalog row 2 (zero-based) opens the third chapter at its first page; the
        // following tap moves it to page 2.
        activity.getChapterView().findViewHolderForAdapterPosition(2).itemView.performClick();
        tap(activity, true);
        page = page(activity);
        assertEquals("第三章 丙", page.get(0));
        assertTrue(footer(page).startsWith("2/"));

        // Destroying the activity stores the position: chapter index 2 is the third chapter and
        // page position 1 is its second page, both zero-based, matching the "2/" footer.
        controller.pause().stop().destroy();
        BookRecord record = BookRecordDbHelper.getInstance().query(mBook.getAbsolutePath());
        assertEquals(2, record.getBookChapter());
        assertEquals(1, record.getBookPagePos());

        // A new activity for the same path starts at the stored chapter and page instead of the
        // beginning.
        ReadActivity reopened = open().get();
        page = page(reopened);
        assertEquals("第三章 丙", page.get(0));
        assertTrue(footer(page).startsWith("2/"));
    }

    @Test
    public void readsAnOnlineBookFromTheServer() {
        // The online book is identified by its id alone, with no path and no local flag, so its
        // catalog and text have to come from the server.
        AppServer.start();
        BookInfo bookInfo = new BookInfo();
        bookInfo.setBookId("101");
        bookInfo.setBookType(0);
        bookInfo.setBookName("星河旅人");
        ReadActivity activity = open(bookInfo).get();
        List<String> page = waitForPage(activity);
        assertEquals("第一章 观星台", page.get(0));
        assertTrue(page.toString(), page.contains("\u3000\u3000夜里的风从山口吹来，阿泽爬上废弃的观星台。"));

        tap(activity, true);
        // The test expects one forward tap to reach the second chapter, so the server's first
        // chapter fills a single page.
        assertEquals("第二章 星门", waitForPage(activity).get(0));
    }

    @Test
    public void leavesAndReturnsToTheReaderAfterReadingLongerThanTheScreenStaysOn() {
        ActivityController<ReadActivity> controller = open();
        // Advancing the clock by 11 minutes before the activity is left and resumed checks that
        // the wake lock is held again on return.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        controller.pause().stop();
        controller.start().resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("第一章 甲", page(controller.get()).get(0));
    }

    private ActivityController<ReadActivity> open() {
        BookInfo bookInfo = new BookInfo();
        bookInfo.setBookType(0);
        bookInfo.setBookName("本地书");
        bookInfo.setBookPath(mBook.getAbsolutePath());
        bookInfo.setLocalBook(true);
        ActivityController<ReadActivity> controller = open(bookInfo);
        waitForPage(controller.get());
        return controller;
    }

    private static ActivityController<ReadActivity> open(BookInfo bookInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("extra_book_info", bookInfo);
        // setup() runs the activity through create, start, resume and becoming visible before
        // returning.
        return Robolectric.buildActivity(ReadActivity.class, intent).setup();
    }

    /**
     * Waits for a page with a page number: chapters are cut from a local file on an io thread,
     * an online book's catalog and text come from the server.
     */
    private static List<String> waitForPage(ReadActivity activity) {
        List<String> page = page(activity);
        // Real time: the answer comes from the server over the network (the looper's clock is Robolectric's own).
        long end = System.currentTimeMillis() + 10000;
        // Each pass through page() also idles the main looper for one second of Robolectric time,
        // so queued callbacks still run while waiting in real time.
        while (footer(page) == null && System.currentTimeMillis() < end) {
            page = page(activity);
        }
        return page;
    }

    /**
     * The texts the page view draws: the chapter title first, the page number as "n/total".
     */
    private static List<String> page(ReadActivity activity) {
        // Lets a page turn's animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pageView = activity.getPageView();
        List<String> texts = new ArrayList<>();
        // The bitmap matches the view's current size. Only the drawText(String, float, float,
        // Paint) overload is recorded, in the order the view draws it.
        pageView.draw(new Canvas(Bitmap.createBitmap(pageView.getWidth(), pageView.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static String footer(List<String> page) {
        for (String text : page) {
            // The whole string has to be digits, a slash and digits. The first match is returned,
            // and null means no page has been laid out yet, which is what waitForPage keeps
            // polling on.
            if (text.matches("\\d+/\\d+")) {
                return text;
            }
        }
        return null;
    }

    private static void tap(ReadActivity activity, boolean next) {
        View pageView = activity.getPageView();
        // The 0.1 and 0.9 fractions keep the tap at the far left or far right edge, and touch()
        // puts it at 80% of the height.
        float x = pageView.getWidth() * (next ? 0.9f : 0.1f);
        touch(pageView, MotionEvent.ACTION_DOWN, x);
        touch(pageView, MotionEvent.ACTION_UP, x);
    }

    private static void swipe(ReadActivity activity, boolean next) {
        View pageView = activity.getPageView();
        float from = pageView.getWidth() * (next ? 0.8f : 0.2f);
        float to = pageView.getWidth() * (next ? 0.2f : 0.8f);
        touch(pageView, MotionEvent.ACTION_DOWN, from);
        // The midpoint move gives the view a drag between the down and up events, not just a jump
        // to the end point.
        touch(pageView, MotionEvent.ACTION_MOVE, (from + to) / 2);
        touch(pageView, MotionEvent.ACTION_MOVE, to);
        touch(pageView, MotionEvent.ACTION_UP, to);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and meta state is 0. The event is recycled once
        // the view has handled it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() * 0.8f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
