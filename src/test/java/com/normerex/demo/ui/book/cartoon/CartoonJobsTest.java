/*
 * Checks the comic screens from the app's start under Robolectric with native graphics, so page
 * images are really drawn and their pixels can be read. fromHome swipes the home pager until a
 * comic shows and opens its intro, while reader builds CartoonReaderActivity straight from the
 * extras the intro would send. showsChapter identifies the chapter on screen by comparing the
 * first image's centre colour with pageColour, the colour computed from that image's path. The
 * local tap and find dispatch real touch events at a view's on-screen centre. drawn forces a
 * frame, so drawers and pagers that move as they are drawn can advance.
 */
package com.normerex.demo.ui.book.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.normerex.demo.ui.book.BookJobsTest.withImage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.main.bookshelf.BookShelfFragment;
import com.normerex.demo.library.db.entity.BookRecord;
import com.normerex.demo.reader.db.BookRecordDbHelper;
import com.normerex.demo.reader.util.ReadSharedPreUtil;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderActivity;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordActivity;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import server.AppServer;

/** Comics from the app's start: a comic's intro and its reader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartoonJobsTest {

    /**
     * The reader's settings are kept by a singleton (ReadSharedPreUtil) that outlives a test's application: each test
     * here starts from a fresh install's settings and leaves the ones it changed to no test after it.
     */
    @Before
    @After
    public void readerSettingsAfresh() {
        // With the static field set to null, the singleton's next use has to build a new one.
        ReflectionHelpers.setStaticField(ReadSharedPreUtil.class, "instance", null);
    }

    @Test
    public void introShowsTheComicItsChaptersAndComments() throws Exception {
        MainActivity main = AppRun.start();
        CartoonIntroActivity intro = fromHome(main, "猫咪日记");
        View page = intro.getWindow().getDecorView();
        // After loading, the intro shows the title, the update date, the chapter numbers, a
        // chapter name and the first comment with its author line.
        assertTrue(AppRun.texts(page).containsAll(List.of("猫咪日记", "更新:2024-03-15", "1", "2", "3", "小鱼干",
                "喵喵 2024-03-16 12:00", "橘猫太可爱了！")));

        // tap returns false when the text never appears, so each assertTrue fails at the first
        // missing label.
        assertTrue(tap(page, "查看全部评论"));
        Activity comments = AppRun.open(intro);
        AppRun.idle(() -> AppRun.texts(comments.getWindow().getDecorView()).contains("橘猫太可爱了！"), 5000);
        assertTrue(AppRun.texts(comments.getWindow().getDecorView()).contains("橘猫太可爱了！"));

        assertTrue(tap(page, "全部"));
        CartoonAllWordActivity all = AppRun.open(intro);
        AppRun.idle(() -> AppRun.texts(all.getWindow().getDecorView()).contains("小鱼干"), 5000);
        assertTrue(AppRun.texts(all.getWindow().getDecorView()).containsAll(List.of("猫咪日记", "新家", "纸箱", "小鱼干")));
        assertTrue(tap(all.getWindow().getDecorView(), "纸箱"));
        // Tapping "纸箱" in the full chapter list opens the reader at chapter 20202, which has four
        // images.
        showsChapter(AppRun.open(all), "20202", 4);

        assertTrue(withImage(page, R.drawable.ic_novel_intro_share).performClick());
        sharesToTimeline(intro);

        // Without a login, the first "加入书架" opens the login screen. After logging in there, the
        // same button adds the comic and toasts its success.
        assertTrue(tap(page, "加入书架"));
        AppRun.login(AppRun.open(intro), "13800000000", "123456");
        assertTrue(tap(page, "加入书架"));
        AppRun.idle(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertTrue(tap(main.getWindow().getDecorView(), "书架"));
        View shelf = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookShelfFragment).findFirst().get().getView();
        // drawn(main) always returns main, so the first half of the condition only draws a frame
        // on each poll, letting the shelf fragment show the comic.
        AppRun.idle(() -> drawn(main) != null && AppRun.texts(shelf).contains("猫咪日记"), 5000);
        assertTrue(AppRun.texts(shelf).contains("猫咪日记"));
    }

    @Test
    public void readerTurnsChaptersReportsDownloadsAndKeepsThePlace() throws Exception {
        // The server log is captured before the reader opens, so the error report's message is
        // caught.
        List<String> log = serverLog();
        CartoonIntroActivity intro = fromHome(AppRun.start(), "少年剑客");
        View introPage = intro.getWindow().getDecorView();
        assertTrue(tap(introPage, "免费试读"));
        // The local open is used rather than AppRun.open, so the test keeps the controller for the
        // lifecycle calls at the end.
        ActivityController<CartoonReaderActivity> read = open(intro);
        CartoonReaderActivity reader = read.get();
        View page = reader.getWindow().getDecorView();
        showsChapter(reader, "20101", 3);
        menu(reader);
        assertTrue(AppRun.texts(page).contains("初出山门"));
        assertTrue(tap(page, "下一话"));
        showsChapter(reader, "20102", 3);
        assertTrue(AppRun.texts(page).contains("竹林比剑"));
        assertTrue(tap(page, "上一话"));
        showsChapter(reader, "20101", 3);
        assertTrue(tap(page, "目录"));
        // drawn(reader) is called on each poll, so the catalogue drawer slides open until chapter
        // three's row can be found.
        AppRun.idle(() -> find(drawn(reader).getCatalogRecycler(), "第3话 雪夜客栈") != null, 2000);
        assertTrue(tap(page, "第3话 雪夜客栈"));
        showsChapter(reader, "20103", 3);
        // The drawer slides shut as the screen is drawn; its shade goes with the frame after.
        AppRun.idle(() -> !drawn(reader).getCatalogRecycler().isShown(), 2000);
        drawn(reader);

        // Brightness: one step up from the stored 40 sets the window's level.
        menu(reader);
        assertTrue(tap(page, "亮度"));
        assertTrue(tap(page, "亮"));
        // screenBrightness is a fraction of 255, so level 41 is about 0.161; a tolerance of 0.001
        // absorbs the float rounding.
        assertEquals(41 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);

        // An error report names the chapter shown.
        menu(reader);
        assertTrue(tap(page, "报错"));
        AppRun.idle(() -> "提交成功.".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("提交成功.", ShadowToast.getTextOfLatestToast());
        // The report is logged with the comic's name and chapter three's title, the chapter on
        // screen.
        assertTrue(log.toString(), log.contains("error reported on 少年剑客: 雪夜客栈"));

        // Share offers the intro's WeChat targets.
        menu(reader);
        // Passing a View to tap makes it match that exact view, here the share icon found by its
        // drawable.
        assertTrue(tap(page, withImage(page, android.R.drawable.ic_menu_share)));
        sharesToTimeline(reader);

        // Download asks for a login, then opens the download screen for this comic.
        assertTrue(tap(page, "下载"));
        // Downloading while logged out shows a dialog; "登录" there starts the login screen.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登录"));
        AppRun.login(AppRun.open(reader), "13800000000", "123456");
        assertTrue(tap(page, "下载"));
        // After the login, "下载" has to start CartoonBookDownActivity for book 201 with all three
        // chapters counted.
        AppRun.idle(() -> shadowOf(reader).peekNextStartedActivity() != null, 5000);
        Intent download = shadowOf(reader).getNextStartedActivity();
        assertEquals(CartoonBookDownActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("201", download.getStringExtra("book_id"));
        assertEquals(3, download.getIntExtra("total_chapter", 0));

        // Read again from the intro, the comic opens where it was left.
        read.pause().stop().destroy();
        assertTrue(tap(introPage, "免费试读"));
        showsChapter(AppRun.open(intro), "20103", 3);
    }

    @Test
    public void readerStopsAtTheEndsAndDownloadsOnlyAfterALogin() throws Exception {
        // The reader is opened at chapter index 0 of comic 202, not as a free trial.
        CartoonReaderActivity reader = reader("202", 0, false);
        View page = reader.getWindow().getDecorView();
        showsChapter(reader, "20201", 4);
        menu(reader);
        assertTrue(tap(page, "上一话"));
        // At the first chapter "上一话" only toasts, and the reader stays where it is.
        assertEquals("没有上一话了", ShadowToast.getTextOfLatestToast());
        assertTrue(tap(page, "下一话"));
        showsChapter(reader, "20202", 4);
        assertTrue(tap(page, "下一话"));
        showsChapter(reader, "20203", 4);
        assertTrue(tap(page, "下一话"));
        assertEquals("没有下一话了", ShadowToast.getTextOfLatestToast());
        // At the last chapter "下一话" only toasts, and chapter 20203 stays on screen.
        showsChapter(reader, "20203", 4);

        assertTrue(tap(page, "下载"));
        // Declining the login toasts that a login is needed, and no download screen is started.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不登录"));
        assertEquals("需要登录才能下载", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    @Test
    public void freeTrialLeftBeforeItsChapterCameOpensAtTheFirstChapter() throws Exception {
        // What the reader stores when it is left before any chapter has come.
        BookRecord left = new BookRecord();
        left.setBookId("202");
        // Chapter -1 is what the javadoc above names as left before any chapter came.
        left.setBookChapter(-1);
        BookRecordDbHelper.getInstance().save(left);
        // Even with that record, a free trial must open at the first chapter, 20201.
        showsChapter(reader("202", 0, true), "20201", 4);
    }

    @Test
    public void aComicTheServerDoesNotKnowCannotBeRead() throws Exception {
        AppServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonIntroActivity.class).putExtra("book_id", "999");
        CartoonIntroActivity intro = Robolectric.buildActivity(CartoonIntroActivity.class, intent).setup().get();
        AppRun.idle(() -> AppRun.texts(intro.getWindow().getDecorView()).contains("书籍不存在"), 5000);
        assertTrue(AppRun.texts(intro.getWindow().getDecorView()).contains("书籍不存在"));

        // The reader for the unknown comic gets an error toast and an empty image list.
        CartoonReaderActivity reader = reader("999", 0, true);
        AppRun.idle(() -> "接口错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("接口错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reader.getRecyclerView().getAdapter().getItemCount());
    }

    /** From the home tab, swiped to the free comics card, the comic's intro with its data in. */
    private static CartoonIntroActivity fromHome(MainActivity main, String name) throws InterruptedException {
        View home = main.getWindow().getDecorView();
        // The loop makes up to six swipes and stops once the comic's name can be found; each wait
        // draws frames so the pager moves.
        for (int i = 0; i < 6 && find(home, name) == null; i++) {
            swipeLeft(home);
            AppRun.idle(() -> find(drawn(main).getWindow().getDecorView(), name) != null, 1000);
        }
        // The card settles.
        AppRun.idle(() -> drawn(main) == null, 600);
        assertTrue(tap(home, name));
        CartoonIntroActivity intro = AppRun.open(main);
        AppRun.idle(() -> AppRun.texts(intro.getWindow().getDecorView()).contains(name), 5000);
        return intro;
    }

    /** The reader as the intro and the chapter list open it. */
    private static CartoonReaderActivity reader(String bookId, int chapter, boolean freeTryRead) {
        AppServer.start();
        Bundle extras = new Bundle();
        extras.putString("book_id", bookId);
        // "word_item" carries the chapter index the reader opens at, and "isFreeTryRead" marks an
        // open from the intro's trial button.
        extras.putInt("word_item", chapter);
        extras.putBoolean("isFreeTryRead", freeTryRead);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonReaderActivity.class).putExtras(extras);
        return Robolectric.buildActivity(CartoonReaderActivity.class, intent).setup().get();
    }

    /** The reader shows the chapter's images from the server, the first one on screen. */
    private static void showsChapter(CartoonReaderActivity reader, String chapterId, int images) throws InterruptedException {
        // The chapter id followed by "_1" names that chapter's first page image on the server.
        int colour = pageColour(chapterId + "_1");
        AppRun.idle(() -> reader.getRecyclerView().getChildCount() > 0 && near(image(reader), colour), 5000);
        assertTrue(near(image(reader), colour));
        // The adapter must hold exactly one item per image of the chapter.
        assertEquals(images, reader.getRecyclerView().getAdapter().getItemCount());
    }

    /** The share list offers WeChat's three targets; "朋友圈" hands the share page to WeChat for the timeline (scene 1). */
    private static void sharesToTimeline(Activity screen) throws InterruptedException {
        // A short fixed wait lets the share dialog show before the shown dialogs are scanned.
        AppRun.idle(() -> false, 200);
        View list = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Every dialog shown so far is checked, and the last one still showing that lists
            // "朋友圈" is kept as the share list.
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains("朋友圈")) list = dialog.getWindow().getDecorView();
        }
        assertNotNull("the share list shows", list);
        assertEquals(List.of("分享", "微信好友", "朋友圈", "微信收藏"), AppRun.texts(list));
        assertTrue(tap(list, "朋友圈"));
        Intent wechat = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // The intent's extras must carry the share page with the stored token appended, and scene
        // 1; a missing scene reads as -1 and fails.
        assertEquals("http://api.example/share.html?token=" + SPUtils.getInstance().getString("token"), wechat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals(1, wechat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }

    /** Shows the reader's menu: taps on the images (the first closes the brightness panel if it is open). */
    private static void menu(CartoonReaderActivity reader) throws InterruptedException {
        View page = reader.getWindow().getDecorView();
        // A short first wait covers a menu that is already up. Then the first image is tapped at
        // most twice, because one tap may only close the brightness panel.
        AppRun.idle(() -> find(page, "亮度") != null, 300);
        for (int i = 0; i < 2 && find(page, "亮度") == null; i++) {
            assertTrue(tap(page, reader.getRecyclerView().getChildAt(0)));
            AppRun.idle(() -> find(page, "亮度") != null, 300);
        }
    }

    /** The colour in the middle of the reader's first shown image. */
    private static int image(CartoonReaderActivity reader) {
        View view = reader.getRecyclerView().getChildAt(0);
        // The view is drawn into an offscreen bitmap of its own size, and the pixel at its centre
        // is sampled.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The one colour of the server's page image of that name (AppServer.png). */
    private static int pageColour(String name) {
        int hash = ("/img/page/" + name + ".png").hashCode();
        // Each channel is 64 plus seven bits of the path's hashCode: bits 0–6 give red, bits 8–14
        // green and bits 16–22 blue, so every channel lies in 64..191. For example, a hash of
        // 0x00010203 gives rgb(67, 66, 65).
        return Color.rgb(64 + (hash & 127), 64 + (hash >> 8 & 127), 64 + (hash >> 16 & 127));
    }

    /** Colours the same but for the scaling's rounding. */
    private static boolean near(int a, int b) {
        // Two colours are near when their channel differences add up to less than 6; (100,100,100)
        // and (102,101,100) differ by 3 and pass.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 6;
    }

    /** The messages the server logs from now on. */
    private static List<String> serverLog() {
        List<String> log = new ArrayList<>();
        // The handler joins the "server" logger and adds each record's message, so only messages
        // logged after this call are in the list.
        Logger.getLogger("server").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return log;
    }

    /** The screen the given one started last, set up, with its controller. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, and the activity class
        // is loaded from its component name. A class that cannot be found turns into an
        // AssertionError, so the test fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the screen once, as the display does: sliding drawers and pagers move as they are drawn. */
    private static <T> T drawn(T screen) {
        View view = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        // The frame goes into a throwaway bitmap. The view must already have a non-zero size,
        // because createBitmap rejects zero dimensions.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return screen;
    }

    /**
     * Taps the window where the first shown text, icon (by its description) or view is, as a finger does (scrolled into
     * view if it is out of sight); false if there is none.
     */
    private static boolean tap(View window, Object what) throws InterruptedException {
        // The wait allows up to three seconds for the target to be found before the tap is tried.
        AppRun.idle(() -> find(window, what) != null, 3000);
        View view = find(window, what);
        Rect shown = new Rect();
        // The tap fails with false when nothing matches or the match has no visible area.
        if (view == null || !view.getGlobalVisibleRect(shown)) return false;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Down and up land at the centre of the visible area and are sent through the window's
            // root, so parent views see them as they would a finger.
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // Running the main looper makes click handlers posted by the touch happen before tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static View find(View view, Object what) {
        // A view that is not shown is skipped along with its whole subtree.
        if (view == null || !view.isShown()) return null;
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // A View argument matches by identity; any other argument is cast to String and must equal
        // the TextView text or the content description exactly.
        boolean match = what instanceof View ? view == what : label != null && ((String) what).contentEquals(label);
        // When a match is off screen, requestRectangleOnScreen asks its scrolling parents to bring
        // it in. If it is still not visible, null is returned and that match's children are not
        // searched.
        if (match && !view.getGlobalVisibleRect(new Rect())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        if (match) return view.getGlobalVisibleRect(new Rect()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger drawn from right to left across the middle of the window. */
    private static void swipeLeft(View window) {
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The swipe is eleven events 10 ms apart, running from 0.9 to 0.3 of the width in
            // steps of 0.06. On a 360 px window that is x = 324 down to 108 at mid-height.
            MotionEvent event = MotionEvent.obtain(down, down + step * 10, action, window.getWidth() * (0.9f - step * 0.06f), window.getHeight() / 2f, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
