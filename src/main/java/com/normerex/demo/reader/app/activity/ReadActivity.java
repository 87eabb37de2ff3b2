/*
 * Runs the reading screen: it inflates a data-bound layout, hands a ReadViewModel the views, menu
 * animations, drawer control and settings pages it drives, and forwards battery, time and download
 * events to it on the main thread. Lifecycle callbacks pair up resources: the brightness observer
 * is registered in onStart and removed in onStop, the wake lock is taken in onResume and released
 * in onPause, and the battery/time receiver is registered in process and removed in onDestroy.
 * When the launching intent carries no book, the screen shows a toast and closes at once.
 */
package com.normerex.demo.reader.app.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.library.base.mvm.MvmActivity;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.util.StatusBarUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.viewmodel.ReadViewModel;
import com.normerex.demo.reader.databinding.ActivityReadMainBinding;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingsPager1Binding;
import com.normerex.demo.reader.databinding.LayoutReaderReadSettingsPager2Binding;
import com.normerex.demo.reader.event.BatteryChangeEvent;
import com.normerex.demo.reader.event.BookDownloadFinishEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;
import com.normerex.demo.reader.event.TimeChangeEvent;
import com.normerex.demo.reader.helper.ReadSetting;
import com.normerex.demo.reader.receiver.BatteryTimeReceiver;
import com.normerex.demo.reader.util.BrightnessUtils;
import com.normerex.demo.reader.view.PageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadActivity extends MvmActivity<ActivityReadMainBinding, ReadViewModel> {

    /**
     * Kept as a field so onDestroy can unregister the same instance registered in process.
     */
    private BatteryTimeReceiver mBatteryTimeReceiver;
    /**
     * Stays null if the power service is unavailable, so every use is null-checked.
     */
    private PowerManager.WakeLock mWakeLock;

    /**
     * Menu animations are loaded lazily by their getters and then cached, so each is loaded once
     * per activity.
     */
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    /**
     * Returned as the same array by getPageModeIds, not a copy, so a caller's change to it is seen
     * here too.
     */
    private int[] mPageModeIds = new int[]{R.id.rb_reader_page_mode_simulation,R.id.rb_reader_page_mode_cover,
            R.id.rb_reader_page_mode_slide,R.id.rb_reader_page_mode_scroll,R.id.rb_reader_page_mode_none};
    private int[] mThemeBgIds = new int[]{R.id.rb_reader_theme_bg1,R.id.rb_reader_theme_bg2,R.id.rb_reader_theme_bg3,
            R.id.rb_reader_theme_bg4,R.id.rb_reader_theme_bg5,R.id.rb_reader_theme_bg6,R.id.rb_reader_theme_bg7};





    @Override
    protected int layoutID() {
        return R.layout.activity_read_main;
    }



    @Override
    protected ReadViewModel getViewModel() {
        return new ReadViewModel(ReadActivity.this);
    }

    @Override
    protected void initPageListener() {
        // Page touches go straight to the view model's listener, which decides what a tap or swipe
        // does.
        mBinding.pvReadPage.setTouchListener(mViewModel.getPageTouchListener());
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it is registered.
        registerReceiver();
        // Locking closed blocks the swipe gesture only; drawerOpen and drawerClose can still move
        // the drawer from code.
        mBinding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mBinding.setReadModel(mViewModel.getModel());

        //获取电源管理器对象
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // The lock keeps the screen on but dim; it is only created here and acquired later in
            // onResume.
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "readerWakeLock");
        }

        // A null book means the intent or its extra is missing; the view model is then never
        // initialized.
        BookInfo bookInfo = getExtraBook();
        if (bookInfo != null){
            mViewModel.initialize(bookInfo);
        }else{
            ToastUtils.show( "打开书籍失败.");
            finish();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids make every close, the failed-open path included, happen without a
        // transition.
        overridePendingTransition(0,0);
    }

    private void registerReceiver(){
        // 注册电池及时间广播接受者
        mBatteryTimeReceiver = new BatteryTimeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(mBatteryTimeReceiver, intentFilter);
    }

    private BookInfo getExtraBook(){
        Intent intent = getIntent();
        if (intent != null){
            // The book is read from the extra named "extra_book_info"; an absent extra also yields
            // null.
            return intent.getParcelableExtra("extra_book_info");
        }
        return null;
    }

    private final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    /**
     * Watched along with the two public settings; a change to this name is handled only in
     * auto-brightness mode.
     */
    private final Uri BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");

    /**
     * Guards against registering twice or unregistering when not registered, since onStart and
     * onStop can repeat.
     */
    private boolean isRegistered = false;
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // With a null uri none of the three URIs match, so a callback without a URI changes
            // nothing.
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Changes this observer caused itself are ignored.
            if (selfChange) {
                return;
            }
            // Only acts when the reader follows system brightness; a change to the mode setting
            // itself is skipped.
            if (ReadSetting.getInstance().getBrightnessAuto() && !BRIGHTNESS_MODE_URI.equals(uri)) {
                // In manual mode a new system brightness value is copied to the window.
                if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                    BrightnessUtils.setBrightness(ReadActivity.this, BrightnessUtils.getScreenBrightness(ReadActivity.this));
                } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.isAutoBrightness(ReadActivity.this)) {
                    // In auto mode only a change to the adjustment setting makes the window
                    // brightness refresh.
                    BrightnessUtils.setBrightness(ReadActivity.this, BrightnessUtils.getScreenBrightness(ReadActivity.this));
                }
            }
        }
    };


    private void registerBrightObserver() {
        try {
            // Any Throwable is swallowed, so if registration fails isRegistered stays false and
            // the next onStart tries again.
            if (mBrightObserver != null) {
                if (!isRegistered) {
                    ContentResolver cr = getContentResolver();
                    // Clearing any earlier registration first means the observer never receives
                    // duplicate callbacks for one URI.
                    cr.unregisterContentObserver(mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver);
                    isRegistered = true;
                }
            }
        } catch (Throwable throwable) {
            //not handle
        }
    }

    private void unregisterBrightObserver() {
        try {
            if (mBrightObserver != null && isRegistered) {
                getContentResolver().unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable throwable) {
            //not handle
        }
    }

    /**
     * Each call inflates two fresh pages, both bound to the same model, so a setting changed on
     * either page updates shared state.
     */
    public List<View> getSettingsPager(){
        LayoutInflater inflater = LayoutInflater.from(this);
        LayoutReaderReadSettingsPager1Binding pager1Binding = DataBindingUtil.inflate(inflater, R.layout.layout_reader_read_settings_pager1, null, false);
        LayoutReaderReadSettingsPager2Binding pager2Binding = DataBindingUtil.inflate(inflater, R.layout.layout_reader_read_settings_pager2, null, false);

        pager1Binding.setReadModel(mViewModel.getModel());
        pager2Binding.setReadModel(mViewModel.getModel());

        List<View> viewList = new ArrayList<>();
        viewList.add(pager1Binding.getRoot());
        viewList.add(pager2Binding.getRoot());

        return viewList;
    }

    public RecyclerView getChapterView(){
        return mBinding.rvChapter;
    }

    public PageView getPageView(){
        return mBinding.pvReadPage;
    }

    public int[] getPageModeIds() {
        return mPageModeIds;
    }

    public int[] getThemeBgIds() {
        return mThemeBgIds;
    }

    public Animation getTopBarInAnim(){
        // Loaded on first request and reused after that.
        if (mTopInAnim == null){
            mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        }
        return mTopInAnim;
    }

    public Animation getTopBarOutAnim(){
        if (mTopOutAnim == null){
            mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
            // The out animations are cut to 200 ms, overriding the resource duration; the in
            // animations keep theirs.
            mTopOutAnim.setDuration(200);
        }
        return mTopOutAnim;
    }

    public Animation getBottomMenuInAnim() {
        if (mBottomInAnim == null){
            mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        }
        return mBottomInAnim;
    }

    public Animation getBottomMenuOutAnim() {
        if (mBottomOutAnim == null){
            mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
            mBottomOutAnim.setDuration(200);
        }
        return mBottomOutAnim;
    }

    public void showSystemBar(){
        StatusBarUtil.showStableStatusBar(this);
    }

    public void hideSystemBar(){
        StatusBarUtil.hideStableStatusBar(this);
    }


    public void drawerOpen(){
        mBinding.dlDrawer.openDrawer(GravityCompat.START);
    }

    public void drawerClose(){
        mBinding.dlDrawer.closeDrawer(GravityCompat.START);
    }








    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batteryChange(BatteryChangeEvent event){
        // The view model may be null if an event arrives before or after it exists, so it is
        // checked.
        if(event != null && mViewModel != null){
            mViewModel.batteryChange(event.getLevel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timeChange(TimeChangeEvent event){
        if(event != null && mViewModel != null){
            mViewModel.timeChange();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBookProgress(BookDownloadProgressEvent event){
        if(event != null){
            Log.e("...lj","xxx---111--- bookId = "+event.getBookInfo().getBookId() + " --- progress = " + event.getProgress());
            // Passes the book and its progress on so the view model can update the matching
            // download display.
            mViewModel.bookDownloadProgress(event.getBookInfo(), event.getProgress());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadBookFinish(BookDownloadFinishEvent event){
        if(event != null){
            // Only the success flag of the download is forwarded.
            mViewModel.bookDownloadFinish(event.isDownloadState());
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
        // With a timeout the lock releases itself after 600000 ms even if onPause never runs.
        if (mWakeLock != null){
            //保持屏幕亮度10分钟
            mWakeLock.acquire(600000);
        }
        // The status bar is hidden only when no menu is open; posting to the page view runs it
        // after the pending layout work.
        if (!mViewModel.getModel().menuVisible.get() && !mViewModel.getModel().menuBrightnessVisible.get() && !mViewModel.getModel().menuSettingsVisible.get()) {
            getPageView().post(() -> StatusBarUtil.hideStableStatusBar(this));
        }
    }

    @Override
    public void onBackPressed() {
        // When menuState returns false the press is consumed and the activity stays open.
        if (mViewModel.menuState()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isHeld is checked because the timeout may already have released the lock, and releasing
        // an unheld counted lock throws.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (mViewModel != null){
            // Lets the view model react to the screen leaving the foreground.
            mViewModel.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBatteryTimeReceiver != null){
            // Matches the registerReceiver call in process.
            unregisterReceiver(mBatteryTimeReceiver);
        }
        if (mViewModel != null){
            // Lets the view model release its own resources when the activity ends.
            mViewModel.onDestroy();
        }
    }
}
