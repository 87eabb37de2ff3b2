/*
 * Abstract base activity for the reader screen; subclasses complete it by providing the reader,
 * menu and catalog views. It binds ReaderModel, hides the system bars, hands itself to the view
 * model and locks the side drawer closed. A wake lock keeps the screen on between onResume and
 * onPause. Between onStart and onStop it watches the system brightness settings, so that while the
 * reader's auto-brightness setting is on, changes are copied back through BrightnessUtils. It also
 * supplies the slide animations, bar toggles and drawer moves declared by ReaderListener.
 */
package com.normerex.demo.ui.book.cartoon.base;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.drawerlayout.widget.DrawerLayout;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityReaderBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.StatusBarUtil;
import com.normerex.demo.reader.helper.ReadSetting;
import com.normerex.demo.reader.util.BrightnessUtils;

/**
 * 底层阅读器基类
 */
public abstract class ReaderActivity<P extends ReaderViewModel> extends MvmActivity<ActivityReaderBinding, P> implements ReaderListener {
    /**
     * Stays null when the PowerManager service is unavailable; every use checks for that.
     */
    private PowerManager.WakeLock mWakeLock;
    private final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    /**
     * Looked up by its raw setting name, since Settings offers no public constant for it.
     */
    private final Uri BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");
    /**
     * Prevents registering the observer twice, or unregistering it when it is not registered.
     */
    private boolean isRegistered = false;
    /**
     * The Handler is bound to the looper of the thread that builds the activity, so onChange runs
     * on that thread.
     */
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // Forwards with a null URI. The two-argument version then matches none of the three
            // URIs and does nothing.
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Skips self-change notifications, and skips everything while the reader's
            // auto-brightness setting is off.
            if (selfChange || !ReadSetting.getInstance().getBrightnessAuto()) return;
            if (BRIGHTNESS_MODE_URI.equals(uri)) {
                return;
            }
            // Each URI acts only in its matching mode: the brightness value in manual mode, the
            // adjustment key in automatic mode. Both reapply the current screen brightness.
            if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.isAutoBrightness(ReaderActivity.this)) {
                BrightnessUtils.setBrightness(ReaderActivity.this, BrightnessUtils.getScreenBrightness(ReaderActivity.this));
            } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.isAutoBrightness(ReaderActivity.this)) {
                BrightnessUtils.setBrightness(ReaderActivity.this, BrightnessUtils.getScreenBrightness(ReaderActivity.this));
            }
        }
    };

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setReaderModel(mViewModel.getModel());
        // 统一处理系统 bar 的状态
        hideSystemBar();
        // Passes this activity, as a ReaderListener, to the view model.
        mViewModel.setListener(this);
        // Locked closed, the drawer cannot be opened by a swipe, but drawerOpen and drawerClose
        // still move it.
        mBinding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 对于屏幕时长的管理
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // The lock is only created here; it is acquired in onResume and released in onPause.
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "readerWakeLock");
        }
    }

    private void registerBrightObserver() {
        // Any failure is swallowed and leaves isRegistered false, so the next onStart tries again.
        try {
            if (mBrightObserver != null && !isRegistered) {
                final ContentResolver cr = getContentResolver();
                // Clearing any earlier registration first means each of the three URIs ends up
                // watched once.
                cr.unregisterContentObserver(mBrightObserver);
                cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver);
                cr.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver);
                cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver);
                isRegistered = true;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 反注册亮监听器
     */
    private void unregisterBrightObserver() {
        try {
            if (mBrightObserver != null && isRegistered) {
                final ContentResolver cr = getContentResolver();
                cr.unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerBrightObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWakeLock != null) {
            // Held for at most 10 minutes (600000 ms) per resume. After that the system may turn
            // the screen off even while reading.
            mWakeLock.acquire(10 * 60 * 1000L/*10 minutes*/);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The isHeld check avoids releasing a lock that has already timed out, which would
            // throw; any other exception is ignored too.
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart, so setting changes are not watched while the activity is stopped.
        unregisterBrightObserver();
    }

    @Override
    public Animation menuTopEntryAnim() {
        return AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
    }

    @Override
    public Animation menuTopQuitAnim() {
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        // Exit animations are cut to 200 ms whatever the resource sets, while entry animations
        // keep the resource's duration.
        outAnim.setDuration(200);
        return outAnim;
    }

    @Override
    public Animation menuBottomEntryAnim() {
        return AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
    }

    @Override
    public Animation menuBottomQuitAnim() {
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        outAnim.setDuration(200);
        return outAnim;
    }


    @Override
    public void showSystemBar() {
        StatusBarUtil.showStableStatusBar(this);
    }

    @Override
    public void hideSystemBar() {
        StatusBarUtil.hideStableStatusBar(this);
    }

    @Override
    public void drawerOpen() {
        mBinding.dlDrawer.openDrawer(Gravity.START);
    }

    @Override
    public void drawerClose() {
        mBinding.dlDrawer.closeDrawer(Gravity.START);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_reader;
    }
}
