/*
 * Drives the app from its start screen under Robolectric against the local test server, checking
 * the book screens' edge rules. It covers an empty search falling back to the hint, screens that
 * need a login, a token the server no longer accepts, a new account's empty lists, liking a
 * comment once, an unknown book id and the web page bridge. Each test taps through real activities
 * with the helpers taken from BookJobsTest and waits with AppRun.idle until the expected text or
 * toast shows. Tests that change an account's data begin from newAccount, a fresh account.
 */
package com.normerex.demo.ui.book;

import static com.normerex.demo.ui.book.BookJobsTest.find;
import static com.normerex.demo.ui.book.BookJobsTest.newAccount;
import static com.normerex.demo.ui.book.BookJobsTest.next;
import static com.normerex.demo.ui.book.BookJobsTest.post;
import static com.normerex.demo.ui.book.BookJobsTest.root;
import static com.normerex.demo.ui.book.BookJobsTest.script;
import static com.normerex.demo.ui.book.BookJobsTest.shown;
import static com.normerex.demo.ui.book.BookJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.mvp.view.activity.CommentDetailsActivity;
import com.normerex.demo.app.mvp.view.activity.WriteCommentActivity;
import com.normerex.demo.ui.book.collect.BookCollectActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.record.BrowseRecordActivity;
import com.normerex.demo.ui.book.search.hot.BookSearchHotActivity;
import com.normerex.demo.ui.book.search.list.BookSearchListActivity;
import com.normerex.demo.ui.user.login.LoginActivity;
import com.normerex.demo.ui.web.CommonWebViewActivity;
import com.normerex.demo.view.SearchEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import server.AppServer;

/** The rules, branches and error paths the book jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookRulesTest {

    /**
     * The search box's hint text. An empty search submits it, so it is both the extra the list
     * screen must receive and the single entry expected in the history.
     */
    private static final String HINT = "半小时漫画中国史1-4(独家定制版)";

    @Test
    public void anEmptySearchSearchesTheHintFindsNothingAndIsKeptOnce() throws Exception {
        MainActivity main = AppRun.start();
        find(root(main), SearchEditView.class).getEtEditText().performClick();
        Activity hot = next(main, BookSearchHotActivity.class);
        // The search action is fired with nothing typed, so the list screen has to be opened with
        // the hint as its search content.
        find(root(hot), SearchEditView.class).getEtEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = next(hot, BookSearchListActivity.class);
        assertEquals(HINT, list.getIntent().getStringExtra(BookSearchListActivity.EXTRA_SEARCH_CONTENT));
        // Each of the three result tabs has to reach its empty-state text for the hint; the tab
        // name is the assertion message, so a failure names the tab.
        for (String tab : new String[]{"小说", "听书", "漫画"}) {
            tap(root(list), tab);
            AppRun.idle(() -> AppRun.texts(root(list)).contains("暂无数据"), 5000);
            assertTrue(tab, AppRun.texts(root(list)).contains("暂无数据"));
        }
        list.finish();

        // searching it again from the history keeps one entry
        tap(root(hot), HINT);
        next(hot, BookSearchListActivity.class).finish();
        List<String> texts = AppRun.texts(root(hot));
        // The newest history entry sits right after the "清除" label in the hot screen's texts. A
        // frequency of one proves that searching the hint again did not add a second copy.
        assertEquals(HINT, texts.get(texts.indexOf("清除") + 1));
        assertEquals(1, Collections.frequency(texts, HINT));
    }

    @Test
    public void withoutLoginWritingACommentAndClaimingAPrizeAskForLogin() throws Exception {
        MainActivity main = AppRun.start();
        tap(root(main), "星河旅人");
        Activity intro = next(main, NovelIntroActivity.class);
        AppRun.idle(() -> AppRun.texts(root(intro)).contains("查看全部评论"), 5000);
        tap(root(intro), "查看全部评论");
        Activity comments = next(intro, CommentDetailsActivity.class);
        // No one is logged in, so "写评论" has to lead to LoginActivity rather than
        // WriteCommentActivity.
        tap(root(comments), "写评论");
        Activity login = next(comments, LoginActivity.class);
        tap(root(login), "《用户协议》");
        CommonWebViewActivity agreement = next(login, CommonWebViewActivity.class);
        // The agreement link opens the common web screen, and its WebView must have loaded the
        // server's agreement page.
        assertEquals("http://api.example/user_yonghuxieyi.html",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        // Claiming on that page also needs a login, so a second LoginActivity is expected to start
        // from it.
        tap(root(agreement), "领取");
        next(agreement, LoginActivity.class);
    }

    @Test
    public void aTokenTheServerDroppedSendsToLoginOrShowsItsMessage() throws Exception {
        String phone = newAccount();
        MainActivity main = AppRun.start();
        tap(root(main), "我的");
        tap(root(main), "立即登录>>");
        Activity first = next(main, LoginActivity.class);
        AppRun.login(first, phone, "123456");
        // The test waits for the login screen to finish, then waits half a second more with a
        // condition that never holds, so the token is stored before it is read.
        AppRun.idle(first::isFinishing, 5000);
        AppRun.idle(() -> false, 500);
        // the password changed on another device: the server lets this token go, the app drops it and asks for login
        post("user/change_password", "token=" + SPUtils.getInstance().getString("token") + "&old_pass=123456&new_pass=654321");
        // The records screen sends the dropped token. It must finish itself, start LoginActivity
        // and leave the stored token as an empty string.
        tap(root(main), "浏览记录");
        Activity records = next(main, BrowseRecordActivity.class);
        Activity login = next(records, LoginActivity.class);
        assertTrue(records.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));

        // This logs back in with the new password, then sets it back to 123456, so the token from
        // this login is dropped too. This time "加入书架" has to show the server's expired-login
        // message as a toast instead of opening a login screen.
        AppRun.login(login, phone, "654321");
        AppRun.idle(login::isFinishing, 5000);
        AppRun.idle(() -> false, 500);
        post("user/change_password", "token=" + SPUtils.getInstance().getString("token") + "&old_pass=654321&new_pass=123456");
        tap(root(main), "推荐");
        tap(root(main), "星河旅人");
        Activity intro = next(main, NovelIntroActivity.class);
        AppRun.idle(() -> AppRun.texts(root(intro)).contains("查看全部评论"), 5000);
        tap(root(intro), "加入书架");
        AppRun.idle(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyRecordsAndWantsOfANewReader() throws Exception {
        String phone = newAccount();
        MainActivity main = AppRun.start();
        tap(root(main), "我的");
        tap(root(main), "浏览记录");
        // Tapping the records while logged out opens the login screen; once logged in, the records
        // are tapped again to open them.
        AppRun.login(next(main, LoginActivity.class), phone, "123456");
        tap(root(main), "浏览记录");
        Activity records = next(main, BrowseRecordActivity.class);
        AppRun.idle(() -> AppRun.texts(root(records)).contains("暂无数据"), 5000);
        // A new reader's records screen must hold only its title and the empty-state text, nothing
        // else.
        assertEquals(List.of("浏览记录", "暂无数据"), AppRun.texts(root(records)));
        tap(root(main), "想读");
        Activity wants = next(main, BookCollectActivity.class);
        // The wants screen has no empty-state text to wait for, so a fixed wait comes before its
        // adapter is counted.
        AppRun.idle(() -> false, 500);
        RecyclerView list = find(root(wants), RecyclerView.class);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aCommentIsLikedOnceAShortPageEndsAndAnEmptyOneIsNotSent() throws Exception {
        String phone = newAccount();
        MainActivity main = AppRun.start();
        tap(root(main), "我的");
        tap(root(main), "立即登录>>");
        AppRun.login(next(main, LoginActivity.class), phone, "123456");
        tap(root(main), "推荐");
        tap(root(main), "雨巷书店");
        Activity intro = next(main, NovelIntroActivity.class);
        AppRun.idle(() -> AppRun.texts(root(intro)).contains("查看全部评论"), 5000);
        tap(root(intro), "查看全部评论");
        Activity comments = next(intro, CommentDetailsActivity.class);
        RecyclerView list = comments.findViewById(R.id.data_list);
        AppRun.idle(() -> list.getAdapter().getItemCount() > 0, 5000);
        // comment_num reads as the count followed by "人评论", and stripping the suffix leaves the
        // number. With fewer comments than a page, the adapter holds exactly that many rows and no
        // row asking for more.
        int count = Integer.parseInt(((TextView) comments.findViewById(R.id.comment_num)).getText().toString().replace("人评论", ""));
        assertEquals("less than a page: no row asking for more", count, list.getAdapter().getItemCount());

        TextView likes = (TextView) shown(list, R.id.star_num);
        int before = Integer.parseInt(likes.getText().toString());
        // The same like is clicked twice. The second click has to be refused with a toast, and the
        // count rises by one only: a starting 7 becomes 8, not 9.
        shown(list, R.id.agree_star).performClick();
        AppRun.idle(() -> false, 300);
        shown(list, R.id.agree_star).performClick();
        AppRun.idle(() -> false, 300);
        assertEquals("您已点赞过了", AppRun.toast());
        assertEquals(String.valueOf(before + 1), ((TextView) shown(list, R.id.star_num)).getText().toString());
        // The server's own comment list for book 102 must carry the new good_count, which proves
        // the like reached the server and not only the view.
        assertTrue(post("data/comment_all", "data_id=102&type=0&page=1").contains("\"good_count\":" + (before + 1)));

        tap(root(comments), "写评论");
        Activity write = next(comments, WriteCommentActivity.class);
        // With an empty body the send is refused with a toast, and the write screen stays open.
        tap(root(write), "发表");
        assertEquals("评论内容不能为空哦!", AppRun.toast());
        assertFalse(write.isFinishing());
    }

    @Test
    public void aBookTheServerLacksShowsItsMessageAndRetries() throws Exception {
        AppServer.start();
        // The intro is built straight from an intent carrying book id 999, which the server
        // answers with its not-found message.
        Activity intro = Robolectric.buildActivity(NovelIntroActivity.class,
                new Intent().putExtra(NovelIntroActivity.BOOK_ID, "999")).setup().get();
        AppRun.idle(() -> AppRun.texts(root(intro)).contains("书籍不存在"), 5000);
        assertTrue(AppRun.texts(root(intro)).contains("书籍不存在"));
        // Tapping the message loads the book again, and the same message has to come back.
        tap(root(intro), "书籍不存在");
        assertTrue(AppRun.texts(root(intro)).contains("书籍不存在"));
    }

    @Test
    public void theBridgeOpensServerPagesWithTheTokenOthersWithout() throws Exception {
        MainActivity main = AppRun.start();
        tap(root(main), "我的");
        tap(root(main), "立即登录>>");
        AppRun.login(next(main, LoginActivity.class), "13800000000", "123456");
        String token = SPUtils.getInstance().getString("token");
        tap(root(main), "任务中心");
        CommonWebViewActivity task = next(main, CommonWebViewActivity.class);
        WebView page = task.findViewById(R.id.webview);
        // A page on the server's own host is opened with the stored token appended after "token=".
        assertEquals("http://api.example/task_h5.html?token=" + token, shadowOf(page).getLastLoadedUrl());
        Object js = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge");
        // A relative h5_url is resolved against the server's base and gets the token appended. An
        // absolute URL to another host is opened exactly as given, its "token=" left empty.
        script(js, "taskVideo", "{\"h5_url\":\"/invite_h5.html?token=\"}");
        assertEquals("http://api.example/invite_h5.html?token=" + token,
                shadowOf((WebView) next(task, CommonWebViewActivity.class).findViewById(R.id.webview)).getLastLoadedUrl());
        script(js, "taskVideo", "{\"h5_url\":\"https://video.example.org/v/1?token=\"}");
        assertEquals("https://video.example.org/v/1?token=",
                shadowOf((WebView) next(task, CommonWebViewActivity.class).findViewById(R.id.webview)).getLastLoadedUrl());

        // a page with no prize: the server says so
        script(js, "playing", 5);
        // "playing" with 5 sets the title bar's right text to a five-second countdown.
        assertEquals("5秒后可以领取", ((TextView) task.findViewById(R.id.right_text)).getText().toString());
        // Claiming goes to the server, which answers that the activity does not exist; that answer
        // shows as a toast.
        task.findViewById(R.id.right_text).performClick();
        AppRun.idle(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
    }
}
