/*
 * Drives the user-centre tab of the app started by AppRun.start through three journeys: a guest
 * and then a logged-in user tapping each entry, a logout from the settings screen, and a token the
 * server stops accepting. Each test sets up an account and a phone through LoginJobsTest's static
 * helpers, then checks both the texts under a decor view and which screen a tap started. started()
 * consumes the intent it returns, so each tap is followed by one read and reads must match taps
 * one for one. Between steps, state lives in SPUtils (the token) and the GreenDAO VipInfoBean
 * table, and both are checked after each kind of logout.
 */
package com.normerex.demo.app.main.usercenter;

import static com.normerex.demo.ui.user.login.LoginJobsTest.account;
import static com.normerex.demo.ui.user.login.LoginJobsTest.fetch;
import static com.normerex.demo.ui.user.login.LoginJobsTest.front;
import static com.normerex.demo.ui.user.login.LoginJobsTest.freshPhone;
import static com.normerex.demo.ui.user.login.LoginJobsTest.icon;
import static com.normerex.demo.ui.user.login.LoginJobsTest.info;
import static com.normerex.demo.ui.user.login.LoginJobsTest.logIn;
import static com.normerex.demo.ui.user.login.LoginJobsTest.settings;
import static com.normerex.demo.ui.user.login.LoginJobsTest.tab;
import static com.normerex.demo.ui.user.login.LoginJobsTest.tap;
import static com.normerex.demo.ui.user.login.LoginJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.AppRun;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainActivity;
import com.normerex.demo.app.mvp.view.activity.EditPersonalDataActivity;
import com.normerex.demo.app.mvp.view.activity.SuggestionFeedbackActivity;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;
import com.normerex.demo.ui.book.collect.BookCollectActivity;
import com.normerex.demo.ui.book.record.BrowseRecordActivity;
import com.normerex.demo.ui.downloadmanager.DownloadManagerActivity;
import com.normerex.demo.ui.message.MessageActivity;
import com.normerex.demo.ui.settings.AppSettingsActivity;
import com.normerex.demo.ui.user.login.LoginActivity;
import com.normerex.demo.ui.web.CommonWebViewActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The user centre ("我的") from the app's start: its header and entries, logout from settings, an invalid token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserCenterJobsTest {

    /**
     * Checks the guest header and that every entry, the VIP flag included, starts LoginActivity;
     * then, logged in, maps each entry to the screen or web page it starts; then makes the stored
     * account a VIP locally.
     */
    @Test
    public void headerAndEntriesBeforeAndAfterLogin() throws Exception {
        MainActivity main = AppRun.start();
        String phone = freshPhone();
        // The display name is the name field of what info returns for this account; it is checked
        // in the header and later tapped as an entry of its own.
        String name = info(account(phone, "abc123")).get("name").getAsString();
        tab(main, "我的");
        View root = main.getWindow().getDecorView();
        // containsAll ignores order and any extra texts, so the check holds even if the tab shows
        // more than these.
        assertTrue(AppRun.texts(root).containsAll(List.of("游客", "立即登录>>", "VIP未开通", "万本好书免费读",
                "任务中心", "想读", "浏览记录", "邀请有礼", "意见反馈", "离线书籍")));
        for (String entry : List.of("任务中心", "想读", "浏览记录", "邀请有礼", "意见反馈", "离线书籍", "VIP未开通")) {
            // A tap that started no screen would leave started() returning null, and the check
            // below would fail on getComponent.
            assertTrue(tap(root, entry));
            assertEquals("a guest's " + entry + " asks for login", LoginActivity.class.getName(), started().getComponent().getClassName());
        }

        logIn(main, phone, "abc123");
        assertTrue(AppRun.texts(root).containsAll(List.of(name, "编辑个人简介", "VIP未开通", "万本好书免费读")));
        // The token saved at login is read back because the two web entries carry it as a query
        // parameter in their URLs.
        String token = SPUtils.getInstance().getString("token");
        Map<String, String> entries = new LinkedHashMap<>();
        // Web entries map to an expected URL rather than a class name; the loop below tells the
        // two kinds apart.
        entries.put("任务中心", "http://api.example/task_h5.html?token=" + token);
        entries.put("想读", BookCollectActivity.class.getName());
        entries.put("浏览记录", BrowseRecordActivity.class.getName());
        entries.put("邀请有礼", "http://api.example/invite_h5.html?token=" + token);
        entries.put("意见反馈", SuggestionFeedbackActivity.class.getName());
        entries.put("离线书籍", DownloadManagerActivity.class.getName());
        // The user's own name in the header is an entry too, opening the profile editor.
        entries.put(name, EditPersonalDataActivity.class.getName());
        entries.put("VIP未开通", VipLeaguerActivity.class.getName());
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            assertTrue(tap(root, entry.getKey()));
            Intent next = started();
            // An intent for CommonWebViewActivity is compared by the web_url inside its key_bundle
            // extra, any other by its target class; e.g. 任务中心 starts CommonWebViewActivity, so its
            // URL with the token is what is compared.
            boolean web = next.getComponent().getClassName().equals(CommonWebViewActivity.class.getName());
            assertEquals(entry.getKey(), entry.getValue(), web ? next.getBundleExtra("key_bundle").getString("web_url")
                    : next.getComponent().getClassName());
        }
        // The message and settings icons have no text for tap to find, so they are looked up by
        // drawable.
        assertTrue(icon(root, R.drawable.ic_user_center_message).performClick());
        assertEquals(MessageActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(icon(root, R.drawable.ic_user_center_settings).performClick());
        assertEquals(AppSettingsActivity.class.getName(), started().getComponent().getClassName());

        // A VIP (billing never pays here, so the test makes the kept account one) sees the flag and the expiry.
        VipInfoBeanDao kept = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();
        // Takes the first stored row as the logged-in account's; get(0) throws if login stored
        // none.
        VipInfoBean vip = kept.loadAll().get(0);
        vip.setVip_status("1");
        vip.setVip_end_time("2027-01-31");
        kept.update(vip);
        front(main);
        // The date stored as 2027-01-31 shows here as 2027年01月31日到期, and below on the VIP page as
        // 2027-01-31到期.
        assertTrue(AppRun.texts(root).containsAll(List.of("VIP", "2027年01月31日到期")));
        // So does the VIP page, looked at before the server's account answer (a non-VIP one here) comes back.
        TestScheduler network = new TestScheduler();
        // Work on the IO scheduler now waits on a TestScheduler that is never advanced, so no
        // server answer arrives and the VIP page can show only what it read locally.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            assertTrue(tap(root, "VIP"));
            Activity page = AppRun.open(main);
            assertEquals(VipLeaguerActivity.class, page.getClass());
            assertTrue("the expiry date shows", AppRun.texts(page.getWindow().getDecorView()).contains("2027-01-31到期"));
        } finally {
            // Setting the handler back to null restores the default IO scheduler even when an
            // assertion above fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /**
     * Logs in, logs out through settings, and checks that the token and the VIP rows are cleared
     * and the settings list shrinks.
     */
    @Test
    public void logsOutFromSettings() throws Exception {
        MainActivity main = AppRun.start();
        String phone = freshPhone();
        account(phone, "abc123");
        logIn(main, phone, "abc123");
        Activity settings = settings(main);
        View root = settings.getWindow().getDecorView();
        // assertEquals on the whole list checks both the order and that nothing else shows.
        assertEquals(List.of("设置", "编辑资料", "修改密码", "清除缓存", "关于APP", "退出登录"), AppRun.texts(root));
        assertTrue(AppRun.click(root, "退出登录"));
        // A condition that never holds turns this into a plain wait of the given time for the
        // logout to finish.
        AppRun.idle(() -> false, 100);
        assertTrue(settings.isFinishing());
        assertEquals("已退出登录", toast());
        // SPUtils.getString yields an empty string for a missing key, so this passes whether the
        // token was removed or blanked.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll().isEmpty());
        front(main);
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).containsAll(List.of("游客", "立即登录>>")));
        // Logged out, settings keeps three of its six texts, dropping 编辑资料, 修改密码 and 退出登录.
        assertEquals(List.of("设置", "清除缓存", "关于APP"), AppRun.texts(settings(main).getWindow().getDecorView()));
    }

    /** The password changed on another phone: the next request this one makes is refused, and it logs out. */
    @Test
    public void aTokenTheServerCallsInvalidLogsTheUserOut() throws Exception {
        MainActivity main = AppRun.start();
        String phone = freshPhone();
        // The value account returns is used below as the token of the other phone's session.
        String elsewhere = account(phone, "abc123");
        logIn(main, phone, "abc123");
        View root = main.getWindow().getDecorView();
        assertFalse(AppRun.texts(root).contains("游客"));
        // Changing the password on the server with that token makes the token this app saved at
        // login go stale without the app being told.
        fetch("/api/user/change_password?token=" + elsewhere + "&old_pass=abc123&new_pass=xyz789");

        // Opening 想读 makes the next request; the collect page is expected to finish itself within
        // 5 s of the refusal.
        assertTrue(tap(root, "想读"));
        Activity collect = AppRun.open(main);
        AppRun.idle(collect::isFinishing, 5000);
        assertTrue(collect.isFinishing());
        // The refusal starts LoginActivity, shows a toast, and clears the same token and VIP rows
        // that a normal logout clears.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("登录失效，请重新登录", toast());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll().isEmpty());
        front(main);
        assertTrue(AppRun.texts(root).containsAll(List.of("游客", "立即登录>>")));
    }

    /** The screen started last (by the screen or, through ARouter, by the application). */
    private static Intent started() {
        // getNextStartedActivity consumes the intent it returns, so a later call does not see it
        // again; it returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
