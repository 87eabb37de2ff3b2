/*
 * Exercises the audiobook details page and PlayingService end to end under Robolectric: each test
 * opens 山海夜话 from the home tab, taps controls, and checks the shared IjkMediaPlayer from
 * MediaPlayerManager and the seek bar's maximum, which tells the chapters apart (1002, 5002 and
 * 3002 for chapters 1, 2 and 3). Robolectric records startService intents without creating the
 * service, so bindPlayer registers the service's binder for bindService, and followService, run
 * after every id tap, creates the service on its first start command, forwards each command and
 * destroys it once stopped. The service controller and the running flag are the state these
 * helpers share with endProcess, which tears them down after each test. Where a test must control
 * time, an RxJava scheduler is swapped for a TestScheduler and reset in a finally block.
 */
package com.normerex.demo.app.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.service.PlayingService;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.ui.download.DownloadJobsTest;
import com.normerex.demo.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The audiobook page and its player service, run from the app's start as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListeningBookJobsTest {

    /**
     * The application whose shadow records the service intents and holds the binder registered for
     * binding.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built by bindPlayer when the first page is opened and kept for the rest of the test; null
     * until then.
     */
    private ServiceController<PlayingService> service;
    /**
     * True from the service's creation in followService until its destroy, so the service is
     * created once and destroyed at most once, also by endProcess.
     */
    private boolean running;

    /** The process ends with the test; its service and player go with it. */
    @After
    public void endProcess() {
        // Clears the offline switch that two tests set, so later tests run with it unset.
        System.clearProperty("server.offline");
        // Destroys the service only if followService left it created; a service never started has
        // nothing to destroy.
        if (running) service.destroy();
        // The manager's player is released and the manager reset so the next test does not begin
        // from this test's player state.
        player().release();
        MediaPlayerManager.getInstance().setReset();
    }

    /**
     * Plays chapter 1, pauses and resumes, skips to chapter 2, seeks to three quarters, then goes
     * back to chapter 1 from its start.
     */
    @Test
    public void playPauseNextPreviousAndSeek() throws Exception {
        ListeningBookDetailsActivity page = openAudiobook(AppRun.start(), "山海夜话").get();
        SeekBar bar = page.findViewById(R.id.dragtextview);
        assertEquals("第1集 青丘的狐", name(page));

        tap(page, R.id.play_img);
        // Waits up to 5 s until playback has begun and the bar has its maximum from the prepared
        // chapter.
        AppRun.idle(() -> player().isPlaying() && bar.getMax() > 0, 5000);
        assertTrue(player().isPlaying());
        assertEquals(1002, bar.getMax());   // 2 s of the server's 8 kB/s audio, at the player's 16 kB/s

        tap(page, R.id.play_img);
        assertFalse("paused", player().isPlaying());
        tap(page, R.id.play_img);
        assertTrue("resumed", player().isPlaying());

        tap(page, R.id.play_next);
        // The maximum changing to 5002 is the sign that chapter 2 has loaded.
        AppRun.idle(() -> bar.getMax() == 5002, 5000);
        assertEquals("第2集 会唱歌的鱼", name(page));
        assertTrue(player().isPlaying());

        // With a maximum of 5002, 5002 * 3 / 4 = 3751 in integer arithmetic, which is why the
        // position is expected to be at least 3700.
        drag(bar, bar.getMax() * 3 / 4);
        assertTrue("at three quarters: " + player().getCurrentPosition(), player().getCurrentPosition() >= 3700);

        // This tap returns to chapter 1, whose reload puts the position back under 1000.
        tap(page, R.id.precious);
        AppRun.idle(() -> bar.getMax() == 1002, 5000);
        assertEquals("第1集 青丘的狐", name(page));
        assertTrue(player().getCurrentPosition() < 1000);
    }

    /**
     * Picks chapter 3 from the chapter list dialog and checks that it, not chapter 1, plays.
     */
    @Test
    public void chapterPopupPlaysTheChosenChapter() throws Exception {
        ListeningBookDetailsActivity page = openAudiobook(AppRun.start(), "山海夜话").get();
        tap(page, R.id.show_data);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog fills its list from the server, so the test waits for the last chapter before
        // reading the texts.
        AppRun.idle(() -> AppRun.texts(popup).contains("第3集 不周山"), 5000);
        assertTrue(AppRun.texts(popup).containsAll(List.of("山海夜话", "第1集 青丘的狐", "第2集 会唱歌的鱼", "第3集 不周山")));

        assertTrue(tap(popup, "第3集 不周山"));
        // The text tap goes through the static tap, which does not follow the service, so the
        // start command it sent is handed on here.
        followService();
        SeekBar bar = page.findViewById(R.id.dragtextview);
        AppRun.idle(() -> player().isPlaying() && bar.getMax() == 3002, 5000);
        assertEquals("第3集 不周山", name(page));
        assertTrue(player().isPlaying());
    }

    /**
     * Runs each sleep-timer option on a TestScheduler clock: end of chapter, a 30-minute timer
     * turned off at 29 minutes, a 15-minute timer, and end of chapter with the page closed.
     */
    @Test
    public void sleepTimerStopsAtTheChapterEndOrAfterTheMinutes() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Rx work on the computation scheduler now runs only when minutes advances this clock, so
        // the timer's minutes pass at once.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            MainActivity main = AppRun.start();
            ActivityController<ListeningBookDetailsActivity> opened = openAudiobook(main, "山海夜话");
            ListeningBookDetailsActivity page = opened.get();
            SeekBar bar = page.findViewById(R.id.dragtextview);
            tap(page, R.id.play_img);
            AppRun.idle(() -> player().isPlaying(), 5000);
            tap(page, R.id.btn_timing);
            View timer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The same timer decor view is tapped again for every option below without the dialog
            // being reopened.
            AppRun.idle(() -> AppRun.texts(timer).contains("听完当前章节"), 3000);

            assertTrue(tap(timer, "听完当前章节"));
            // Chapter 1 plays to its end; the further 300 ms show that the next chapter does not
            // start by itself.
            AppRun.idle(() -> !player().isPlaying(), 5000);
            AppRun.idle(() -> false, 300);
            assertFalse("stopped at the end of the first chapter", player().isPlaying());
            // The maximum still at 1002 confirms the player stayed on chapter 1.
            assertEquals(1002, bar.getMax());

            // With 30 minutes chosen, play moves on to chapter 2 (maximum 5002).
            assertTrue(tap(timer, "30分钟以后"));
            tap(page, R.id.play_img);
            AppRun.idle(() -> player().isPlaying() && bar.getMax() == 5002, 5000);
            // 29 of the 30 minutes pass without a pause; then 不开启 turns the timer off, and five
            // more minutes, past the 30, still leave it playing.
            minutes(clock, 29);
            AppRun.idle(() -> false, 100);
            assertTrue(player().isPlaying());
            assertTrue(tap(timer, "不开启"));
            minutes(clock, 5);
            AppRun.idle(() -> false, 100);
            assertTrue("the timer is off", player().isPlaying());

            assertTrue(tap(timer, "15分钟以后"));
            // The 15 minutes pause playback, still on chapter 2.
            minutes(clock, 15);
            AppRun.idle(() -> !player().isPlaying(), 1000);
            assertFalse("paused after 15 minutes", player().isPlaying());
            assertEquals(5002, bar.getMax());

            // To the chapter's end with the page left: the service stops and the mini player goes.
            tap(page, R.id.play_img);
            // With the page closed, the mini player must first appear on the main screen, then
            // vanish at the chapter's end, and the service must have stopped itself.
            assertTrue(tap(timer, "听完当前章节"));
            tap(page, R.id.back_img);
            // Robolectric does not move a finished activity through its lifecycle, so the
            // controller runs pause, stop and destroy.
            opened.pause().stop().destroy();
            View miniPlayer = main.findViewById(R.id.play_layout);
            AppRun.idle(miniPlayer::isShown, 3000);
            assertTrue(miniPlayer.isShown());
            // Up to 6 s for the rest of chapter 2 to play out.
            AppRun.idle(() -> !miniPlayer.isShown(), 6000);
            assertFalse("the mini player goes at the chapter's end", miniPlayer.isShown());
            // The shadow records whether the service called stopSelf.
            assertTrue("the service stopped", shadowOf(service.get()).isStoppedBySelf());
        } finally {
            // Restores the default computation scheduler even when an assertion above fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /**
     * Leaves the page during chapter 2 and drives the main screen's mini player: pause and resume,
     * reopen the page, then close.
     */
    @Test
    public void miniPlayerBarPausesReopensAndCloses() throws Exception {
        MainActivity main = AppRun.start();
        ActivityController<ListeningBookDetailsActivity> first = openAudiobook(main, "山海夜话");
        tap(first.get(), R.id.play_img);
        AppRun.idle(() -> player().isPlaying(), 5000);
        tap(first.get(), R.id.play_next);
        // The player's duration, not the seek bar, shows here that chapter 2 has loaded.
        AppRun.idle(() -> player().isPlaying() && player().getDuration() == 5002, 5000);

        tap(first.get(), R.id.back_img);
        first.pause().stop().destroy();
        View bar = main.findViewById(R.id.play_layout);
        AppRun.idle(bar::isShown, 3000);
        assertTrue("the mini player shows", bar.isShown());

        // The same play_img id, looked up in the main screen, reaches the mini player's button.
        tap(main, R.id.play_img);
        assertFalse(player().isPlaying());
        tap(main, R.id.play_img);
        assertTrue(player().isPlaying());

        // The reopened page must show and control the chapter already playing, not restart at
        // chapter 1.
        tap(main, R.id.book_img);
        ListeningBookDetailsActivity back = ListeningBookJobsTest.<ListeningBookDetailsActivity>open(main).get();
        AppRun.idle(() -> !name(back).isEmpty() && ((SeekBar) back.findViewById(R.id.dragtextview)).getMax() > 0, 5000);
        assertEquals("back at the chapter playing", "第2集 会唱歌的鱼", name(back));
        assertEquals(5002, ((SeekBar) back.findViewById(R.id.dragtextview)).getMax());
        tap(back, R.id.play_img);
        assertFalse("the tap pauses the chapter playing", player().isPlaying());
        tap(back, R.id.play_img);
        assertTrue(player().isPlaying());
        assertEquals(5002, player().getDuration());

        // Closing from the mini player hides the bar, and followService inside tap destroys the
        // stopped service, which clears running.
        tap(main, R.id.exit_img);
        assertFalse(bar.isShown());
        assertFalse("the service stopped", running);
        assertFalse(player().isPlaying());
    }

    /**
     * Logged in without VIP, plays the tenth chapter of the 12-chapter 茶馆评书 and checks that next
     * is refused.
     */
    @Test
    public void withoutVipNoChapterPastTheTenth() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        ListeningBookDetailsActivity first = openAudiobook(main, "山海夜话").get();
        ListeningBookDetailsActivity page = recommended(first);
        assertEquals("12集", ((TextView) page.findViewById(R.id.tv_chapter_count)).getText().toString());

        tap(page, R.id.show_data);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(popup).contains("第1回 醒木一响"), 5000);
        ((RecyclerView) popup.findViewById(R.id.recyclerView)).scrollToPosition(11);
        AppRun.idle(() -> AppRun.texts(popup).contains("第10回 真相"), 1000);
        assertTrue(tap(popup, "第10回 真相"));
        followService();
        AppRun.idle(() -> player().isPlaying() && player().getCurrentPosition() > 300, 5000);
        assertTrue("the tenth chapter plays", player().isPlaying());

        // Next from chapter 10 is refused with a toast and leaves chapter 10 playing, its position
        // past 500 after a further 200 ms.
        tap(page, R.id.play_next);
        AppRun.assertToast("非VIP只能听10节内容.");
        AppRun.idle(() -> false, 200);
        assertTrue("the tenth chapter goes on", player().isPlaying() && player().getCurrentPosition() > 500);
    }

    /**
     * Refuses a blank comment, posts one, then likes it once from a freshly opened page.
     */
    @Test
    public void writeACommentAndLikeIt() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        ListeningBookDetailsActivity first = openAudiobook(main, "山海夜话").get();
        ListeningBookDetailsActivity page = recommended(first);
        TextView count = page.findViewById(R.id.textview);
        int before = Integer.parseInt(count.getText().toString());

        EditText box = page.findViewById(R.id.do_comment);
        // Whitespace alone is refused like an empty box.
        box.setText("  ");
        // IME_ACTION_SEND stands for the keyboard's send key, through which the page posts.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.assertToast("评论不能为空");
        box.setText("醒木一响，满堂喝彩");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppRun.assertToast("评论发表成功");
        // The count rises by one, e.g. from 4 to 5.
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        comment(page, "醒木一响，满堂喝彩");

        // Back on the page later, the comment comes from the server: its star likes it, once.
        View row = comment(recommended(first), "醒木一响，满堂喝彩");
        assertEquals("0", ((TextView) row.findViewById(R.id.star_num)).getText().toString());
        assertTrue(row.findViewById(R.id.agree_star).performClick());
        // The row's context is the page it came from, so the row is read again from that page to
        // see the new count.
        View liked = comment((ListeningBookDetailsActivity) row.getContext(), "醒木一响，满堂喝彩");
        assertEquals("1", ((TextView) liked.findViewById(R.id.star_num)).getText().toString());
        // A second like on the same comment is refused, and a newly opened page still shows 1.
        assertTrue(liked.findViewById(R.id.agree_star).performClick());
        AppRun.assertToast("您已点过赞了");
        AppRun.idle(() -> false, 300);
        assertEquals("1", ((TextView) comment(recommended(first), "醒木一响，满堂喝彩").findViewById(R.id.star_num)).getText().toString());
    }

    /**
     * Downloads chapters 2 and 3 while logged in, then, with the server offline, checks that
     * chapter 1 fails and the downloaded ones play from their files.
     */
    @Test
    public void downloadChaptersThenListenWithoutTheServer() throws Exception {
        MainActivity main = AppRun.start();
        login(main);
        ActivityController<ListeningBookDetailsActivity> page = openAudiobook(main, "山海夜话");
        tap(page.get(), R.id.listen_download_view);
        // The intent is only peeked here, so open can consume it on the next line.
        AppRun.idle(() -> shadowOf(page.get()).peekNextStartedActivity() != null, 5000);
        Activity chooser = AppRun.open(page.get());
        View choices = chooser.getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(choices).contains("第3集 不周山"), 5000);
        assertTrue(tap(choices, "选集（全部）"));
        // The range label is matched with its padding spaces, since tap compares the whole text.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "      1~3      "));
        AppRun.idle(() -> false, 200);
        assertTrue(AppRun.texts(choices).contains("选集（1~3）"));
        // Only chapters 2 and 3 are ticked; chapter 1 stays on the server alone, which the offline
        // part below relies on.
        assertTrue(tap(choices, "第2集 会唱歌的鱼"));
        assertTrue(tap(choices, "第3集 不周山"));
        View progress = page.get().findViewById(R.id.listen_download_progress);
        DownloadJobsTest.downloadShowingProgress(choices, progress, 50);
        assertTrue(chooser.isFinishing());
        AppRun.assertToast("下载完成");
        assertFalse(progress.isShown());

        // Listened to and left, then back on the page another day: the downloads play from their files.
        tap(page.get(), R.id.play_img);
        AppRun.idle(() -> player().isPlaying(), 5000);
        tap(page.get(), R.id.back_img);
        page.pause().stop().destroy();
        ListeningBookDetailsActivity again = openAudiobook(main, "山海夜话").get();
        SeekBar bar = again.findViewById(R.id.dragtextview);
        // The switch is set only after the page has its details, so only playback meets the
        // offline server.
        System.setProperty("server.offline", "true");
        tap(again, R.id.play_img);
        // Play tries chapter 1, which fails offline, and moves on to chapter 2 from its file
        // (maximum 5002).
        AppRun.idle(() -> player().isPlaying() && bar.getMax() == 5002, 5000);
        assertEquals("the first fails, the second plays from its file", 5002, bar.getMax());
        assertEquals("第2集 会唱歌的鱼", name(again));
        tap(again, R.id.play_img);
        assertFalse("paused", player().isPlaying());
        // Next while paused starts chapter 3, which also plays from its file.
        tap(again, R.id.play_next);
        AppRun.idle(() -> player().isPlaying() && bar.getMax() == 3002, 5000);
        assertEquals("下一首 while paused: the third plays from its file", 3002, bar.getMax());
        assertEquals("第3集 不周山", name(again));

        tap(again, R.id.show_data);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(popup).contains("第2集 会唱歌的鱼"), 5000);
        // A chapter chosen from the list also plays from its file.
        assertTrue(tap(popup, "第2集 会唱歌的鱼"));
        AppRun.idle(() -> player().isPlaying() && bar.getMax() == 5002, 5000);
        assertEquals("picked from 目录, the second plays from its file", 5002, bar.getMax());
        assertEquals("第2集 会唱歌的鱼", name(again));
    }

    /**
     * As a guest, download asks for login and a refusal starts nothing; comment, shelf and like
     * each start LoginActivity.
     */
    @Test
    public void aGuestIsSentToLogInToDownloadCommentLikeOrShelve() throws Exception {
        ListeningBookDetailsActivity page = openAudiobook(AppRun.start(), "山海夜话").get();
        tap(page, R.id.listen_download_view);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.idle(() -> AppRun.texts(ask).contains("您未登录，是否登录后再下载"), 2000);
        assertTrue(AppRun.texts(ask).contains("您未登录，是否登录后再下载"));
        assertTrue(tap(ask, "不登录"));
        AppRun.assertToast("需要登录才能下载");
        // The page's shadow returns null when 不登录 started no screen.
        assertNull(shadowOf(page).getNextStartedActivity());

        tap(page, R.id.do_comment);
        assertLogin();
        tap(page, R.id.join_bookshelf);
        assertLogin();
        assertTrue(comment(page, "声音很好听，每晚都听。").findViewById(R.id.agree_star).performClick());
        assertLogin();
    }

    /**
     * Offline with nothing downloaded, play starts no playback and leaves no loading circle shown
     * after 1.5 s.
     */
    @Test
    public void withoutTheServerAChapterNotDownloadedDoesNotPlay() throws Exception {
        ListeningBookDetailsActivity page = openAudiobook(AppRun.start(), "山海夜话").get();
        System.setProperty("server.offline", "true");
        tap(page, R.id.play_img);
        AppRun.idle(() -> false, 1500);
        assertFalse(player().isPlaying());
        assertFalse("nothing loading", page.findViewById(R.id.circlebar).isShown());
    }

    // ---- the user's and the system's part ----

    /** Taps the cover of the page's first recommended book, 茶馆评书 (the server's other audiobook), and opens its page. */
    private static ListeningBookDetailsActivity recommended(ListeningBookDetailsActivity from)
            throws InterruptedException {
        // Pins which book the first recommendation is, so a change in the server's data fails here
        // rather than later.
        assertEquals("茶馆评书", ((TextView) from.findViewById(R.id.listening_book_name_first)).getText().toString());
        assertTrue(from.findViewById(R.id.play_first_button).performClick());
        ListeningBookDetailsActivity page = ListeningBookJobsTest.<ListeningBookDetailsActivity>open(from).get();
        AppRun.idle(() -> !name(page).isEmpty(), 5000);
        return page;
    }

    /** The comment row showing this text. */
    private static View comment(ListeningBookDetailsActivity page, String content) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Scrolls to the last item before searching, because only laid-out children are looked
        // through; a comment far above the end can be missed.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idle(() -> false, 100);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.comment_content);
            // Rows with no comment_content view are skipped.
            if (text != null && content.contentEquals(text.getText())) return list.getChildAt(i);
        }
        // The failure lists the texts shown, to tell which comments did load.
        throw new AssertionError("no comment " + content + " in " + AppRun.texts(list));
    }

    /** Logs in from the shelf tab's prompt with the server's test account; back on the home tab. */
    private static void login(MainActivity main) throws InterruptedException {
        // The login prompt is reached from the shelf tab, and the home tab is selected again so
        // openAudiobook finds the book titles there.
        assertTrue(main.findViewById(R.id.item_tab_book_shelf).performClick());
        assertTrue(tap(main.getWindow().getDecorView(), "立即登录"));
        AppRun.login(AppRun.open(main), "13800000000", "123456");
        assertTrue(main.findViewById(R.id.item_tab_home_page).performClick());
    }

    /** Taps the book on the home tab and opens its audiobook page with the server's details in. */
    private ActivityController<ListeningBookDetailsActivity> openAudiobook(MainActivity main, String title)
            throws InterruptedException {
        assertTrue(tap(main.getWindow().getDecorView(), title));
        ActivityController<ListeningBookDetailsActivity> page = open(main);
        // Waits for the book name, which the page fills from the server, before the player is
        // bound.
        AppRun.idle(() -> !name(page.get()).isEmpty(), 5000);
        bindPlayer();
        return page;
    }

    /** The screen the given one started last, set up, its controller kept to end it as the system does. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Activity from) {
        // Consumes the started intent, so each started screen is opened once.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // setup runs create, start, resume and the rest, giving a visible page; the class
            // comes from the intent's component by name.
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The playing service as the system makes it: its binder goes to whoever binds it. */
    private void bindPlayer() {
        // Only the first page opened builds the service; later binds find the same binder
        // registered.
        if (service != null) return;
        service = Robolectric.buildService(PlayingService.class);
        // onBind is called on the built but not yet created service so its binder exists before
        // any page binds; creation waits for a start command.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayingService.class),
                service.get().onBind(null));
    }

    /** Taps the view with this id, then does the system's part for the service intents it sent. */
    private void tap(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        followService();
    }

    /**
     * Creates the service on its first start and hands it each start command (a bind alone starts nothing); ends it
     * when it is stopped.
     */
    private void followService() {
        // Holds every intent read this round; its size gives the start id passed to startCommand.
        List<Intent> seen = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            // Intents without extras, and an intent met again, are not delivered, so a bare start
            // never creates the service.
            if (seen.contains(intent) || intent.getExtras() == null) {
                seen.add(intent);
                continue;
            }
            seen.add(intent);
            if (!running) {
                service.create();
                running = true;
                // The running-service entry lets ActivityManager's running-service list report
                // PlayingService.
                ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
                running.service = new ComponentName(app, PlayingService.class);
                shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
            }
            // The start id is seen.size(), e.g. 2 when this is the second intent read this round,
            // skipped ones included.
            service.withIntent(intent).startCommand(0, seen.size());
        }
        // A recorded stop ends the service, after all start commands have been handed over.
        if (running && shadowOf(app).getNextStoppedService() != null) {
            service.destroy();
            running = false;
        }
    }

    /** Lets the given minutes pass on the timer's clock, half a minute at a time, the main thread keeping up. */
    private static void minutes(TestScheduler clock, int minutes) {
        // Half-minute steps with the main looper idled after each, e.g. 15 minutes make 30 steps,
        // so work a tick posts to the main thread is done before the next tick.
        for (int i = 0; i < minutes * 2; i++) {
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The login screen was started, as AppManager.login starts it. */
    private void assertLogin() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static IjkMediaPlayer player() {
        return MediaPlayerManager.getInstance().getMediaPlayer();
    }

    private static String name(Activity page) {
        TextView name = page.findViewById(R.id.book_name);
        // Empty when the page has no book_name view, so callers can poll it before the page is
        // filled.
        return name == null ? "" : name.getText().toString();
    }

    /** Drags the seek bar's thumb to the given progress and lets go. */
    private static void drag(SeekBar bar, int progress) {
        // The listener is taken from the shadow so start, progress and stop happen in the order a
        // finger gives them.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** Taps the shown text: the tap lands on the nearest view below the finger that takes clicks. */
    private static boolean tap(View view, String text) {
        // A hidden view is not tapped, and neither are its children, since the search stops here.
        if (!view.isShown()) return false;
        // A matching TextView is clicked through the nearest view with a click listener, itself
        // included; with none up the tree, it counts as not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        // Searches children depth first in index order; the first match that takes the click ends
        // the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
