/*
 * Drives the main screen through Robolectric on a 360x640dp xhdpi screen and checks what it shows
 * against the answers of the server that server.AppServer starts, reached at api.example. Each
 * test starts the app with AppRun.start and moves between tabs with tab. It lets time pass with
 * frames, which also draws the window so pagers finish their scrolls. Then shows, shown, row and
 * hinted search the view tree below a root for texts, ids, list rows and hinted fields.
 * Server-side setup goes through register, token and post, which call the server's form API
 * directly. The update tests set system properties before the start and clear them in finally
 * blocks.
 */
package com.normerex.demo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.main.homepage.HomePageFragment;
import com.normerex.demo.ui.web.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The main screen, its home tab and its mall tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainJobsTest {

    // ---- 1. main screen ----

    @Test
    public void tabsSwitchAndBackLeavesShelfEditModeThenExits() throws Exception {
        // The 1500 ms of frames give the start's server calls time to answer before the check that
        // no update dialog appeared; dialog returns null both for an absent fragment and for one
        // not showing.
        MainActivity main = AppRun.start();
        View root = main.getWindow().getDecorView();
        frames(main, 1500);
        assertNull("no update for the version the server has", dialog(main, "edition"));

        // Visits the four bottom tabs in turn and checks one text each page shows; with no account
        // logged in, the shelf asks for a login.
        tab(main, R.id.item_tab_book_mall);
        shows(root, "小说", "听书", "漫画", "今日最热");
        tab(main, R.id.item_tab_user_center);
        shows(root, "游客");
        tab(main, R.id.item_tab_home_page);
        shows(root, "今日推荐");
        tab(main, R.id.item_tab_book_shelf);
        shows(root, "登录后查看你的书架");

        // Entering the shelf's edit mode swaps the top bar for the edit actions; the first back
        // press only leaves that mode, so the screen keeps running.
        assertTrue(AppRun.click(root, "编辑"));
        frames(main, 200);
        shows(root, "取消", "分享", "下载", "分组", "移除");
        main.onBackPressed();
        frames(main, 200);
        shows(root, "编辑", "推荐", "书架");
        assertFalse(main.isFinishing());

        // Out of edit mode, one back press only toasts the exit hint, and a second one finishes
        // the screen.
        main.onBackPressed();
        frames(main, 200);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogForANewerServerVersionOpensTheDownload() throws Exception {
        // Version code "2" with force flag "0" gives an update the user may put off.
        Dialog dialog = updateDialog("2", "0");
        View content = dialog.getWindow().getDecorView();
        shows(content, "发现新版本", "1.0.0", "首个版本", "立即更新", "以后再说");
        assertTrue(AppRun.click(content, "立即更新"));
        // The download is a plain ACTION_VIEW intent for the APK's URL, so the intent is checked
        // rather than any download; the dialog then closes, which idle is given up to a second
        // for.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://api.example/download/app.apk", download.getDataString());
        AppRun.idle(() -> !dialog.isShowing(), 1000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateDialogCannotBeClosed() throws Exception {
        // With force flag "1", neither "以后再说" nor the back key closes the dialog, and even "立即更新"
        // leaves it showing.
        Dialog dialog = updateDialog("2", "1");
        View content = dialog.getWindow().getDecorView();
        assertTrue(AppRun.click(content, "以后再说"));
        // idle with a condition that never holds serves as a fixed 200 ms wait, so the toast has
        // time to post.
        AppRun.idle(() -> false, 200);
        assertEquals("本次版本必须更新才能使用.", ShadowToast.getTextOfLatestToast());
        // The back key is sent as the down and up pair a key press makes, to the dialog itself
        // rather than the activity.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(AppRun.click(content, "立即更新"));
        AppRun.idle(() -> false, 200);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void updateDialogShowsAgainWhenTheScreenIsRebuilt() throws Exception {
        // Cleared in finally so that a failed assertion does not leave later tests in this JVM
        // with a newer server version.
        System.setProperty("server.version_code", "2");
        try {
            MainActivity main = AppRun.start();
            AppRun.idle(() -> dialog(main, "edition") != null, 5000);
            main.recreate(); // as a rotation does
            AppRun.idle(() -> false, 100);
            // After recreate, main still refers to the old instance; the rebuilt one is fetched
            // from the shadow's controller field through ReflectionHelpers.
            MainActivity rebuilt = (MainActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
            // Waits for the dialog and for exactly one fragment tagged "edition", so a dialog
            // restored from the old screen's state plus another from the rebuilt screen's own
            // check would count 2 and fail.
            AppRun.idle(() -> dialog(rebuilt, "edition") != null && editionDialogs(rebuilt) == 1, 5000);
            assertEquals(1, editionDialogs(rebuilt));
            shows(dialog(rebuilt, "edition").getWindow().getDecorView(), "发现新版本", "立即更新");
        } finally {
            System.clearProperty("server.version_code");
        }
    }

    @Test
    public void weekCardOnASignedInUsersFirstStartOfTheDay() throws Exception {
        // A fresh account, logged in through the shelf's login button; the week card is looked for
        // on the start after that login.
        String phone = register();
        MainActivity main = AppRun.start();
        AppRun.idle(() -> false, 1500);
        tab(main, R.id.item_tab_book_shelf);
        assertTrue(AppRun.click(main.getWindow().getDecorView(), "立即登录"));
        AppRun.login(AppRun.open(main), phone, "123456");

        // The card is a dialog fragment tagged "weekCard" whose web view loads the sign page with
        // the stored token appended.
        MainActivity next = AppRun.start();
        AppRun.idle(() -> dialog(next, "weekCard") != null, 5000);
        Dialog card = dialog(next, "weekCard");
        assertNotNull("the week card", card);
        WebView page = card.findViewById(R.id.week_card_content);
        assertEquals("http://api.example/sign_h5_cc.html?token=" + SPUtils.getInstance().getString("token"),
                shadowOf(page).getLastLoadedUrl());
        card.findViewById(R.id.iv_week_card_close).performClick();
        AppRun.idle(() -> !card.isShowing(), 1000);
        assertFalse(card.isShowing());

        // The server sends the card once a day.
        MainActivity third = AppRun.start();
        // Two seconds without the card on the third start.
        AppRun.idle(() -> false, 2000);
        assertNull(dialog(third, "weekCard"));
    }

    // ---- 2. home ----

    @Test
    public void homeCardsFlipAndOpenABookOfEachType() throws Exception {
        // The server's pages replace the bundled ones: seven children, the first card plus the six
        // that the loop below turns to, one "翻页" tap each.
        MainActivity main = AppRun.start();
        ViewPager cards = home(main);
        frames(main, 500);
        shows(cards, "今日推荐", "星河旅人", "雨巷书店", "钟楼谜案", "翻页");
        assertEquals("the server's cards replace the bundled ones", 7, cards.getChildCount());
        // The top banner's first child is its own ViewPager, which holds two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) shown(cards, R.id.banner_recommend_top)).getChildAt(0)).getAdapter().getCount());
        assertTrue(row(cards, "雨巷书店").performClick());
        opens(main, "雨巷书店", "苏晚", "加入书架");

        // The cards after it, as "翻页" turns to them: the three free libraries, the editors' books and an advert.
        String[][] next = {{"免费图书", "星河旅人", "雨巷书店", "一键领取"}, {"免费听书", "山海夜话", "一键领取"},
                {"免费漫画", "猫咪日记", "少年剑客", "一键领取"}, {"小编推荐", "星河旅人", "编辑 阿青"}, {}, {"小编推荐", "钟楼谜案", "编辑 老白"}};
        // card indexes next, so case 1 is the free audiobook card, 2 the free comics, 3 the first
        // editors' pick and 4 the advert; cards 0 and 5 are checked only for their texts, and the
        // empty row checks none.
        for (int card = 0; card < next.length; card++) {
            assertTrue(AppRun.click(cards, "翻页"));
            frames(main, 600);
            shows(cards, next[card]);
            switch (card) {
                case 1:
                    assertTrue(row(cards, "山海夜话").performClick());
                    opens(main, "第1集 青丘的狐", "老周", "3集");
                    break;
                case 2:
                    assertTrue(row(cards, "猫咪日记").performClick());
                    opens(main, "猫咪日记", "一只橘猫用日记记录它与主人的日常，每一页都让人忍不住笑出声。");
                    break;
                case 3:
                    // shown only searches views with a visible rectangle, so it picks the current
                    // card's cover rather than one on an off-screen page.
                    shown(cards, R.id.iv_home_page_recommend_single_book_icon).performClick();
                    opens(main, "星河旅人", "林远");
                    break;
                case 4:
                    shown(cards, R.id.iv_card_advert).performClick();
                    // The card advert leaves the app with a view intent, unlike the banner
                    // adverts, which open the in-app web screen.
                    Intent advert = shadowOf(main).getNextStartedActivity();
                    assertEquals(Intent.ACTION_VIEW, advert.getAction());
                    assertEquals("http://api.example/act/1.html", advert.getDataString());
                    break;
                default:
                    break;
            }
        }
    }

    @Test
    public void bannerAdvertAsksForLoginOrOpensItsWebPage() throws Exception {
        MainActivity main = AppRun.start();
        frames(main, 500);
        View banner = shown(home(main), R.id.banner_recommend_top);
        // Position 0 is the advert laid out at left 0; logged out, its URL ends with an empty
        // token parameter.
        tapBanner(banner, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.example/share.html?token=", web.getBundleExtra("key_bundle").getString("web_url"));

        // The second advert asks for a login first; after AppRun.login the same tap opens the web
        // screen with the stored token and the advert's prizeId in the key_bundle extras.
        tapBanner(banner, 1);
        AppRun.login(AppRun.open(main), "13800000000", "123456");
        tapBanner(banner, 1);
        web = shadowOf(main).getNextStartedActivity();
        assertEquals("http://api.example/act/1.html?token=" + SPUtils.getInstance().getString("token"),
                web.getBundleExtra("key_bundle").getString("web_url"));
        assertEquals(1, web.getBundleExtra("key_bundle").getInt("prizeId"));
    }

    @Test
    public void claimingAFreeCardAsksForLoginThenPutsItsBooksOnTheShelf() throws Exception {
        String phone = register();
        MainActivity main = AppRun.start();
        ViewPager cards = home(main);
        // The first "翻页" turns to the free books card; claiming it while logged out opens the
        // login screen.
        assertTrue(AppRun.click(cards, "翻页"));
        frames(main, 600);
        assertTrue(AppRun.click(cards, "一键领取"));
        AppRun.login(AppRun.open(main), phone, "123456");

        // The second tap claims for the logged-in account.
        assertTrue(AppRun.click(cards, "一键领取"));
        AppRun.idle(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        tab(main, R.id.item_tab_book_shelf);
        View decor = main.getWindow().getDecorView();
        // The shelf is drawn in 200 ms steps, at most 20 times, until both books of the card
        // appear.
        for (int i = 0; i < 20 && !AppRun.texts(decor).containsAll(List.of("星河旅人", "雨巷书店")); i++) {
            frames(main, 200);
        }
        shows(decor, "星河旅人", "雨巷书店");
    }

    // ---- 4. mall ----

    @Test
    public void mallTabsShowTheServersSections() throws Exception {
        // page lists every visible text of the mall page's scroll view in tree order, below the
        // fold included, so the whole list must match in order.
        MainActivity main = AppRun.start();
        tab(main, R.id.item_tab_book_mall);
        assertEquals(List.of("分类", "排行", "免费", "今日最热", "更多", "星河旅人", "林远", "缩进少年阿泽在废弃的观星台拾到一枚会发光的石子，从此踏上穿越星河的旅程。",
                "雨巷书店", "苏晚", "钟楼谜案", "顾明", "小编排行", "玄幻", "1本书", "都市", "1本书", "悬疑", "1本书",
                "热销完结", "更多", "雨巷书店", "苏晚", "今日精选", "更多", "星河旅人", "林远", "雨巷书店", "苏晚",
                "最近更新", "玄幻", "星河旅人", "林远", "更新至 第三章 银色的河", "悬疑", "钟楼谜案", "顾明", "更新至 第三章 齿轮",
                "都市", "雨巷书店", "苏晚", "已完结"), page(main));
        assertEquals(1, ((ViewPager) ((ViewGroup) shown(main.getWindow().getDecorView(), R.id.banner_advert_top)).getChildAt(0))
                .getAdapter().getCount());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The mall's second and third tabs; 600 ms of frames let the pager settle, and containsAll
        // ignores order there.
        tabs.getTabAt(1).view.performClick();
        frames(main, 600);
        assertTrue(page(main).containsAll(List.of("山海夜话", "茶馆评书", "有声小说", "评书", "更新至 第3集 不周山")));
        tabs.getTabAt(2).view.performClick();
        frames(main, 600);
        assertTrue(page(main).containsAll(List.of("猫咪日记", "少年剑客", "热血", "搞笑", "更新至 雪夜客栈")));
    }

    @Test
    public void mallOpensCategoriesRankingsAChipTheSearchABannerAndABook() throws Exception {
        MainActivity main = AppRun.start();
        tab(main, R.id.item_tab_book_mall);
        View root = main.getWindow().getDecorView();
        // The top icons open, in turn, the categories, the rankings and the free list.
        shown(root, R.id.iv_book_mall_pager_item_top_sort).performClick();
        opens(main, "小说", "听书", "漫画", "玄幻", "都市", "悬疑");
        shown(root, R.id.iv_book_mall_pager_item_top_rank).performClick();
        opens(main, "排行榜", "星河旅人", "雨巷书店", "钟楼谜案");
        // "免费" opens the free list, as "今日精选"'s "更多" does; "小编排行"'s "更多" the categories.
        shown(root, R.id.iv_book_mall_pager_item_top_free).performClick();
        opens(main, "今日精选", "星河旅人", "雨巷书店");
        ((ViewGroup) ((ViewGroup) row(root, "玄幻").getParent().getParent()).getChildAt(0)).getChildAt(2).performClick();
        opens(main, "小说", "听书", "漫画", "玄幻", "都市", "悬疑");
        // The "玄幻" chip itself opens that category's list, checked text for text and in order.
        assertTrue(row(root, "玄幻").performClick());
        assertEquals(List.of("玄幻", "星河旅人", "少年阿泽在废弃的观星台拾到一枚会发光的石子，从此踏上穿越星河的旅程。", "林远"),
                AppRun.texts(opens(main, "星河旅人").getWindow().getDecorView()));
        // The search field is found by its hint; a click on it opens the search screen.
        assertTrue(hinted(root, "一禅小和尚说：你总说没事").performClick());
        opens(main, "热门搜索", "星河", "猜你喜欢");
        // The mall banner's advert opens a book, not a web page.
        tapBanner(shown(root, R.id.banner_advert_top), 0);
        opens(main, "雨巷书店", "苏晚");
        assertTrue(row(root, "钟楼谜案").performClick());
        opens(main, "钟楼谜案", "顾明");
    }

    /** The update dialog when the server announces the given version code and force flag. */
    private static Dialog updateDialog(String versionCode, String force) throws Exception {
        // The properties need to stand only while the start reaches the server; finally clears
        // them even when the dialog never shows.
        System.setProperty("server.version_code", versionCode);
        System.setProperty("server.force_update", force);
        try {
            MainActivity main = AppRun.start();
            AppRun.idle(() -> dialog(main, "edition") != null, 5000);
            assertNotNull("the update dialog", dialog(main, "edition"));
            return dialog(main, "edition");
        } finally {
            System.clearProperty("server.version_code");
            System.clearProperty("server.force_update");
        }
    }

    private static long editionDialogs(MainActivity main) {
        // Counts every fragment with the tag, showing or not, unlike dialog.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> "edition".equals(f.getTag())).count();
    }

    /** The main screen's dialog of the given tag, if it shows. */
    private static Dialog dialog(MainActivity main, String tag) {
        // Null for a missing fragment, a fragment with no dialog yet, or a dialog that is hidden,
        // so callers can poll it in idle conditions.
        DialogFragment fragment = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing() ? null : fragment.getDialog();
    }

    // ---- helpers ----

    /** Asserts that the screen below the view shows all the texts. */
    public static void shows(View view, String... texts) {
        // The failure message lists every text that was found, to show what the screen held
        // instead.
        List<String> shown = AppRun.texts(view);
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    /** Opens the screen last started from the main screen and waits until it shows the texts. */
    public static Activity opens(MainActivity main, String... texts) throws InterruptedException {
        Activity screen = AppRun.open(main);
        View root = screen.getWindow().getDecorView();
        // Waits up to five seconds for the texts, then asserts, so a screen that never shows them
        // fails with its texts listed.
        AppRun.idle(() -> AppRun.texts(root).containsAll(List.of(texts)), 5000);
        shows(root, texts);
        return screen;
    }

    /** The texts of the mall's page on screen, from its top to its end (below the fold too). */
    public static List<String> page(MainActivity main) {
        // The banner must be on screen and have a NestedScrollView above it; the climb stops at
        // the first one.
        View page = shown(main.getWindow().getDecorView(), R.id.banner_advert_top);
        while (!(page instanceof NestedScrollView)) page = (View) page.getParent();
        List<String> texts = new ArrayList<>();
        all(page, texts);
        return texts;
    }

    private static void all(View view, List<String> texts) {
        // Depth-first in child order: a view that is not VISIBLE drops its whole subtree, but a
        // visible view is read whether it is scrolled into view or not, which is how page reaches
        // below the fold.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The home tab's pager of cards. */
    public static ViewPager home(MainActivity main) {
        // The first HomePageFragment among the manager's fragments; its view must already exist.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) return fragment.getView().findViewById(R.id.view_pager);
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the bottom tab and lets the pager scroll there. */
    public static void tab(MainActivity main, int id) throws InterruptedException {
        main.findViewById(id).performClick();
        frames(main, 600);
    }

    /**
     * Runs the main looper and draws the screen, as the display would: the pagers scroll on in their draw
     * (computeScroll), which nothing else calls here.
     */
    public static void frames(Activity activity, long millis) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's current size, so the window must already be laid out with a
        // non-zero width and height, or createBitmap throws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + millis;
        // Each 20 ms slice runs the looper, then draws once, so scrolls driven by computeScroll
        // advance frame by frame.
        while (System.currentTimeMillis() < end) {
            AppRun.idle(() -> false, 20);
            decor.draw(canvas);
        }
    }

    /** Taps the banner's advert at the given position. */
    public static void tapBanner(View banner, int position) {
        // Adverts are matched by their left edge: if the pager is 720 px wide, position 1 is the
        // child whose left is 720, whatever order the children sit in.
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == position * pages.getWidth()) {
                assertTrue(pages.getChildAt(i).performClick());
                return;
            }
        }
        throw new AssertionError("no advert " + position);
    }

    /** The field on screen below the view with the given hint. */
    public static EditText hinted(View view, String hint) {
        // Depth-first; the first match wins, and a view not shown skips its subtree.
        if (!view.isShown()) return null;
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view on screen below the given one with the given id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View view, int id) {
        // Unlike the text searches, this one also drops views with no visible rectangle on the
        // window, so pages a pager has scrolled away are not searched.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view.getId() == id) return (T) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return (T) found;
        }
        return null;
    }

    /** The list row on screen below the view that shows the given text, as a user taps or long-presses it. */
    public static View row(View view, String text) {
        if (!view.isShown()) return null;
        // The text must match whole and sit inside a RecyclerView; the climb returns the
        // RecyclerView's direct child, the item view a tap lands on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            return row;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A new account on the server (its register API, the SMS code read off its log); the password is 123456. */
    public static String register() throws Exception {
        // A 139 prefix plus the low eight digits of nanoTime, zero-padded: a nanoTime ending in
        // 00012345 gives 13900012345.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // A one-element array lets the anonymous handler store the code, since a captured local
        // must be effectively final.
        String[] code = new String[1];
        Handler sms = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Only a log line for this phone number matches, so codes sent to other numbers
                // are ignored.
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
        // The handler is attached only for the send request and removed in finally even if the
        // post fails; code[0] stays null if no matching line is logged meanwhile.
        server.AppServer.start();
        Logger.getLogger("server").addHandler(sms);
        try {
            post("user/send/phone_message", "phone=" + phone + "&type=0");
        } finally {
            Logger.getLogger("server").removeHandler(sms);
        }
        // A registration counts only if the answer contains "code":200.
        assertTrue(post("user/register", "phone=" + phone + "&pass=123456&code=" + code[0]).contains("\"code\":200"));
        return phone;
    }

    /** A token of the account from the server's login API, for a test to change the account's data there. */
    public static String token(String phone) throws Exception {
        // The token is the first "token" value made of word characters in the login answer.
        Matcher token = Pattern.compile("\"token\":\"(\\w+)\"").matcher(post("user/login", "phone=" + phone + "&pass=123456"));
        assertTrue(token.find());
        return token.group(1);
    }

    /** Posts the form to the server's API and returns its answer. */
    public static String post(String path, String form) throws Exception {
        // Every API path sits under api/ on the same host; an HTTP error status surfaces as an
        // IOException from getInputStream.
        HttpURLConnection http = (HttpURLConnection) new URL("http://api.example/api/" + path).openConnection();
        // With output enabled and a body written, HttpURLConnection sends the request as a POST.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
