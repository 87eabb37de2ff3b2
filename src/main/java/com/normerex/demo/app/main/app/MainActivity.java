/*
 * Hosts the four-tab main screen: a ViewPager of fragments kept in step with a bottom navigation
 * bar, a mini player bar fed by broadcasts from the playing service, and dialogs the view model
 * asks for through MainListener. initViewPager relies on mFragmentAdapter having been built in
 * initPageView. EventBus events from other screens switch tabs, toggle bookshelf edit mode, open
 * books behind a cover animation and start downloads. The broadcast receiver registered while
 * setting up the pager is released in onDestroy.
 */
package com.normerex.demo.app.main.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.adapter.MainFragmentAdapter;
import com.normerex.demo.app.main.app.helper.ListenDownloadHelper;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.service.PlayingService;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityMainBinding;
import com.normerex.demo.databinding.LayoutDialogWeekCardViewBinding;
import com.normerex.demo.databinding.LayoutEditionInfoViewBinding;
import com.normerex.demo.event.BookMallEvent;
import com.normerex.demo.event.BookOpenEvent;
import com.normerex.demo.event.BookShelfEditModeEvent;
import com.normerex.demo.event.ListenDownloadEvent;
import com.normerex.demo.event.StopServiceEvent;
import com.normerex.demo.event.WxLoginSuccessEvent;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.bean.ParcelableMap;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.dialog.CommonDialogFragment;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.AssetFileUtil;
import com.normerex.demo.library.util.StatusBarUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.util.BookOpenManager;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MainActivity extends MvmActivity<ActivityMainBinding, MainViewModel> implements MainListener, View.OnClickListener {

    private CommonDialogFragment editionDialog;
    private CommonDialogFragment weekCardDialog;
    /**
     * Equals the number of tab ids; it sizes the adapter and the offscreen limit so all pages stay
     * created.
     */
    private int PAGE_COUNT = 4;

    /**
     * Tab order is page order: the tab at index i shows pager page i, so page 1 is the bookshelf,
     * 2 the book mall and 3 the user center.
     */
    private int[] mTabIds = new int[]{R.id.item_tab_home_page, R.id.item_tab_book_shelf, R.id.item_tab_book_mall, R.id.item_tab_user_center};

    private int mCurrentPage = 0;
    /**
     * False only until the first tab selection, so restoring the tab at startup jumps without
     * animation; every later switch scrolls smoothly.
     */
    private boolean mSmoothScroll = false;
    /**
     * -1 means no earlier back press; otherwise holds the time in ms of the press that showed the
     * exit toast.
     */
    private long mLastBackPressTime = -1;
    private MainFragmentAdapter mFragmentAdapter;
    private BookOpenManager bookOpenManager;
    private ListenerServiceBroadCastReceiver listenerServiceBroadCastReceiver;
    private ImageView bookImg;
    private ImageView playImg;
    private ImageView exitImg;
    private LinearLayout playLayout;

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void initPageView() {
        mFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), PAGE_COUNT);
        playLayout = findViewById(R.id.play_layout);
        bookImg = findViewById(R.id.book_img);
        playImg = findViewById(R.id.play_img);
        exitImg = findViewById(R.id.exit_img);
        bookImg.setOnClickListener(this);
        playImg.setOnClickListener(this);
        exitImg.setOnClickListener(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setMainModel(mViewModel.getModel());
        bookOpenManager = new BookOpenManager();
        initViewPager();
        initNavigation();
        mViewModel.initialize();
        // Only the one channel code checked below takes the first-launch invitation path.
        String channle_code = AssetFileUtil.getAssetForString(MainActivity.this, "channle_code.txt");
        if (channle_code.equals("guangbao")) {
            // The flag defaults to true and is cleared right after the requests start, so this
            // block runs on the first launch only, whether or not the async install callback has
            // arrived.
            if (SPUtils.getInstance().getBoolean("isFirst", true)) {
                //首次启动时获取OpenInstall安装参数
                OpenInstall.getInstall(new AppInstallAdapter() {
                    @Override
                    public void onInstall(AppData appData) {
                        //获取渠道数据
                        String channelCode = appData.getChannel();
                        //获取自定义数据
                        String yaoqing = appData.getData();
                        // The custom install data must be a JSON object with an invitation_code
                        // field. Bad JSON or a missing field throws JSONException, which is only
                        // printed, so no code is sent from this callback.
                        try {
                            JSONObject jsonObject = new JSONObject(yaoqing);
                            String invitation_code = jsonObject.getString("invitation_code");
                            mViewModel.requestYaoQingMa(invitation_code);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                mViewModel.requestYaoQingMa();
                SPUtils.getInstance().put("isFirst", false);
            }
        }

    }

    private void initViewPager() {
        mBinding.vpContainer.setAdapter(mFragmentAdapter);
        mBinding.vpContainer.setCurrentItem(mCurrentPage);
        // A limit of PAGE_COUNT keeps every page alive, so switching tabs never recreates a
        // fragment.
        mBinding.vpContainer.setOffscreenPageLimit(PAGE_COUNT);
        mBinding.vpContainer.addOnPageChangeListener(pageChangeListener);
        // This receiver drives the mini player bar; it stays paired with the unregisterReceiver
        // call in onDestroy.
        listenerServiceBroadCastReceiver = new ListenerServiceBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.normerex.ting.app.service.PlayingService");
        registerReceiver(listenerServiceBroadCastReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_img:
                Intent intent = new Intent(this,ListeningBookDetailsActivity.class);
                // book_id is the one the receiver last stored; back_to tells the details screen
                // whether the playing service is running.
                intent.putExtra("book_id",String.valueOf(SPUtils.getInstance().getString("book_id")));
                intent.putExtra("back_to",ServiceUtils.isServiceRunning("com.normerex.demo.app.service.PlayingService"));
                startActivity(intent);
                break;
            case R.id.play_img:
                // Toggles playback. A playing player is paused and shows the start icon; a paused
                // one starts and shows the pause icon. With no player nothing happens.
                IjkMediaPlayer mediaPlayer = MediaPlayerManager.getInstance().getMediaPlayer();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        playImg.setImageResource(R.drawable.start_play_img);
                        mediaPlayer.pause();
                    } else {
                        playImg.setImageResource(R.drawable.play_pause_img);
                        mediaPlayer.start();
                    }

                }
                break;
            case R.id.exit_img:
                boolean isRunning = ServiceUtils.isServiceRunning("com.normerex.ting.app.service.PlayingService");
                // The bar is hidden right away rather than waiting for a StopServiceEvent.
                stopService(new Intent(MainActivity.this, PlayingService.class));
                playLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the chosen menu id to its page index and moves the pager there; ids not in mTabIds
     * (index -1) are ignored. Returning false tells BottomNavigationView not to mark the item
     * itself, so setChecked(true) does it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener tabSelectedListener =
            menuItem -> {
                final int index = ArrayUtil.indexOf(mTabIds, menuItem.getItemId());
                if (index != -1) {
                    mCurrentPage = index;
                    menuItem.setChecked(true);
                    mBinding.vpContainer.setCurrentItem(mCurrentPage, mSmoothScroll);
                    mSmoothScroll = true;
                }
                return false;
            };

    private void initNavigation() {
        mBinding.bnvNavigation.setItemIconTintList(null);
        mBinding.bnvNavigation.setOnNavigationItemSelectedListener(tabSelectedListener);
        //恢复底部Tab选择
        setTabItemSelected();
    }

    /**
     * Selecting the item id fires tabSelectedListener, which moves the pager. The length check
     * keeps mCurrentPage from indexing past the tab array.
     */
    private void setTabItemSelected() {
        if (mTabIds.length > mCurrentPage) {
            mBinding.bnvNavigation.setSelectedItemId(mTabIds[mCurrentPage]);
        }
    }

    @Override
    public void showEditionDialog(boolean force, boolean autoDismiss) {
        // Built once and reused; force stops it closing on an outside touch, and the value from
        // the first call holds for later shows.
        if (editionDialog == null) {
            LayoutEditionInfoViewBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(this), R.layout.layout_edition_info_view, null, false);
            binding.setEditionModel(mViewModel.getEditionModel());
            editionDialog = new CommonDialogFragment.Builder()
                    .setContentView(binding.getRoot())
                    .setCancelableOutside(!force)
                    .setDialogAnimRes(R.style.dialog_scale_anim)
                    .setDismissListener(dialog -> {
                    })
                    .build();
        }
        editionDialog.show(getSupportFragmentManager(), "edition");
    }

    @Override
    public void showWeekCardDialog() {
        // Rebuilt whenever the field is null. The close button and the page's JS callbacks reset
        // it to null, so the next show reloads the page with the token current at that time.
        if (weekCardDialog == null) {
            LayoutDialogWeekCardViewBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(this), R.layout.layout_dialog_week_card_view, null, false);
            weekCardDialog = new CommonDialogFragment.Builder()
                    .setContentView(binding.getRoot())
                    .setDialogAnimRes(R.style.dialog_scale_anim)
                    .build();
            binding.weekCardContent.loadUrl(Config.Instance.getServerUrl() + "/sign_h5_cc.html?token=" + SPUtils.getInstance().getString("token"));
            binding.ivWeekCardClose.setOnClickListener(v -> {
                weekCardDialog.dismiss();
                weekCardDialog = null;
            });
            binding.weekCardContent.setBackgroundColor(0);
            binding.weekCardContent.getSettings().setJavaScriptEnabled(true);
            // The page calls goodsDetail and loginUser through the object named
            // WebViewJavascriptBridge; only methods marked @JavascriptInterface are reachable from
            // it.
            binding.weekCardContent.addJavascriptInterface(new AndroidJs(), "WebViewJavascriptBridge");
        }
        weekCardDialog.show(getSupportFragmentManager(),"weekCard");
    }

    @Override
    public ViewPager viewPager() {
        return mBinding.vpContainer;
    }

    @Override
    public CommonDialogFragment editionDialog() {
        return editionDialog;
    }

    @Override
    public CommonDialogFragment weekCardDialog() {
        return weekCardDialog;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A swipe updates the selected tab, so pager and bottom bar follow each other both
            // ways.
            mCurrentPage = position;
            setTabItemSelected();
            // Leaving the bookshelf while it is in edit mode posts an event that turns edit mode
            // off; bookShelfEditModeChange then clears the model flag.
            if (mCurrentPage != 1 && mViewModel.getModel().editMode.get()) {
                EventBus.getDefault().post(new BookShelfEditModeEvent(false));
            }
            // 用户中心页字体设置为白色
            StatusBarUtil.setLightStatusBar(MainActivity.this, mCurrentPage != 3);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookShelfEditModeChange(BookShelfEditModeEvent event) {
        if (event != null) {
            mViewModel.getModel().editMode.set(event.isEditMode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveStopServiceBroadcast(StopServiceEvent event) {
        if (playLayout != null)
            playLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpToBookMall(BookMallEvent event) {
        if (event != null) {
            // Page 2 is the book mall. Selecting its tab routes through tabSelectedListener, which
            // then scrolls the pager smoothly.
            mCurrentPage = 2;
            mSmoothScroll = true;
            setTabItemSelected();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookOpen(BookOpenEvent bookOpenEvent) {
        // The event, the touched view and the book are all needed for the animation and the target
        // screen.
        if (bookOpenEvent == null || bookOpenEvent.getTouchView() == null || bookOpenEvent.getBookInfo() == null)
            return;
        // The callback runs after the cover animation. Book type 0 opens the reader, 2 the
        // listening details and 1 the comic intro; other types open nothing.
        bookOpenManager.openBook(this, bookOpenEvent.getTouchView(), mBinding.ivBookCover, mBinding.ivBookContent, () -> {
            BookInfo bookInfo = bookOpenEvent.getBookInfo();
            if (bookInfo.getBookType() == 0) {
                // 文字书
                Intent intent = new Intent(this, ReadActivity.class);
                intent.putExtra("extra_book_info", bookOpenEvent.getBookInfo());
                startActivity(intent);
            } else if (bookInfo.getBookType() == 2) {
                // 听书
                Intent intent = new Intent(this, ListeningBookDetailsActivity.class);
                intent.putExtra("book_id", bookInfo.getBookId());
                startActivity(intent);
            } else if (bookInfo.getBookType() == 1) {
                // 漫画
                Bundle bundle = new Bundle();
                bundle.putString("book_id", bookInfo.getBookId());
                startActivity(CartoonIntroActivity.class, bundle);
            }
            // 取消掉动画
            this.overridePendingTransition(0, 0);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadListen(ListenDownloadEvent event) {
        if (event != null && !ArrayUtil.isEmpty(event.getItems())) {
            ListenDownloadHelper.getInstance().start(this, event.getItems());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        bookOpenManager.onRestart();
    }

    @Override
    public void onBackPressed() {
        // In bookshelf edit mode a back press only leaves edit mode. Otherwise two presses within
        // 2000 ms exit. For example, a press at 10000 ms stores the time and shows the toast. One
        // at 11500 ms finishes the activity; one at 12500 ms would only store a new time.
        if (mViewModel.getModel().editMode.get()) {
            // 书架编辑模式返回操作点击按钮退出编辑模式
            EventBus.getDefault().post(new BookShelfEditModeEvent(false));
        } else {
            long now = System.currentTimeMillis();
            if (mLastBackPressTime != -1 && now - mLastBackPressTime < 2000) {
                finish();
            } else {
                mLastBackPressTime = now;
                ToastUtils.show("再按一次退出应用");
            }
        }
    }

    /**
     * 接收播放服务的广播，更新底部播放栏
     */
    class ListenerServiceBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The service's extras carry a ParcelableMap under playParam. Broadcasts without it,
            // or with an empty path, leave the bar unchanged.
            Bundle bundle = intent.getExtras();
            if (bundle == null || bundle.getParcelable("playParam") == null)
                return;
            Map<String, String> stringStringMap = ((ParcelableMap) bundle.getParcelable("playParam")).getParaMap();
            String path = stringStringMap.get("path");
            if (!TextUtils.isEmpty(path)) {
                String book_id = stringStringMap.get("book_id");
                String  userImgUrl= stringStringMap.get("userImgUrl");
                // Stored so the book_img click can open details for the book now playing.
                SPUtils.getInstance().put("book_id", book_id);
                playLayout.setVisibility(View.VISIBLE);
                Log.i("aaa", "url:" + userImgUrl);
                // The play button follows the player's current state: pause icon while playing,
                // start icon otherwise.
                boolean playing = MediaPlayerManager.getInstance().getMediaPlayer().isPlaying();
                if (playing) {
                    Log.i("aaa", "playing");
                    playImg.setImageResource(R.drawable.play_pause_img);
                } else {
                    Log.i("aaa", "not playing");
                    playImg.setImageResource(R.drawable.start_play_img);
                }

                // The avatar URL is cropped to a circle and fills the book button.
                Glide.with(BaseApplication.getAppContext()).load(userImgUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(bookImg);
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initViewPager.
        unregisterReceiver(listenerServiceBroadCastReceiver);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSuccess(WxLoginSuccessEvent event) {
        // After a login success event, edition info is requested again.
        mViewModel.requestEditionInfo();
    }
    /**
     * Bridge object exposed to the week card page. Each method closes the dialog and clears the
     * field so it is rebuilt next time; loginUser also starts the login flow through AppManager.
     */
    class AndroidJs {
        @JavascriptInterface
        public void goodsDetail(){
            if (weekCardDialog != null) {
                weekCardDialog.dismiss();
                weekCardDialog = null;
            }
        }

        @JavascriptInterface
        public void loginUser(){
            if (weekCardDialog != null) {
                weekCardDialog.dismiss();
                weekCardDialog = null;
            }
            AppManager.login();
        }


    }

}
