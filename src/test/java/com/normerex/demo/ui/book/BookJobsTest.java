/*
 * Runs whole user flows from MainActivity against AppServer: finds views by visible text, id,
 * drawable or class; taps them; waits with AppRun.idle; and follows each started screen with next,
 * which checks the intent's class before AppRun.open builds the screen. Some tests first seed the
 * server over its HTTP API with post, json and enc, or with newAccount, which registers a fresh
 * phone number so that records and one-time rewards start empty. frames draws the window
 * repeatedly so that pagers scroll, and script calls a page bridge method on its own thread the
 * way page script would.
 */
package com.normerex.demo.ui.book;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.mvp.view.activity.CommentDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.NovelMoreActivity;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.app.mvp.view.activity.WriteCommentActivity;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.ui.book.collect.BookCollectActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.record.BrowseRecordActivity;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;
import com.normerex.demo.ui.book.search.list.BookSearchListActivity;
import com.normerex.demo.ui.book.sort.BookSortActivity;
import com.normerex.demo.ui.user.login.LoginActivity;
import com.normerex.demo.ui.web.CommonWebViewActivity;
import com.normerex.demo.view.ScrollableLinearlayout;
import com.normerex.demo.view.SearchEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer;

/**
 * The book jobs, each from the app's start against the replacement server, as a user does them: search,
 * categories and rankings, the novel intro, comments, want-to-read and reading records, the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookJobsTest {

    @Test
    public void searchFromTheHomeBar() throws Exception {
        MainActivity main = AppRun.start();
        // Clicking the search bar's edit text opens the hot-search screen instead of typing into
        // it.
        find(root(main), SearchEditView.class).getEtEditText().performClick();
        Activity hot = next(main, BookSearchHotActivity.class);
        AppRun.idle(() -> AppRun.texts(root(hot)).contains("星河旅人"), 10000);
        // hot words, then "guess you like" with the server's novels
        assertTrue(AppRun.texts(root(hot)).containsAll(List.of("热门搜索", "星河", "书店", "猜你喜欢", "雨巷书店", "钟楼谜案")));

        SearchEditView bar = find(root(hot), SearchEditView.class);
        bar.getEtEditText().setText("书");
        // The IME search action runs the search just as the keyboard's search key would.
        bar.getEtEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = next(hot, BookSearchListActivity.class);
        // The end-of-list row appears only after the last result page has loaded, so waiting for
        // it means all results are present.
        AppRun.idle(() -> AppRun.texts(root(list)).contains("没有更多了"), 10000);
        assertTrue(AppRun.texts(root(list)).containsAll(List.of("小说", "听书", "漫画", "雨巷书店", "苏晚")));
        tap(root(list), "听书");
        AppRun.idle(() -> AppRun.texts(root(list)).contains("茶馆评书"), 5000);
        assertTrue(AppRun.texts(root(list)).contains("茶馆评书"));
        tap(root(list), "漫画");
        // The comic tab has no results, so the empty-list placeholder is expected.
        AppRun.idle(() -> AppRun.texts(root(list)).contains("暂无数据"), 5000);
        assertTrue(AppRun.texts(root(list)).contains("暂无数据"));

        // the wish for a book: login first; the server's users are not VIPs, so the code sends them to the VIP page
        tap(root(list), "没有找到想看的书？我要求书");
        // The first wish tap was made while logged out and opened the login screen; after logging
        // in, the same tap leads to the VIP page.
        AppRun.login(next(list, LoginActivity.class), "13800000000", "123456");
        tap(root(list), "没有找到想看的书？我要求书");
        next(list, VipLeaguerActivity.class);

        // the search went into the history, newest first, which "清除" clears
        List<String> texts = AppRun.texts(root(hot));
        // The texts come in view order, so the word right after the clear button is the newest
        // history entry.
        assertEquals("书", texts.get(texts.indexOf("清除") + 1));
        tap(root(hot), "清除");
        texts = AppRun.texts(root(hot));
        // After clearing, the clear button is the last text, so no history entries remain below
        // it.
        assertEquals("清除", texts.get(texts.size() - 1));
    }

    @Test
    public void categoriesAndRankingsFromTheMall() throws Exception {
        MainActivity main = AppRun.start();
        tap(root(main), "书城");
        AppRun.idle(() -> shown(root(main), R.id.iv_book_mall_pager_item_top_sort) != null, 5000);
        // performClick returns true only when a listener handled the click, so this also checks
        // that the icon is wired.
        assertTrue(shown(root(main), R.id.iv_book_mall_pager_item_top_sort).performClick());
        Activity sort = next(main, BookSortActivity.class);
        AppRun.idle(() -> AppRun.texts(root(sort)).contains("悬疑"), 5000);
        assertTrue(AppRun.texts(root(sort)).containsAll(List.of("小说", "听书", "漫画", "玄幻", "都市", "悬疑", "1个作品")));
        tap(root(sort), "听书");
        AppRun.idle(() -> AppRun.texts(root(sort)).contains("评书"), 5000);
        assertTrue(AppRun.texts(root(sort)).contains("有声小说"));
        tap(root(sort), "小说");
        AppRun.idle(() -> AppRun.texts(root(sort)).contains("都市"), 5000);
        tap(root(sort), "都市");
        Activity category = next(sort, NovelMoreActivity.class);
        AppRun.idle(() -> AppRun.texts(root(category)).contains("雨巷书店"), 5000);
        // The first two texts are the category title, followed by the first book in that category.
        assertEquals(List.of("都市", "雨巷书店"), AppRun.texts(root(category)).subList(0, 2));

        // the ranking by score, two to a page: the second page follows as the list ends
        assertTrue(shown(root(main), R.id.iv_book_mall_pager_item_top_rank).performClick());
        Activity ranking = next(main, NovelMoreActivity.class);
        AppRun.idle(() -> AppRun.texts(root(ranking)).contains("没有更多了"), 5000);
        List<String> texts = AppRun.texts(root(ranking));
        assertEquals("排行榜", texts.get(0));
        // Index order in the flattened texts reflects the ranking order shown on screen.
        assertTrue(texts.indexOf("星河旅人") < texts.indexOf("雨巷书店"));
        assertTrue(texts.indexOf("雨巷书店") < texts.indexOf("钟楼谜案"));
    }

    @Test
    public void novelIntroJoinShelfShareRead() throws Exception {
        MainActivity main = AppRun.start();
        tap(root(main), "雨巷书店");
        Activity intro = next(main, NovelIntroActivity.class);
        // The last chapter title is waited for so that the catalogue has loaded before the texts
        // are read.
        AppRun.idle(() -> AppRun.texts(root(intro)).contains("第三章 晴天"), 5000);
        List<String> texts = AppRun.texts(root(intro));
        assertTrue(texts.containsAll(List.of("雨巷书店", "苏晚", "8", "已完结", "第三章 晴天", "读完想去找一家这样的书店。", "查看全部评论")));
        assertFalse("the VIP entry is for VIPs only", texts.contains("VIP上架"));

        tap(root(intro), "加入书架");
        AppRun.login(next(intro, LoginActivity.class), "13800000000", "123456");
        tap(root(intro), "加入书架");
        AppRun.idle(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Joining the shelf while logged out first routes through login; only the repeated tap
        // gives the success toast.
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());

        // The share button has no text, so it is found by the drawable resource it was created
        // from.
        withImage(root(intro), R.drawable.ic_novel_intro_share).performClick();
        // The condition is never true, so this call only pauses the looper for 200 ms while the
        // dialog opens.
        AppRun.idle(() -> false, 200);
        Dialog share = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Earlier dialogs may still be listed, so only a showing one that contains the share
            // title is kept; the last match wins.
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains("分享")) share = dialog;
        }
        assertEquals(List.of("分享", "微信好友", "朋友圈", "微信收藏"), AppRun.texts(share.getWindow().getDecorView()));
        tap(share.getWindow().getDecorView(), "微信好友");
        // Picking a share target must close the dialog.
        assertFalse(share.isShowing());

        tap(root(intro), "免费阅读");
        // ReadActivity receives the book as a parcelable extra whose id and name match the book
        // tapped.
        BookInfo book = next(intro, ReadActivity.class).getIntent().getParcelableExtra("extra_book_info");
        assertEquals("102", book.getBookId());
        assertEquals("雨巷书店", book.getBookName());
    }

    @Test
    public void allCommentsPagedLikedAndWritten() throws Exception {
        // more than a page (20) of comments on 钟楼谜案, written by a reader beforehand
        String token = json(post("user/login", "phone=13800000000&pass=123456"), "token");
        // 21 comments is one more than a page of 20, so the list must fetch a second page; enc
        // URL-encodes each Chinese comment.
        for (int i = 0; i < 21; i++) post("user/put_comment", "token=" + token + "&data_id=103&type_id=0&score=6&content=" + enc("第" + i + "条"));
        MainActivity main = AppRun.start();
        tap(root(main), "我的");
        tap(root(main), "立即登录>>");
        AppRun.login(next(main, LoginActivity.class), "13800000000", "123456");
        tap(root(main), "推荐");
        tap(root(main), "钟楼谜案");
        Activity intro = next(main, NovelIntroActivity.class);
        AppRun.idle(() -> AppRun.texts(root(intro)).contains("查看全部评论"), 5000);
        tap(root(intro), "查看全部评论");
        Activity comments = next(intro, CommentDetailsActivity.class);
        RecyclerView list = comments.findViewById(R.id.data_list);
        AppRun.idle(() -> list.getAdapter().getItemCount() >= 20, 5000);
        // The counter reads as "<n>人评论", and stripping the suffix leaves the total as a number.
        int count = Integer.parseInt(((TextView) comments.findViewById(R.id.comment_num)).getText().toString().replace("人评论", ""));
        assertTrue(count > 20);
        // Scrolling to the last loaded row triggers the next page; the final count is every
        // comment plus one end row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idle(() -> list.getAdapter().getItemCount() > count, 5000);
        assertEquals("all pages, then the end row", count + 1, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        AppRun.idle(() -> false, 200);
        // After scrolling to the top, the first visible star count belongs to the first row.
        TextView likes = (TextView) shown(list, R.id.star_num);
        int before = Integer.parseInt(likes.getText().toString());
        shown(list, R.id.agree_star).performClick();
        AppRun.idle(() -> false, 500);
        assertEquals(String.valueOf(before + 1), ((TextView) shown(list, R.id.star_num)).getText().toString());

        tap(root(comments), "写评论");
        Activity write = next(comments, WriteCommentActivity.class);
        ScrollableLinearlayout stars = write.findViewById(R.id.customll);
        View fourth = stars.getChildAt(3);
        // A down event one pixel inside the fourth star's right edge selects four stars, which the
        // server stores as score 8 (2 per star).
        stars.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, fourth.getRight() - 1, 5, 0));
        // The content field has no label, so AppRun.type finds it by its hint.
        AppRun.type(root(write), ((TextView) write.findViewById(R.id.et_comment_content)).getHint().toString(), "钟声里有答案");
        tap(root(write), "发表");
        AppRun.idle(write::isFinishing, 5000);
        assertTrue(write.isFinishing());
        // the list reloads from page 1, the new comment first; the server keeps its four stars (8)
        AppRun.idle(() -> AppRun.texts(root(comments)).contains("钟声里有答案"), 5000);
        // The first visible comment row holds the new comment after the reload.
        assertEquals("钟声里有答案", ((TextView) shown(list, R.id.comment_content)).getText().toString());
        // The server is read directly to check the stored fields: zero likes, not hot, and score
        // 8.
        String comment = post("data/comment_all", "data_id=103&type=0&page=1");
        assertTrue(comment, comment.contains("\"content\":\"钟声里有答案\",\"good_count\":0,\"user_good_status\":\"0\",\"is_hot\":\"0\",\"score\":8"));
    }

    @Test
    public void wantToReadAndReadingRecords() throws Exception {
        // A fresh account means the browse records hold only the three books viewed here.
        String phone = newAccount();
        String token = json(post("user/login", "phone=" + phone + "&pass=123456"), "token");
        // The wish record is seeded over the API so that the want-to-read screen has one book to
        // show.
        post("user/put_user_wish_record", "token=" + token + "&book_name=" + enc("钟楼谜案") + "&author=" + enc("顾明"));
        MainActivity main = AppRun.start();
        tap(root(main), "我的");
        tap(root(main), "浏览记录");
        AppRun.login(next(main, LoginActivity.class), phone, "123456");
        // three books seen, the last one first
        for (String name : new String[]{"星河旅人", "雨巷书店", "钟楼谜案"}) {
            tap(root(main), "推荐");
            tap(root(main), name);
            Activity intro = next(main, NovelIntroActivity.class);
            AppRun.idle(() -> AppRun.texts(root(intro)).contains("查看全部评论"), 5000);
            // Opening an intro records the view; finishing the intro returns to the main screen
            // for the next book.
            intro.finish();
        }
        tap(root(main), "我的");
        tap(root(main), "浏览记录");
        Activity records = next(main, BrowseRecordActivity.class);
        AppRun.idle(() -> AppRun.texts(root(records)).contains("没有更多了"), 5000);
        List<String> texts = AppRun.texts(root(records));
        // Each record row adds four texts after the title, so the book names sit at indexes 1, 5
        // and 9.
        assertEquals(List.of("钟楼谜案", "雨巷书店", "星河旅人"), List.of(texts.get(1), texts.get(5), texts.get(9)));
        // withText returns the first match in tree order, so this taps the top row's shelf button,
        // which then reads as already added.
        tap(root(records), "加书架");
        AppRun.idle(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(AppRun.texts(root(records)).contains("已加入"));

        tap(root(main), "想读");
        Activity wants = next(main, BookCollectActivity.class);
        AppRun.idle(() -> AppRun.texts(root(wants)).contains("钟楼谜案"), 5000);
        assertTrue(AppRun.texts(root(wants)).containsAll(List.of("想读", "钟楼谜案", "点击阅读")));
        tap(root(wants), "点击阅读");
        // The want-to-read entry opens the intro with the book's id as a string extra.
        assertEquals("103", next(wants, NovelIntroActivity.class).getIntent().getStringExtra("book_id"));
        tap(root(wants), "提交");
        next(wants, VipLeaguerActivity.class);
    }

    @Test
    public void webScreenFromTheGiftBanner() throws Exception {
        // A fresh account has never claimed the gift, so the first claim below can succeed.
        String phone = newAccount();
        MainActivity main = AppRun.start();
        // Drawing for 400 ms lets the banner lay out before its pager is read.
        frames(root(main), 400);
        ViewPager banner = (ViewPager) ((ViewGroup) shown(root(main), R.id.banner_recommend_top)).getChildAt(0);
        banner.setCurrentItem(1, false);
        AppRun.idle(() -> false, 100);
        View gift = null;
        // Pages sit side by side, one width apart, so the child whose left edge equals the pager
        // width is page 1, the gift page.
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i).getLeft() == banner.getWidth()) gift = banner.getChildAt(i);
        gift.performClick();
        AppRun.login(next(main, LoginActivity.class), phone, "123456");
        gift.performClick();
        CommonWebViewActivity web = next(main, CommonWebViewActivity.class);
        WebView page = web.findViewById(R.id.webview);
        // The expected URL is the activity page followed by the token that login saved in SPUtils.
        String url = "http://api.example/act/1.html?token=" + SPUtils.getInstance().getString("token");
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        // the page loads and is titled; a link within it, then back through the history, then out
        shadowOf(page).pushEntryToHistory(url);
        // The shadow WebView does not fire page callbacks on its own, so onPageFinished is called
        // by hand; the screen then copies the page title into its bar.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        TextView title = web.findViewById(R.id.title_name);
        assertEquals(page.getTitle(), title.getText().toString());
        shadowOf(page).pushEntryToHistory("http://api.example/share.html");
        // With a second entry in the history, back steps the WebView back instead of closing the
        // screen.
        back(web);
        assertFalse(web.isFinishing());
        assertEquals(url, page.getTitle());

        // the page's script: a count-down, then the claim
        Object js = shadowOf(page).getJavascriptInterface("jsCallAndroid");
        TextView claim = web.findViewById(R.id.right_text);
        // A positive count disables the claim button and shows the seconds left; a count of 0
        // enables it.
        script(js, "countDown", 3);
        assertEquals("3秒后可以领取", claim.getText().toString());
        assertFalse(claim.isEnabled());
        script(js, "countDown", 0);
        assertEquals("点击领取", claim.getText().toString());
        claim.performClick();
        AppRun.idle(() -> "领取成功，已放入书架".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("领取成功，已放入书架", ShadowToast.getTextOfLatestToast());
        // A second claim by the same account is refused with the already-claimed toast.
        claim.performClick();
        AppRun.idle(() -> "你已经领取过了".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("你已经领取过了", ShadowToast.getTextOfLatestToast());

        // The relative h5_url gets the host prefixed and the token appended, and opens in a new
        // web screen.
        script(js, "taskVideo", "{\"h5_url\":\"/task_h5.html?token=\"}");
        CommonWebViewActivity task = next(web, CommonWebViewActivity.class);
        assertEquals("http://api.example/task_h5.html?token=" + SPUtils.getInstance().getString("token"),
                shadowOf((WebView) task.findViewById(R.id.webview)).getLastLoadedUrl());
        script(js, "login");
        next(web, LoginActivity.class);
        script(js, "goodsDetail");
        // goodsDetail finishes the gift web screen.
        assertTrue(web.isFinishing());
        back(task);
        // The task page has no history to go back through, so back finishes it.
        assertTrue(task.isFinishing());
    }

    // ---- as a user, a page's script and the server's other readers do it ----

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The screen the given one starts next (at once or after a request or ARouter's hop), built and set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // The started intent is only peeked here, so AppRun.open can still take it; the wait
        // allows screens that start after a request.
        AppRun.idle(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppRun.open(from);
    }

    /** Taps the text as a finger does: the nearest view from it up that takes clicks (a button, a row, a tab). */
    static void tap(View root, String text) throws InterruptedException {
        View view = withText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        assertTrue(view.performClick());
        // Drawing for 300 ms after the click lets pagers and animations settle before the next
        // lookup.
        frames(root, 300);
    }

    /** Runs and draws the screen for a while, as its frames go by: a pager scrolls only as it is drawn. */
    static void frames(View root, long millis) throws InterruptedException {
        View decor = root.getRootView();
        // The bitmap is the size of the window, so the decor must already be laid out with a size
        // above zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each 20 ms pass runs queued looper work before drawing a frame.
            AppRun.idle(() -> false, 20);
            decor.draw(canvas);
        }
    }

    /** The back key, pressed and let go. */
    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both the down and the up event are sent, so handlers that act on either one see a full
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Calls the page's bridge as a page script does: by name, on the WebView's own bridge thread. */
    static void script(Object bridge, String name, Object... args) throws Exception {
        Method method = null;
        // Overloads are not told apart: the last public method with that name wins.
        for (Method m : bridge.getClass().getMethods()) if (m.getName().equals(name)) method = m;
        Method call = method;
        call.setAccessible(true);
        // The call runs on a separate thread named like the bridge thread and is joined, so code
        // that posts back to the main thread behaves as it does for a real page.
        Thread thread = new Thread(() -> {
            try {
                call.invoke(bridge, args);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        // The pause lets the UI work posted by the bridge run before the test checks the screen.
        AppRun.idle(() -> false, 300);
    }

    static View withText(View view, String text) {
        // A hidden view ends the search of its subtree, so only text on screen matches; children
        // are searched depth-first in order.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View withImage(View view, int drawable) {
        if (!view.isShown()) return null;
        // Drawables are matched by the resource id the shadow records at creation.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withImage(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // A match must be shown; the first one in depth-first order is returned.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A new reader registered on the server (the SMS code read off its log), password 123456. */
    static String newAccount() throws IOException {
        // The number is "139" followed by the last eight digits of nanoTime, zero-padded; for
        // example, a remainder of 1234 gives 13900001234.
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        // A one-slot array lets the log handler hand the code back to this method.
        String[] code = new String[1];
        Handler sms = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // The server logs the SMS code, so the six digits are taken from the message for
                // this phone number.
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
        Logger log = Logger.getLogger("server");
        log.addHandler(sms);
        try {
            post("user/send/phone_message", "phone=" + phone + "&type=0");
            // Registration counts as done only when the reply contains code 200.
            assertTrue(post("user/register", "phone=" + phone + "&code=" + code[0] + "&pass=123456").contains("\"code\":200"));
        } finally {
            // The handler is removed even when a request fails, so later tests don't collect
            // messages.
            log.removeHandler(sms);
        }
        return phone;
    }

    static String post(String path, String form) throws IOException {
        // Starting the server here lets seeding calls run before the app is started.
        AppServer.start();
        HttpURLConnection http = (HttpURLConnection) new URL("http://api.example/api/" + path).openConnection();
        // Enabling output turns the request into a POST that carries the form as its body.
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(UTF_8));
        return new String(http.getInputStream().readAllBytes(), UTF_8);
    }

    static String json(String body, String key) {
        // Only a quoted string value matches; the token, for example, is read from the login
        // reply.
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }

    static String enc(String s) {
        return URLEncoder.encode(s, UTF_8);
    }
}
