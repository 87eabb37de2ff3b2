/*
 * Checks the shelf tab against an account built on the test server, working its search, groups,
 * edit bar and logout through the screen and confirming changes on the server or in the chapter
 * database. account registers the user and fills its shelf over the API. loggedIn then starts the
 * app, opens the shelf tab and logs in through its button. The phone and token that account leaves
 * in the fields let later posts act for the same account. The view helpers come from MainJobsTest,
 * and shelf hands them the shelf fragment's root view.
 */
package com.normerex.demo.app.main.bookshelf;

import static com.normerex.demo.app.main.MainJobsTest.frames;
import static com.normerex.demo.app.main.MainJobsTest.post;
import static com.normerex.demo.app.main.MainJobsTest.register;
import static com.normerex.demo.app.main.MainJobsTest.row;
import static com.normerex.demo.app.main.MainJobsTest.shows;
import static com.normerex.demo.app.main.MainJobsTest.tab;
import static com.normerex.demo.app.main.MainJobsTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;

import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.ui.book.group.BookGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The shelf, from the app's start, of a new account whose shelf the server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookShelfJobsTest {

    /**
     * Set by account and read by login and the tests' own posts, so account must run before
     * either.
     */
    private String phone;
    private String token;

    @Test
    public void shelfLoadsFromTheServerAfterLoginAndAtStart() throws Exception {
        MainActivity main = AppRun.start();
        tab(main, R.id.item_tab_book_shelf);
        shows(shelf(main), "登录后查看你的书架", "立即登录");
        account();
        login(main);
        // texts is compared whole, so both the titles and their order are checked.
        assertEquals(List.of("编辑", "山海夜话", "钟楼谜案", "星河旅人", "周末"), AppRun.texts(shelf(main)));

        // The comic is added over the API, not through the app; the next start must fetch it, and
        // it is expected first.
        post("user/book_shelf_add", "token=" + token + "&data_id=201&type=1");
        MainActivity next = AppRun.start();
        tab(next, R.id.item_tab_book_shelf);
        AppRun.idle(() -> AppRun.texts(shelf(next)).contains("少年剑客"), 5000);
        assertEquals(List.of("编辑", "少年剑客", "山海夜话", "钟楼谜案", "星河旅人", "周末"), AppRun.texts(shelf(next)));
    }

    @Test
    public void searchOpensABookAndAGroupOpensItsBooks() throws Exception {
        MainActivity main = loggedIn();
        View shelf = shelf(main);
        // The typed query is itself one of the texts read, which is why "剑客" and "星河" head the
        // lists; no book of this shelf matches "剑客".
        assertTrue(AppRun.type(shelf, "搜索书架中的书籍", "剑客"));
        frames(main, 300);
        assertEquals(List.of("剑客", "编辑"), AppRun.texts(shelf));
        assertTrue(AppRun.type(shelf, "搜索书架中的书籍", "星河"));
        frames(main, 300);
        assertEquals(List.of("星河", "编辑", "星河旅人"), AppRun.texts(shelf));
        assertTrue(row(shelf, "星河旅人").performClick());
        frames(main, 1500);
        // Only the started intent is checked; the reader screen is not run.
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());

        // Clearing the query brings the full shelf back, group row included.
        assertTrue(AppRun.type(shelf, "搜索书架中的书籍", ""));
        frames(main, 300);
        assertTrue(row(shelf, "周末").performClick());
        Activity group = AppRun.open(main);
        assertTrue(group instanceof BookGroupActivity);
        shows(group.getWindow().getDecorView(), "周末", "雨巷书店", "猫咪日记");
    }

    @Test
    public void editModeGroupsTheSelectedBooksUnderATypedName() throws Exception {
        MainActivity main = loggedIn();
        View shelf = shelf(main);
        // The long press enters edit mode with nothing selected; the two clicks that follow select
        // two novels.
        assertTrue(row(shelf, "星河旅人").performLongClick());
        frames(main, 300);
        shows(main.getWindow().getDecorView(), "全选", "取消", "分享", "下载", "分组", "移除");
        assertTrue(row(shelf, "星河旅人").performClick());
        assertTrue(row(shelf, "钟楼谜案").performClick());
        assertTrue(AppRun.click(main.getWindow().getDecorView(), "分组"));
        frames(main, 300);
        // The name prompt is the latest dialog Robolectric recorded, and its field is found by
        // hint.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.type(input, "分组名称", "睡前"));
        assertTrue(AppRun.click(input, "确定"));
        AppRun.idle(() -> AppRun.texts(shelf).contains("睡前"), 5000);
        // The grouped novels leave the top level, leaving the audiobook and both groups; the
        // server's shelf answer must hold the new group name too.
        assertEquals(List.of("编辑", "山海夜话", "周末", "睡前"), AppRun.texts(shelf));
        assertTrue(post("user/book_shelf_select", "token=" + token).contains("\"group_name\":\"睡前\""));
    }

    @Test
    public void editModeSharesAndDownloadsTheSelectedNovels() throws Exception {
        MainActivity main = loggedIn();
        View root = main.getWindow().getDecorView();
        assertTrue(row(shelf(main), "山海夜话").performLongClick());
        frames(main, 300);
        assertTrue(AppRun.click(root, "分享"));
        // Sharing needs no selection: it starts an activity in the com.tencent.mm package with the
        // share page and the user's token in an extra.
        Intent wechat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("http://api.example/share.html?token=" + SPUtils.getInstance().getString("token"), wechat.getStringExtra("_wxwebpageobject_webpageUrl"));

        // Select all, undo, select all again; the download then runs on every row.
        assertTrue(AppRun.click(root, "全选"));
        frames(main, 300);
        assertTrue(AppRun.click(root, "取消全选"));
        frames(main, 300);
        assertTrue(AppRun.click(root, "全选"));
        assertTrue(AppRun.click(root, "下载"));
        AppRun.idle(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // Each novel, the grouped 102 among them, ends with three chapters and none left to
        // download, while the audiobook 301 gets none.
        for (String novel : new String[]{"101", "102", "103"}) {
            assertEquals(3, ChapterInfoDbHelper.getCountByBookId(novel));
            assertEquals(0, ChapterInfoDbHelper.getCountByBookIdAndIsNotDownload(novel));
        }
        assertEquals(0, ChapterInfoDbHelper.getCountByBookId("301"));
        // The finished download leaves edit mode, and then no row shows its progress bar.
        shows(root, "编辑", "推荐", "书架");
        frames(main, 300);
        for (String book : new String[]{"山海夜话", "钟楼谜案", "星河旅人", "周末"}) {
            assertFalse(book + " shows no download bar", row(shelf(main), book).findViewById(R.id.pb_book_shelf_adapter_item_download).isShown());
        }
    }

    @Test
    public void removeDeletesTheSelectedBooks() throws Exception {
        MainActivity main = loggedIn();
        View shelf = shelf(main);
        assertTrue(row(shelf, "山海夜话").performLongClick());
        frames(main, 300);
        assertTrue(row(shelf, "山海夜话").performClick());
        assertTrue(AppRun.click(main.getWindow().getDecorView(), "移除"));
        // The removal is checked twice: the row leaves the screen and the title leaves the
        // server's shelf answer.
        AppRun.idle(() -> !AppRun.texts(shelf).contains("山海夜话"), 5000);
        assertEquals(List.of("编辑", "钟楼谜案", "星河旅人", "周末"), AppRun.texts(shelf));
        assertFalse(post("user/book_shelf_select", "token=" + token).contains("山海夜话"));
    }

    @Test
    public void groupScreenMovesBooksOutAndDeletesTheGroup() throws Exception {
        MainActivity main = loggedIn();
        assertTrue(row(shelf(main), "周末").performClick());
        Activity group = AppRun.open(main);
        View root = group.getWindow().getDecorView();
        assertTrue(AppRun.click(root, "编辑"));
        frames(group, 300);
        assertTrue(row(root, "雨巷书店").performClick());
        // The moved book returns to the top of the main shelf while the group screen is still
        // open.
        assertTrue(AppRun.click(root, "移出分组"));
        AppRun.idle(() -> AppRun.texts(shelf(main)).contains("雨巷书店"), 5000);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("编辑", "雨巷书店", "山海夜话", "钟楼谜案", "星河旅人", "周末"), AppRun.texts(shelf(main)));
        frames(group, 300);
        assertFalse(AppRun.texts(root).contains("雨巷书店"));

        // Deleting the group finishes the group screen at once, and its remaining comic leaves the
        // server's shelf with it.
        assertTrue(AppRun.click(root, "删除"));
        assertTrue(group.isFinishing());
        AppRun.idle(() -> !AppRun.texts(shelf(main)).contains("周末"), 5000);
        assertEquals(List.of("编辑", "雨巷书店", "山海夜话", "钟楼谜案", "星河旅人"), AppRun.texts(shelf(main)));
        assertFalse(post("user/book_shelf_select", "token=" + token).contains("猫咪日记"));
    }

    @Test
    public void editBarWantsASelectionAndDownloadsNovelsOnly() throws Exception {
        MainActivity main = loggedIn();
        View root = main.getWindow().getDecorView();
        assertTrue(row(shelf(main), "山海夜话").performLongClick());
        frames(main, 300);
        // With nothing selected, each edit action only toasts its refusal; the 100 ms idle lets
        // the toast post.
        String[][] refusals = {{"分组", "您未选中书籍"}, {"移除", "您未选中书籍"}, {"下载", "您未选中任何需下载的文件"}};
        for (String[] refusal : refusals) {
            assertTrue(AppRun.click(root, refusal[0]));
            AppRun.idle(() -> false, 100);
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(row(shelf(main), "山海夜话").performClick());
        // Asking to download the audiobook toasts that only novels download and unchecks it, so
        // the second try finds nothing selected.
        assertTrue(AppRun.click(root, "下载"));
        AppRun.idle(() -> false, 100);
        assertEquals("只有小说才能下载哦", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.click(root, "下载"));
        AppRun.idle(() -> false, 100);
        assertEquals("the audiobook was unchecked", "您未选中任何需下载的文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTokenTheServerCallsInvalidLogsTheShelfOut() throws Exception {
        loggedIn();
        // Changing the password over the API makes the stored token invalid; the next start toasts
        // the expired login and the shelf asks for a login again.
        post("user/change_password", "token=" + token + "&old_pass=123456&new_pass=654321");
        MainActivity next = AppRun.start();
        AppRun.idle(() -> "登录失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        tab(next, R.id.item_tab_book_shelf);
        shows(shelf(next), "登录后查看你的书架", "立即登录");
    }

    /**
     * A new account whose shelf on the server holds 星河旅人 and 钟楼谜案 (novels), 山海夜话 (an audiobook) and the
     * group 周末 with 雨巷书店 (a novel) and 猫咪日记 (a comic).
     */
    private void account() throws Exception {
        phone = register();
        token = token(phone);
        // Ids and types are listed in the same order, so "102,202" with "0,1" adds a novel and a
        // comic; merging the same pair forms the group 周末.
        post("user/book_shelf_add", "token=" + token + "&data_id=101,103&type=0");
        post("user/book_shelf_add", "token=" + token + "&data_id=301&type=2");
        post("user/book_shelf_add", "token=" + token + "&data_id=102,202&type=0,1");
        post("user/book_shelf_merge", "token=" + token + "&data_id=102,202&type=0,1&group_name=周末");
    }

    /** The main screen on the shelf tab, the account logged in there. */
    private MainActivity loggedIn() throws Exception {
        account();
        MainActivity main = AppRun.start();
        tab(main, R.id.item_tab_book_shelf);
        login(main);
        return main;
    }

    /** Logs in from the shelf's "立即登录" and waits for the server's shelf. */
    private void login(MainActivity main) throws Exception {
        assertTrue(AppRun.click(shelf(main), "立即登录"));
        AppRun.login(AppRun.open(main), phone, "123456");
        // 周末 marks the server's shelf as loaded; the extra 200 ms of frames let the list draw
        // before the tests read it.
        AppRun.idle(() -> AppRun.texts(shelf(main)).contains("周末"), 5000);
        frames(main, 200);
    }

    private static View shelf(MainActivity main) {
        // Like home in MainJobsTest, this fails the test if the shelf tab was never created.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookShelfFragment) return fragment.getView();
        }
        throw new AssertionError("no shelf tab");
    }
}
