/*
 * Downloads a novel, a comic and an audiobook end to end from the app's start, and then reads them
 * back with the server.offline system property set, when chapters not downloaded fail to load.
 * downloadShowingProgress replaces RxJava's io scheduler with a TestScheduler, so network answers
 * arrive only when the test releases them and the progress view can be checked mid-download.
 * managerPausesAndResumesADownload holds the network the same way to pause a download in flight.
 * The text taps here call performClick on the nearest clickable ancestor instead of dispatching
 * touch events.
 */
package com.normerex.demo.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.main.app.helper.ListenDownloadHelper;
import com.normerex.demo.app.main.bookshelf.helper.BookDownloadHelper;
import com.normerex.demo.app.main.bookshelf.helper.CartoonDownloadHelper;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.view.BookDownloadProgressView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Downloads of a novel, a comic and an audiobook, and the download manager, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DownloadJobsTest {

    /** The process ends with the test; the download queues, kept for the whole process, go with it. */
    @After
    public void endProcess() {
        // Clearing the flag lets the server answer again in the next test.
        System.clearProperty("server.offline");
        BookDownloadHelper.getInstance().destroy();
        CartoonDownloadHelper.getInstance().destroy();
        ListenDownloadHelper.getInstance().destroy();
    }

    @Test
    public void novelChaptersDownloadAndReadWithoutTheServer() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        // openBook waits for chapter three's name, so the chapter list has loaded before reading
        // starts.
        Activity intro = openBook(main, "星河旅人", "第三章 银色的河");
        assertTrue(tap(intro.getWindow().getDecorView(), "免费阅读"));
        AppRun.idle(() -> shadowOf(intro).peekNextStartedActivity() != null, 5000);
        ReadActivity reader = AppRun.open(intro);
        AppRun.idle(() -> page(reader).contains("第一章 观星台"), 5000);
        // A touch in the middle of the page view opens the reader's menu.
        touch(reader.getPageView());
        View readerRoot = reader.getWindow().getDecorView();
        assertTrue(tapIcon(readerRoot, "下载"));
        // Two chapters are chosen, so once the first has arrived the progress reads 50.
        downloadShowingProgress(choose(AppRun.open(reader), "第一章 观星台", "第二章 星门"),
                find(readerRoot, BookDownloadProgressView.class), 50);
        AppRun.assertToast("下载完成");
        assertTrue(tapIcon(readerRoot, "下载"));
        View again = AppRun.open(reader).getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(again).contains("第三章 银色的河"), 5000);
        // "全选" leaves out the chapters already downloaded, so only chapter three ends up checked.
        // Tapping it again unchecks it, leaving nothing to download.
        assertTrue(tap(again, "全选") && tap(again, "第三章 银色的河") && tap(again, "下载"));
        AppRun.assertToast("您未选中任何下载项.");

        System.setProperty("server.offline", "true");
        assertTrue(tap(readerRoot, "下一章"));
        // The wait is for a line of chapter two's text, which has to render from the downloaded
        // files with the server off.
        AppRun.idle(() -> page(reader).contains("　　阿泽深吸一口气，迈了进去。"), 3000);
        assertTrue("the second chapter reads from the download", page(reader).contains("第二章 星门"));
        assertTrue(tap(readerRoot, "下一章"));
        // Chapter three was not downloaded, so with the server off its page shows the load-failure
        // text.
        AppRun.idle(() -> page(reader).contains("加载失败"), 3000);
        assertTrue("the third, not downloaded, cannot load", page(reader).contains("加载失败"));
    }

    @Test
    public void comicChaptersDownloadAndReadWithoutTheServer() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        Activity intro = openBook(main, "猫咪日记", "小鱼干");
        assertTrue(tap(intro.getWindow().getDecorView(), "免费试读"));
        AppRun.idle(() -> shadowOf(intro).peekNextStartedActivity() != null, 5000);
        Activity reader = AppRun.open(intro);
        View readerRoot = reader.getWindow().getDecorView();
        AppRun.idle(() -> image(readerRoot) != null, 5000);
        assertTrue(image(readerRoot).performClick());
        // The download icon sits in the menu's top bar, left of its progress.
        BookDownloadProgressView progress = find(readerRoot, BookDownloadProgressView.class);
        ViewGroup bar = (ViewGroup) progress.getParent();
        // The download control is the sibling just before the progress view in the menu bar.
        assertTrue(bar.getChildAt(bar.indexOfChild(progress) - 1).performClick());
        AppRun.idle(() -> shadowOf(reader).peekNextStartedActivity() != null, 5000);
        // The chapter on screen comes checked (the reader marks it in the same entities): three in all.
        downloadShowingProgress(choose(AppRun.open(reader), "纸箱", "小鱼干"), progress, 33);
        AppRun.assertToast("小鱼干下载完成");
        assertTrue(bar.getChildAt(bar.indexOfChild(progress) - 1).performClick());
        AppRun.idle(() -> shadowOf(reader).peekNextStartedActivity() != null, 5000);
        View again = AppRun.open(reader).getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(again).contains("小鱼干"), 5000);
        // Every chapter is already downloaded, so "全选" checks none of them and the download is
        // refused.
        assertTrue(tap(again, "全选") && tap(again, "下载"));
        AppRun.assertToast("您未选中任何下载项.");

        System.setProperty("server.offline", "true");
        for (String chapter : new String[]{"纸箱", "小鱼干"}) {
            assertTrue(tap(readerRoot, "下一话"));
            // Each later chapter must show its title and a page image 360 wide while the server is
            // off.
            AppRun.idle(() -> AppRun.texts(readerRoot).contains(chapter) && image(readerRoot).getDrawable().getIntrinsicWidth() == 360, 3000);
            assertTrue(AppRun.texts(readerRoot).contains(chapter));
            assertEquals("the page image, from the download", 360, image(readerRoot).getDrawable().getIntrinsicWidth());
        }
    }

    @Test
    public void managerListsTheBookShowsItsChaptersAndDeletesThem() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        // All three episodes of the audiobook are downloaded in one go.
        assertTrue(tap(everyChapterOf(openBook(main, "山海夜话", "第1集 青丘的狐")), "下载"));
        AppRun.idle(() -> "下载完成".equals(AppRun.toast()), 5000);
        List<String> files = new ArrayList<>();
        // The local paths of the downloaded chapters of book 301 are kept so their files can be
        // checked after deletion.
        for (ListeningBookChapterBean chapter : ListeningBookChapterBeanHelper.getDataByBookIdAndIsDownload("301")) {
            files.add(chapter.getLocalPath());
        }
        assertEquals(3, files.size());

        Activity manager = openManager(main);
        View list = manager.getWindow().getDecorView();
        assertTrue(AppRun.texts(list).containsAll(List.of("离线书籍", "山海夜话", "老周", "已下载完成")));
        assertTrue(tap(list, "山海夜话"));
        Activity details = AppRun.open(manager);
        View chapters = details.getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(chapters).contains("第3集 不周山"), 3000);
        List<String> shown = AppRun.texts(chapters);
        // In the detail list each chapter is followed by its file size, in order.
        assertEquals(List.of("第1集 青丘的狐", "15.7KB", "第2集 会唱歌的鱼", "78.2KB", "第3集 不周山", "46.9KB"),
                shown.subList(shown.indexOf("第1集 青丘的狐"), shown.indexOf("第1集 青丘的狐") + 6));

        assertTrue(tap(chapters, "编辑"));
        AppRun.idle(() -> AppRun.texts(chapters).contains("删除"), 1000);
        assertTrue(tap(chapters, "全选"));
        assertTrue(tap(chapters, "删除"));
        // The wait ends once the first size is gone, meaning the delete has refreshed the list.
        AppRun.idle(() -> !AppRun.texts(chapters).contains("15.7KB"), 1000);
        shown = AppRun.texts(chapters);
        // Each size is replaced by "未下载", and every recorded file must be gone from disk.
        assertEquals(List.of("第1集 青丘的狐", "未下载", "第2集 会唱歌的鱼", "未下载", "第3集 不周山", "未下载"),
                shown.subList(shown.indexOf("第1集 青丘的狐"), shown.indexOf("第1集 青丘的狐") + 6));
        for (String file : files) assertFalse(file + " deleted", new File(file).exists());
    }

    @Test
    public void selectAllLeavesOutChaptersAlreadyDownloaded() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        Activity page = openBook(main, "山海夜话", "第1集 青丘的狐");
        assertTrue(tap(everyChapterOf(page), "下载"));
        AppRun.idle(() -> "下载完成".equals(AppRun.toast()), 5000);
        // Opening the chooser again runs "全选" on chapters that are all downloaded, so nothing gets
        // checked.
        View chooser = everyChapterOf(page);
        assertTrue(tap(chooser, "下载"));
        AppRun.assertToast("您未选中任何下载项.");
        assertTrue("the screen stays", chooser.isShown());
    }

    @Test
    public void managerPausesAndResumesADownload() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        View chooser = everyChapterOf(openBook(main, "山海夜话", "第1集 青丘的狐"));
        // The network is held back while the user goes to the manager, so the download is still on its way there.
        TestScheduler network = new TestScheduler();
        // Every io scheduler is replaced by one the test controls. Requests queued on it wait even
        // after the handler is reset.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        Activity manager;
        try {
            assertTrue(tap(chooser, "下载"));
            manager = openManager(main);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        View list = manager.getWindow().getDecorView();
        // No answer has been released yet, so the manager shows zero of three along with the pause
        // button.
        assertTrue(AppRun.texts(list).containsAll(List.of("山海夜话", "已下载0章/3章", "暂停下载")));
        assertTrue(tap(list, "暂停下载"));
        AppRun.idle(() -> AppRun.texts(list).contains("继续下载"), 1000);
        assertTrue(AppRun.texts(list).contains("继续下载"));

        // Releasing the held actions lets only the chapter already in flight finish while the
        // download is paused.
        network.triggerActions();
        AppRun.idle(() -> AppRun.texts(list).contains("已下载1章/3章"), 5000);
        assertTrue("the chapter on its way arrived, no other", AppRun.texts(list).contains("已下载1章/3章"));

        // Continuing fetches the two remaining chapters until the manager shows the download
        // complete.
        assertTrue(tap(list, "继续下载"));
        AppRun.idle(() -> AppRun.texts(list).contains("已下载完成"), 5000);
        assertTrue(AppRun.texts(list).contains("已下载完成"));
    }

    @Test
    public void nothingChosenDownloadsNothingAndFailedChaptersWaitInTheManager() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        View chooser = everyChapterOf(openBook(main, "山海夜话", "第1集 青丘的狐"));
        // everyChapterOf has already checked every chapter, so this tap unchecks them all.
        assertTrue(tap(chooser, "全选"));
        assertTrue(tap(chooser, "下载"));
        AppRun.assertToast("您未选中任何下载项.");
        assertTrue("the screen stays", chooser.isShown());

        // With the server off, every chapter fails with its own toast, yet the completion toast
        // still shows. The manager then keeps the book at zero of three with "继续下载" offered.
        System.setProperty("server.offline", "true");
        assertTrue(tap(chooser, "全选"));
        assertTrue(tap(chooser, "下载"));
        AppRun.idle(() -> "下载完成".equals(AppRun.toast()), 5000);
        for (String chapter : List.of("第1集 青丘的狐", "第2集 会唱歌的鱼", "第3集 不周山")) {
            assertTrue(chapter, ShadowToast.showedToast(chapter + "下载失败"));
        }
        View list = openManager(main).getWindow().getDecorView();
        assertTrue(AppRun.texts(list).containsAll(List.of("山海夜话", "已下载0章/3章", "继续下载")));
    }

    /**
     * Taps "下载" with the network held back, then lets answers through one at a time until the progress shows (the
     * next chapter still on its way) at the given figure; then lets the rest through.
     */
    public static void downloadShowingProgress(View chooser, View progress, int afterTheFirst) throws InterruptedException {
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            assertTrue(tap(chooser, "下载"));
            // The loop releases answers at most three times, waiting up to half a second after
            // each for the progress view to appear.
            for (int i = 0; i < 3 && !progress.isShown(); i++) {
                network.triggerActions();
                AppRun.idle(progress::isShown, 500);
            }
            assertTrue("the progress shows", progress.isShown());
            // The private "progress" field is read by reflection to get the figure the view holds.
            assertEquals("the first chapter has arrived", afterTheFirst, (int) ReflectionHelpers.getField(progress, "progress"));
        } finally {
            // The handler is reset in finally, so a failed assertion does not leave later code on
            // the held scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Actions still held on the test scheduler are released after the handler is reset, which
        // lets the rest of the download run.
        network.triggerActions();
    }

    /** On the audiobook's page: the download icon, then every chapter checked on the download screen. */
    private static View everyChapterOf(Activity page) throws InterruptedException {
        // The wait is for the download screen's start, and then for the last episode to be listed,
        // before every chapter is checked.
        assertTrue(page.findViewById(R.id.listen_download_view).performClick());
        AppRun.idle(() -> shadowOf(page).peekNextStartedActivity() != null, 5000);
        View root = AppRun.open(page).getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(root).contains("第3集 不周山"), 5000);
        assertTrue(tap(root, "全选"));
        return root;
    }

    /** The user centre's "离线书籍". */
    private static Activity openManager(MainActivity main) throws InterruptedException {
        assertTrue(main.findViewById(R.id.item_tab_user_center).performClick());
        assertTrue(tap(main.getWindow().getDecorView(), "离线书籍"));
        Activity manager = AppRun.open(main);
        AppRun.idle(() -> AppRun.texts(manager.getWindow().getDecorView()).contains("山海夜话"), 3000);
        return manager;
    }

    // ---- the user's part ----

    /** On the download screen: the range 1~3, the given chapters checked. */
    private static View choose(Activity chooser, String... chapters) throws InterruptedException {
        View root = chooser.getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(root).contains(chapters[chapters.length - 1]), 5000);
        assertTrue(tap(root, "选集（全部）"));
        // The range option's label, spaces included, must match exactly, because tap compares
        // whole texts.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "      1~3      "));
        AppRun.idle(() -> false, 200);
        assertTrue(AppRun.texts(root).contains("选集（1~3）"));
        // Each given chapter is tapped once, which toggles its check.
        for (String chapter : chapters) assertTrue(tap(root, chapter));
        return root;
    }

    /** Logs in from the shelf tab's prompt with the server's test account; back on the home tab. */
    private static void login(MainActivity main) throws InterruptedException {
        // The login starts from the shelf tab's prompt, and the test returns to the home tab
        // afterwards.
        assertTrue(main.findViewById(R.id.item_tab_book_shelf).performClick());
        assertTrue(tap(main.getWindow().getDecorView(), "立即登录"));
        AppRun.login(AppRun.open(main), "13800000000", "123456");
        assertTrue(main.findViewById(R.id.item_tab_home_page).performClick());
    }

    /** Taps the book on the home tab and opens its page, waiting for the server's details to show the given text. */
    private static Activity openBook(MainActivity main, String title, String details) throws InterruptedException {
        assertTrue(tap(main.getWindow().getDecorView(), title));
        Activity intro = AppRun.open(main);
        AppRun.idle(() -> AppRun.texts(intro.getWindow().getDecorView()).contains(details), 5000);
        return intro;
    }

    /** Taps the middle of the view, as to open the reader's menu. */
    private static void touch(View view) throws InterruptedException {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry time 0 and land at the view's centre, sent to the view itself
            // rather than the window.
            MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        AppRun.idle(() -> false, 300);
    }

    /** The texts the novel's page view draws. */
    private static List<String> page(ReadActivity reader) {
        View view = reader.getPageView();
        List<String> texts = new ArrayList<>();
        // A view with no width yet has not been laid out, so an empty list is returned.
        if (view.getWidth() == 0) return texts;
        // The Canvas subclass records the string of every drawText(String, float, float, Paint)
        // call instead of drawing it.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /** The comic reader's first page image shown. */
    private static ImageView image(View root) {
        View image = root.findViewById(R.id.iv_book_cartoon_reader_adapter_item_image);
        return image != null && image.isShown() ? (ImageView) image : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first in child order and returns the first instance found, hidden or
        // not.
        if (type.isInstance(view)) return (T) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text: the tap lands on the nearest view below the finger that takes clicks. */
    private static boolean tap(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The walk goes up from the matching TextView to the first ancestor with click
            // listeners, and its performClick result is returned.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the icon over the shown label. */
    private static boolean tapIcon(View view, String label) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            // The first child with click listeners under the label's parent is clicked, whether it
            // comes before or after the label.
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).hasOnClickListeners()) return parent.getChildAt(i).performClick();
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapIcon(((ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
    }
}
