/*
 * Sits between the reading screen and the page loader. The screen's controls feed the model
 * listeners set in initListeners, and the page loader calls back through PageChangeListener. The
 * catalog flows from requestCategory or categoryFromDb into setChapters and on to the page loader;
 * mChapters is filled only when the loader reports onCategoryFinish. When the loader asks for
 * chapters in onLoadChapter, each is fetched once, saved to the chapter table and signalled with
 * chapterLoaded. initialize must run first, since most handlers use the page loader it creates;
 * reading aloud follows page changes, and the position is saved on pause.
 */
package com.normerex.demo.reader.app.viewmodel;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.framework.util.WxOpenUtils;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm.MvmViewModel;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookRecord;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.DisplayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.app.adapter.ReadChapterAdapter;
import com.normerex.demo.reader.app.adapter.ReadSettingPagerAdapter;
import com.normerex.demo.reader.app.model.ReadModel;
import com.normerex.demo.reader.bean.TxtChapter;
import com.normerex.demo.reader.bean.data.BookAllChapterTempDataBean;
import com.normerex.demo.reader.bean.data.BookChapterContentDataBean;
import com.normerex.demo.reader.bean.data.BookChapterDataBean;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.reader.db.BookRecordDbHelper;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.reader.helper.ReadSetting;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.reader.listener.PageChangeListener;
import com.normerex.demo.reader.listener.PageTouchListener;
import com.normerex.demo.reader.util.BrightnessUtils;
import com.normerex.demo.reader.util.StringUtils;
import com.normerex.demo.reader.view.PageLoader;
import com.normerex.demo.reader.view.PageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Novel reader screen logic: loads the catalog (from the API, or cut from a local text file),
 * drives the page view, the menus and settings panels, reading aloud and adverts, and keeps the
 * reading position in BookRecord.
 */
public class ReadViewModel extends MvmViewModel<ReadActivity, ReadModel> implements PageChangeListener {

    private static final int MIN_TEXT_SIZE = 10;
    private static final int MAX_TEXT_SIZE = 40;
    private static final int ADVERT_TIME = 5;//广告倒计时（秒）

    /**
     * Set in initialize; its local-book flag chooses between the network catalog and the loader's
     * own catalog, and it decides whether read progress is stored and reported.
     */
    private BookInfo mBookInfo;
    /**
     * Key of the reading record and the chapter rows: the book id, or the file path of a local
     * book, which has no id.
     */
    private String mBookId;
    /**
     * Loaded by mBookId in initialize, or created fresh under that key when none is stored;
     * written back by saveRecord.
     */
    private BookRecord mBookRecord;

    private PageView mPageView;
    /**
     * Created in initialize; the listeners set before it only read it when they fire, which is
     * after initialize returns.
     */
    private PageLoader mPageLoader;
    /**
     * Pages in the current chapter, as last reported by onPageCountChange; used to map the
     * progress bar to pages and back.
     */
    private int mPageCount;

    /**
     * Indexed by the page loader's chapter position, as chapterError, reportError and the catalog
     * click all assume.
     */
    private final List<TxtChapter> mChapters = new ArrayList<>();//目录
    private ReadChapterAdapter mChapterAdapter;
    private LinearLayoutManager mChapterManager;
    private boolean mIsOrder;//目录是否倒序
    private final Set<String> mLoadingChapters = new HashSet<>();//正在请求内容的章节

    /**
     * Last advert data for each advert type, read by onAdvertClick to find the link.
     */
    private final SparseArray<AdvertDataBean> mAdverts = new SparseArray<>();

    // 听书（系统语音朗读）
    private TextToSpeech mTts;
    /**
     * True from startListen until stopListen; speakPage and the utterance-done handler act only
     * while it is set.
     */
    private boolean isListening;
    /**
     * A pause keeps isListening set, so resuming reads the current page again.
     */
    private boolean isListenPause;
    /**
     * Rate and pitch are applied before every utterance in speakPage; 1 is the engine's normal
     * value for both.
     */
    private float mSpeechRate = 1f;
    private float mPitch = 1f;

    /**
     * The model is created here, so it exists before initialize wires its listeners.
     */
    public ReadViewModel(ReadActivity view) {
        super(view);
        mModel = new ReadModel();
    }

    /**
     * Returns the touch handler that lets an open menu swallow a page touch.
     */
    public PageTouchListener getPageTouchListener() {
        return mPageTouchListener;
    }

    /**
     * Wires the model before the layout's first binding pass, then opens the book at its record.
     */
    public void initialize(BookInfo bookInfo) {
        mBookInfo = bookInfo;
        mBookId = TextUtils.isEmpty(bookInfo.getBookId()) ? bookInfo.getBookPath() : bookInfo.getBookId();
        // Listeners go in first; their lambdas read mPageLoader only when they fire, after it is
        // set below.
        initListeners();
        initSettings();

        // Counts as downloaded when the book is local, or when chapter rows exist and none is
        // marked not downloaded; e.g. 0 stored rows means not downloaded.
        boolean downloaded = bookInfo.getLocalBook() || (ChapterInfoDbHelper.getCountByBookId(mBookId) > 0
                && ChapterInfoDbHelper.getCountByBookIdAndIsNotDownload(mBookId) == 0);
        mModel.downloadState.set(downloaded);
        mModel.bookCatalogName.set(bookInfo.getBookName());
        mChapterManager = new LinearLayoutManager(mView);
        mChapterAdapter = new ReadChapterAdapter(mChapters, bookInfo, downloaded);
        // Catalog positions map straight to page loader chapter indices, and page 0 opens the
        // chapter at its start.
        mChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            mView.drawerClose();
            mPageLoader.openChapter(position, 0);
        });
        mModel.setChapterManager(mChapterManager);
        mModel.setChapterAdapter(mChapterAdapter);
        mModel.setSettingsAdapter(new ReadSettingPagerAdapter(mView.getSettingsPager()));

        mPageView = mView.getPageView();
        // The loader is bound to this book and reports chapters, pages and load requests through
        // the listener set next.
        mPageLoader = mPageView.getPageLoader(bookInfo);
        mPageLoader.setOnPageChangeListener(this);
        mBookRecord = BookRecordDbHelper.getInstance().query(mBookId);
        // No stored record means this book is opened for the first time.
        if (mBookRecord == null) {
            mBookRecord = new BookRecord();
            mBookRecord.setBookId(mBookId);
        }
        // The saved position is set before the catalog arrives from either source below.
        mPageLoader.openChapter(mBookRecord.getBookChapter(), mBookRecord.getBookPagePos());
        if (bookInfo.getLocalBook()) {
            // Local books skip the network catalog; the page loader builds it.
            mPageLoader.refreshChapterList();
        } else {
            requestCategory();
        }
        // Adverts load independently of the catalog.
        requestAdverts();
    }

    private void initListeners() {
        mModel.setBackListener(view -> mView.finish());
        mModel.setListenBookListener(view -> startListen());
        mModel.setDownloadListener(this::onDownloadClick);
        mModel.setShareListener(this::onShareClick);
        mModel.setMoreListener(view -> reportError());
        mModel.setNightModeListener(view -> toggleNightMode());
        mModel.setNightModeOutListener(view -> toggleNightMode());
        mModel.setPrevChapterListener(view -> {
            if (!mPageLoader.skipPreChapter()) {
                ToastUtils.show("没有上一章了");
            }
        });
        mModel.setNextChapterListener(view -> {
            if (!mPageLoader.skipNextChapter()) {
                ToastUtils.show("没有下一章了");
            }
        });
        mModel.setCatalogListener(view -> {
            toggleMenu();
            // Offset 0 places the current chapter at the top of the catalog list.
            mChapterManager.scrollToPositionWithOffset(mPageLoader.getChapterPos(), 0);
            mView.drawerOpen();
        });
        mModel.setBrightnessListener(view -> {
            toggleMenu();
            togglePanel(mModel.menuBrightnessVisible, mModel.menuBrightnessAnim);
        });
        mModel.setSettingsListener(view -> {
            toggleMenu();
            // Settings always open on their first page; the more-theme button moves to page 1.
            mModel.settingsPosition.set(0);
            togglePanel(mModel.menuSettingsVisible, mModel.menuSettingsAnim);
        });
        mModel.setCommentListener(this::onCommentClick);
        mModel.setMenuSeekBarChangeListener(menuSeekBarListener);

        // The buttons step brightness by one; changeBrightness drops steps outside 0 to the bar
        // maximum.
        mModel.setBrightnessReduceListener(view -> changeBrightness(mModel.brightnessSeekBarProgress.get() - 1));
        mModel.setBrightnessAddListener(view -> changeBrightness(mModel.brightnessSeekBarProgress.get() + 1));
        mModel.setBrightnessSeekBarChangeListener(brightnessSeekBarListener);
        mModel.setBrightnessSwitchCheckedChangeListener(this::onBrightnessAutoChange);

        // Tapping the size label resets the text to the default size.
        mModel.setFontSizeListener(view -> changeTextSize(ReadSetting.DEFAULT_TEXT_SIZE));
        // Size steps are 1 sp, bounded in changeTextSize.
        mModel.setFontSizeAddListener(view -> changeTextSize(mModel.settingsFontSize.get() + 1));
        mModel.setFontSizeReduceListener(view -> changeTextSize(mModel.settingsFontSize.get() - 1));
        mModel.setPageModeChangeListener(this::onPageModeChange);
        mModel.setThemeBgChangeListener(this::onThemeBgChange);
        mModel.setMoreThemeListener(view -> mModel.settingsPosition.set(1));
        mModel.setChapterOrderClickListener(this::onChapterOrderClick);

        mModel.setListenViewClickListener(view -> togglePanel(mModel.menuListenVisible, mModel.menuListenAnim));
        mModel.setPrevPageListener(view -> mPageView.turnPage(false));
        mModel.setNextPageListener(view -> mPageView.turnPage(true));
        mModel.setReadingStatusListener(view -> toggleListenPause());
        mModel.setExitReadingListener(view -> stopListen());
        mModel.setYsChangeListener(this::onSpeedChange);
        mModel.setSpeakerChangeListener(this::onSpeakerChange);

        mModel.setAdvertImageClickListener(this::onAdvertClick);
        mModel.setAdvertTopTimeClickListener(view -> mModel.advertTopAdvertVisible.set(false));
        mModel.setAdvertScreenTimeClickListener(view -> mModel.advertScreenAdvertVisible.set(false));
        mModel.setAdvertBottomTimeClickListener(view -> mModel.advertBottomAdvertVisible.set(false));
    }

    /**
     * Shows the stored settings: text size (in sp), page mode, theme, night mode, brightness.
     */
    private void initSettings() {
        ReadSetting setting = ReadSetting.getInstance();
        // The stored size is in pixels; dividing by scaledDensity gives sp, e.g. 54px at a density
        // of 3.0 shows as 18.
        mModel.settingsFontSize.set(Math.round(setting.getTextSize() / mView.getResources().getDisplayMetrics().scaledDensity));
        // The stored page mode and theme are indices into the screen's radio id arrays.
        mModel.pageModeChecked.set(mView.getPageModeIds()[setting.getPageMode()]);
        mModel.themeBgChecked.set(mView.getThemeBgIds()[setting.getBgTheme()]);
        mModel.nightMode.set(setting.getNightMode());
        mModel.brightnessSwitchChecked.set(setting.getBrightnessAuto());
        setReaderBrightness(setting.getBrightnessAuto());
    }

    /**
     * @description 目录：先请求接口，失败时用数据库里已有的章节
     **/
    private void requestCategory() {
        // bindToLifecycle disposes the request along with the screen's lifecycle.
        ReaderService.getInstance().getBookAllChapter(mBookId).compose(bindToLifecycle()).subscribe(result -> {
            // Success needs code 200 and at least one volume; anything else, or an error, falls
            // back to the stored chapters.
            if (result.getCode() == 200 && result.getData() != null && !ArrayUtil.isEmpty(result.getData().getChapters())) {
                List<ChapterInfo> stored = ChapterInfoDbHelper.getDataByBookId(mBookId);
                // Ids already stored, so that only new chapters are inserted below.
                Set<String> storedIds = new HashSet<>();
                for (ChapterInfo info : stored) {
                    storedIds.add(info.getChapterId());
                }
                List<ChapterInfo> chapters = new ArrayList<>();
                List<ChapterInfo> added = new ArrayList<>();
                // Volumes are flattened in order into one chapter list, skipping null or empty
                // ones; e.g. volumes of 3 and 2 chapters give positions 0 to 4.
                for (BookAllChapterTempDataBean volume : result.getData().getChapters()) {
                    if (volume == null || ArrayUtil.isEmpty(volume.getChapters())) {
                        continue;
                    }
                    for (BookChapterDataBean item : volume.getChapters()) {
                        ChapterInfo info = new ChapterInfo();
                        info.setBookId(mBookId);
                        info.setChapterId(item.getChapterId());
                        info.setChapterName(item.getChapterName());
                        info.setBookName(result.getData().getBookName());
                        info.setBookAuthor(result.getData().getBookAuthor());
                        chapters.add(info);
                        // Rows already stored keep their text and read state.
                        if (!storedIds.contains(item.getChapterId())) {
                            added.add(info);
                        }
                    }
                }
                if (!added.isEmpty()) {
                    ChapterInfoDbHelper.getInstance().saveList(added);
                }
                // The page loader gets the full server list, including chapters already stored.
                setChapters(chapters);
            } else {
                categoryFromDb();
            }
        }, throwable -> categoryFromDb());
    }

    private void categoryFromDb() {
        List<ChapterInfo> stored = ChapterInfoDbHelper.getDataByBookId(mBookId);
        // With no network catalog and no stored chapters, the page shows its error state.
        if (ArrayUtil.isEmpty(stored)) {
            ToastUtils.show("网络异常");
            mPageLoader.chapterError();
        } else {
            setChapters(stored);
        }
    }

    private void setChapters(List<ChapterInfo> infos) {
        // Rows become page chapters keyed by mBookId; mChapters itself is filled later, in
        // onCategoryFinish.
        List<TxtChapter> chapters = new ArrayList<>();
        for (ChapterInfo info : infos) {
            TxtChapter chapter = new TxtChapter();
            chapter.setBookId(mBookId);
            chapter.setChapterId(info.getChapterId());
            chapter.setChapterTitle(info.getChapterName());
            chapters.add(chapter);
        }
        mPageLoader.setChapterList(chapters);
    }

    /**
     * @description 章节内容：保存到 ChapterInfo 后通知页面
     **/
    private void requestChapterContent(TxtChapter chapter) {
        // Set.add returns false for an id already loading, so a chapter is never requested twice
        // at the same time.
        if (!mLoadingChapters.add(chapter.getChapterId())) {
            return;
        }
        ReaderService.getInstance().getBookChapterContent(mBookId, chapter.getChapterId()).compose(bindToLifecycle()).subscribe(result -> {
            // Removed on either outcome, so the chapter can be requested again later.
            mLoadingChapters.remove(chapter.getChapterId());
            // Non-null content is enough, so empty text still counts as loaded.
            if (result.getCode() == 200 && result.getData() != null && result.getData().getChapterContent() != null) {
                saveChapterContent(chapter, result.getData());
                mPageLoader.chapterLoaded();
            } else {
                chapterError(chapter);
            }
        }, throwable -> {
            mLoadingChapters.remove(chapter.getChapterId());
            chapterError(chapter);
        });
    }

    private void chapterError(TxtChapter chapter) {
        // Only a failure for the chapter now shown sets the error state; the objects are compared
        // by identity, so prefetched neighbours fail silently.
        if (chapter == mChapters.get(mPageLoader.getChapterPos())) {
            mPageLoader.chapterError();
        }
    }

    private void saveChapterContent(TxtChapter chapter, BookChapterContentDataBean data) {
        // An existing row is updated in place and keeps its other fields; only a missing row takes
        // its names from the response.
        ChapterInfo info = ChapterInfoDbHelper.getInstance().queryById(chapter.getChapterId());
        if (info == null) {
            info = new ChapterInfo();
            info.setBookId(mBookId);
            info.setChapterId(chapter.getChapterId());
            info.setChapterName(data.getChapterName());
            info.setBookName(data.getBookName());
            info.setBookAuthor(data.getBookAuthor());
        }
        info.setChapterContent(data.getChapterContent());
        ChapterInfoDbHelper.getInstance().save(info);
    }

    @Override
    public void onCategoryFinish(List<TxtChapter> chapters) {
        // The adapter was built with this list, so the list is refilled in place.
        mChapters.clear();
        mChapters.addAll(chapters);
        mChapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChapterChange(int pos) {
        // Marks only pos as selected.
        for (int i = 0; i < mChapters.size(); i++) {
            mChapters.get(i).setSelect(i == pos);
        }
        TxtChapter chapter = mChapters.get(pos);
        // Progress is stored and reported only for books from the server.
        if (!mBookInfo.getLocalBook()) {
            ChapterInfoDbHelper.getInstance().updateChapterRead(chapter.getChapterId(), true);
            // The report's result and its errors are both ignored.
            ReaderService.getInstance().putNovelReadData(mBookId, chapter.getChapterId()).compose(bindToLifecycle())
                    .subscribe(result -> {
                    }, throwable -> {
                    });
            // The shelf shows the chapter read last.
            BookInfo shelfBook = BookInfoDbHelper.getInstance().getBookInfoById(mBookId);
            if (shelfBook != null) {
                shelfBook.setLastChapter(chapter.getChapterTitle());
                shelfBook.setLastReadDate(StringUtils.dateConvert(System.currentTimeMillis(), ReadSetting.FORMAT_BOOK_DATE));
                BookInfoDbHelper.getInstance().save(shelfBook);
            }
        }
        mChapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadChapter(List<TxtChapter> chapters, int pos) {
        for (TxtChapter chapter : chapters) {
            requestChapterContent(chapter);
        }
    }

    @Override
    public void onPageChange(int pos) {
        // Maps the page to 0..100; e.g. page 3 of 7 gives 3*100/6 = 50, and a one-page chapter
        // shows 0.
        mModel.menuSeekBarProgress.set(mPageCount > 1 ? pos * 100 / (mPageCount - 1) : 0);
        // Speaks each new page while listening; otherwise speakPage returns at once.
        speakPage();
    }

    @Override
    public void onPageCountChange(int count) {
        mPageCount = count;
    }

    /**
     * The center tap toggles the menu; page turns are never blocked here.
     */
    private PageTouchListener mPageTouchListener = new PageTouchListener() {
        /**
         * A touch while a menu or panel is open only closes it.
         */
        @Override
        public boolean onTouch() {
            return !closeMenus();
        }

        @Override
        public void center() {
            toggleMenu();
        }

        @Override
        public boolean prePage() {
            return true;
        }

        @Override
        public boolean nextPage() {
            return true;
        }

        @Override
        public void cancel() {
        }
    };

    /**
     * While the menu shows, this plays the out animations and hides the system bars; otherwise
     * the in animations, and the bars show.
     */
    private void toggleMenu() {
        boolean visible = mModel.menuVisible.get();
        mModel.appBarAnim.set(visible ? mView.getTopBarOutAnim() : mView.getTopBarInAnim());
        mModel.bottomMenuAnim.set(visible ? mView.getBottomMenuOutAnim() : mView.getBottomMenuInAnim());
        mModel.menuVisible.set(!visible);
        if (visible) {
            mView.hideSystemBar();
        } else {
            mView.showSystemBar();
        }
    }

    private void togglePanel(ObservableBoolean visible, ObservableField<Animation> anim) {
        // The animation is picked from the old state, before the flag flips.
        anim.set(visible.get() ? mView.getBottomMenuOutAnim() : mView.getBottomMenuInAnim());
        visible.set(!visible.get());
    }

    /**
     * Closes whatever menu or panel is open. Returns false when none was.
     */
    private boolean closeMenus() {
        // Each call closes only the first open one, checked in the order menu, brightness,
        // settings, listen.
        if (mModel.menuVisible.get()) {
            toggleMenu();
        } else if (mModel.menuBrightnessVisible.get()) {
            togglePanel(mModel.menuBrightnessVisible, mModel.menuBrightnessAnim);
        } else if (mModel.menuSettingsVisible.get()) {
            togglePanel(mModel.menuSettingsVisible, mModel.menuSettingsAnim);
        } else if (mModel.menuListenVisible.get()) {
            togglePanel(mModel.menuListenVisible, mModel.menuListenAnim);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Back closes the catalog or an open menu first; only then may the screen close.
     */
    public boolean menuState() {
        // An open catalog drawer is closed and blocks leaving.
        if (mView.getChapterView().isShown()) {
            mView.drawerClose();
            return false;
        }
        // Returns true, letting the screen close, only when nothing was open.
        return !closeMenus();
    }

    private void onChapterOrderClick(View view) {
        // The reversed layout draws the catalog from the end; data positions stay the same, so
        // clicks still open the same chapters.
        mIsOrder = !mIsOrder;
        mModel.chapterOrder.set(mIsOrder ? R.drawable.ic_book_intro_cartoon_chapter_down : R.drawable.ic_book_intro_cartoon_chapter_up);
        mChapterManager.setStackFromEnd(mIsOrder);
        mChapterManager.setReverseLayout(mIsOrder);
    }

    private SeekBar.OnSeekBarChangeListener menuSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // The bar runs 0 to 100 over the pages of the chapter.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Ignores the drag when no pages have been counted yet.
            if (mPageCount > 0) {
                // E.g. progress 50 over 7 pages gives page 50*6/100 = 3, with integer division
                // rounding down.
                mPageLoader.skipToPage(seekBar.getProgress() * (mPageCount - 1) / 100);
            }
        }
    };

    private void toggleNightMode() {
        boolean night = !mModel.nightMode.get();
        mModel.nightMode.set(night);
        ReadSetting.getInstance().setNightMode(night);
        // Night mode overrides the theme without replacing the stored one, so leaving it restores
        // the chosen theme.
        mPageLoader.setBgTheme(night ? ReadSetting.NIGHT_MODE : ReadSetting.getInstance().getBgTheme());
    }

    private void onThemeBgChange(RadioGroup group, int checkedId) {
        // An id not in the theme array gives -1 and is ignored.
        int theme = indexOf(mView.getThemeBgIds(), checkedId);
        if (theme < 0) {
            return;
        }
        mModel.themeBgChecked.set(checkedId);
        ReadSetting.getInstance().setBgTheme(theme);
        // Picking a theme leaves night mode.
        if (mModel.nightMode.get()) {
            mModel.nightMode.set(false);
            ReadSetting.getInstance().setNightMode(false);
        }
        mPageLoader.setBgTheme(theme);
    }

    private void onPageModeChange(RadioGroup group, int checkedId) {
        // An id not in the page mode array gives -1 and is ignored.
        int mode = indexOf(mView.getPageModeIds(), checkedId);
        if (mode < 0) {
            return;
        }
        mModel.pageModeChecked.set(checkedId);
        ReadSetting.getInstance().setPageMode(mode);
        mPageView.setPageMode(mode);
    }

    /**
     * Text size in sp, from MIN_TEXT_SIZE to MAX_TEXT_SIZE; stored in pixels.
     */
    private void changeTextSize(int textSize) {
        // Out-of-range steps are dropped, so 40 + 1 leaves the size at 40.
        if (textSize < MIN_TEXT_SIZE || textSize > MAX_TEXT_SIZE) {
            return;
        }
        mModel.settingsFontSize.set(textSize);
        ReadSetting.getInstance().setTextSize(DisplayUtil.spToPx(textSize));
        // The loader gets the stored pixel size, cast to int.
        mPageLoader.setTextSize((int) ReadSetting.getInstance().getTextSize());
    }

    /**
     * Linear search returning the first matching index, or -1.
     */
    private static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A manual step or drag turns following the system off; the level is kept in ReadSetting.
     */
    private void changeBrightness(int brightness) {
        // The upper bound is the bar maximum held in the model.
        if (brightness < 0 || brightness > mModel.brightnessSeekBarMax.get()) {
            return;
        }
        mModel.brightnessSwitchChecked.set(false);
        mModel.brightnessSeekBarProgress.set(brightness);
        BrightnessUtils.setBrightness(mView, brightness);
        ReadSetting.getInstance().setBrightness(brightness);
        ReadSetting.getInstance().setBrightnessAuto(false);
    }

    private void onBrightnessAutoChange(CompoundButton button, boolean isChecked) {
        mModel.brightnessSwitchChecked.set(isChecked);
        ReadSetting.getInstance().setBrightnessAuto(isChecked);
        setReaderBrightness(isChecked);
    }

    /**
     * Following the system applies the system level; otherwise the stored one.
     */
    private void setReaderBrightness(boolean auto) {
        int brightness = auto ? BrightnessUtils.getScreenBrightness(mView) : ReadSetting.getInstance().getBrightness();
        BrightnessUtils.setBrightness(mView, brightness);
        // The bar shows the applied level in both modes.
        mModel.brightnessSeekBarProgress.set(brightness);
    }

    private SeekBar.OnSeekBarChangeListener brightnessSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Brightness applies when the drag ends, not on every step.
            changeBrightness(seekBar.getProgress());
        }
    };

    /**
     * @description 下载：需要登录
     **/
    private void onDownloadClick(View view) {
        // An empty stored token means the user is not logged in.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            ToastUtils.show("需要登录才能下载");
            AppManager.login();
            return;
        }
        // The catalog size goes as the chapter count, so it is 0 before the catalog loads.
        ARouter.getInstance().build("/app/book/novel/download_activity")
                .withString("book_id", mBookId)
                .withInt("book_chapter", mChapters.size())
                .withString("book_name", mBookInfo.getBookName())
                .withString("book_cover", mBookInfo.getBookCover())
                .withString("book_author", mBookInfo.getBookAuthor())
                .navigation();
    }

    private void onShareClick(View view) {
        // The shared link carries the stored login token.
        WxOpenUtils.shareUrl(mView, Config.Instance.getServerUrl() + "/share.html?token=" + SPUtils.getInstance().getString("token"),
                "示例书城", "阅读分享，分享有礼", 0, R.drawable.ic_reader_menu_share);
    }

    private void onCommentClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", mBookId);
        bundle.putString("book_type", String.valueOf(0));
        ARouter.getInstance().build("/app/comment_detail_activity").withBundle("key_bundle", bundle).navigation();
    }

    /**
     * @description 报错：当前章节
     **/
    private void reportError() {
        // An empty catalog reports an empty chapter title.
        String chapter = mChapters.isEmpty() ? "" : mChapters.get(mPageLoader.getChapterPos()).getChapterTitle();
        ReaderService.getInstance().reportBookError(mBookId, chapter).compose(bindToLifecycle()).subscribe(result -> {
            // Shows the server's message for replies other than 200.
            ToastUtils.show(result.getCode() == 200 ? "提交成功." : result.getMsg());
        }, throwable -> ToastUtils.show("网络异常"));
    }

    /**
     * @description 广告：非会员显示开屏、顶部、底部广告，倒计时结束后可关闭
     **/
    private void requestAdverts() {
        if (AppManager.isVip()) {
            return;
        }
        requestAdvert(ReadSetting.ADVERT_TYPE_SCREEN, mModel.advertScreenAdvertUrl, mModel.advertScreenAdvertVisible,
                mModel.advertScreenTimeText, mModel.advertScreenTimeEnable);
        requestAdvert(ReadSetting.ADVERT_TYPE_TOP, mModel.advertTopAdvertUrl, mModel.advertTopAdvertVisible,
                mModel.advertTopTimeText, mModel.advertTopTimeEnable);
        requestAdvert(ReadSetting.ADVERT_TYPE_BOTTOM, mModel.advertBottomAdvertUrl, mModel.advertBottomAdvertVisible,
                mModel.advertBottomTimeText, mModel.advertBottomTimeEnable);
    }

    private void requestAdvert(int type, ObservableField<String> url, ObservableBoolean visible,
                               ObservableField<String> timeText, ObservableBoolean timeEnable) {
        ReaderService.getInstance().getAdverts(type).compose(bindToLifecycle()).subscribe(result -> {
            // An advert shows only with code 200 and a non-empty image; failures stay silent.
            if (result.getCode() == 200 && result.getData() != null && !TextUtils.isEmpty(result.getData().getImage())) {
                mAdverts.put(type, result.getData());
                url.set(result.getData().getImage());
                visible.set(true);
                // Emits 0 to 5 at one-second steps starting now, so the label reads 5s down to 1s
                // and then the close text, with the close control enabled at 5 seconds.
                Observable.intervalRange(0, ADVERT_TIME + 1, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(time -> {
                            long left = ADVERT_TIME - time;
                            timeText.set(left > 0 ? left + "s" : "关闭");
                            timeEnable.set(left <= 0);
                        });
            }
        }, throwable -> {
        });
    }

    private void onAdvertClick(View view) {
        // Maps the clicked view to its advert type; any other view counts as the bottom advert.
        int type = view.getId() == R.id.iv_read_advert_screen ? ReadSetting.ADVERT_TYPE_SCREEN
                : view.getId() == R.id.iv_read_advert_top ? ReadSetting.ADVERT_TYPE_TOP : ReadSetting.ADVERT_TYPE_BOTTOM;
        AdvertDataBean advert = mAdverts.get(type);
        // An advert without a link does nothing when clicked.
        if (advert != null && !TextUtils.isEmpty(advert.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", advert.getUrl());
            ARouter.getInstance().build("/app/common_web_activity").withBundle("key_bundle", bundle).navigation();
        }
    }

    /**
     * @description 听书：用系统语音朗读当前页，读完翻到下一页继续
     **/
    private void startListen() {
        if (mModel.menuVisible.get()) {
            toggleMenu();
        }
        isListening = true;
        isListenPause = false;
        mModel.listenVisible.set(true);
        // The engine is created once and starts up asynchronously, so the first page is read from
        // the init callback; later starts read at once.
        if (mTts == null) {
            mTts = new TextToSpeech(mView, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    speakPage();
                } else {
                    ToastUtils.show("语音朗读不可用");
                }
            });
            mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Utterance callbacks arrive off the main thread, so the page turn is posted
                    // to the view; a failed turn stops listening.
                    mPageView.post(() -> {
                        // A pause or stop between the end of speech and the post means no turn.
                        if (isListening && !isListenPause && !mPageView.turnPage(true)) {
                            stopListen();
                        }
                    });
                }

                @Override
                public void onError(String utteranceId) {
                }
            });
        } else {
            speakPage();
        }
    }

    private void speakPage() {
        // Reads nothing until the engine exists, and only while listening and not paused.
        if (mTts == null || !isListening || isListenPause) {
            return;
        }
        String text = mPageLoader.getCurPageText();
        if (text != null) {
            mTts.setSpeechRate(mSpeechRate);
            mTts.setPitch(mPitch);
            // QUEUE_FLUSH drops any speech in progress, so a page, rate or pitch change restarts
            // from the current page.
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "page");
        }
    }

    private void toggleListenPause() {
        isListenPause = !isListenPause;
        if (isListenPause) {
            // Pausing stops speech; resuming rereads the whole current page from its start.
            mTts.stop();
        } else {
            speakPage();
        }
    }

    private void stopListen() {
        // Cleared first, so a pending done callback does not turn the page.
        isListening = false;
        if (mTts != null) {
            mTts.stop();
        }
        mModel.listenVisible.set(false);
        if (mModel.menuListenVisible.get()) {
            togglePanel(mModel.menuListenVisible, mModel.menuListenAnim);
        }
    }

    private void onSpeedChange(RadioGroup group, int checkedId) {
        // Slow is 0.7, fast is 1.5 and any other id is 1; speakPage restarts the current page at
        // the new rate.
        mSpeechRate = checkedId == R.id.ys_slow ? 0.7f : checkedId == R.id.ys_fast ? 1.5f : 1f;
        speakPage();
    }

    /**
     * The system voice has no speakers to pick, so each one reads at its own pitch.
     */
    private void onSpeakerChange(RadioGroup group, int checkedId) {
        // Any other speaker id falls back to pitch 1.
        mPitch = checkedId == R.id.girl_speaker ? 1.3f : checkedId == R.id.boy_speaker ? 0.8f
                : checkedId == R.id.children_speaker ? 1.6f : 1f;
        speakPage();
    }

    public void batteryChange(int level) {
        // Guarded because the loader exists only after initialize.
        if (mPageLoader != null) {
            mPageLoader.setBatteryLevel(level);
        }
    }

    public void timeChange() {
        if (mPageLoader != null) {
            mPageLoader.timeChange();
        }
    }

    /**
     * @description 下载进度：只显示本书的
     **/
    public void bookDownloadProgress(ChapterInfo chapterInfo, int progress) {
        if (chapterInfo != null && mBookId != null && mBookId.equals(chapterInfo.getBookId())) {
            mModel.downloadProgressVisible.set(true);
            mModel.downloadProgress.set(progress);
        }
    }

    public void bookDownloadFinish(boolean state) {
        mModel.downloadProgressVisible.set(false);
        mModel.downloadState.set(state);
        // The adapter exists only after initialize.
        if (mChapterAdapter != null) {
            mChapterAdapter.setDownloadState(state);
        }
    }

    /**
     * Keeps the reading position: the chapter index and the page in it.
     */
    private void saveRecord() {
        // There is nothing to save before initialize has set up the page loader.
        if (mPageLoader == null) {
            return;
        }
        mBookRecord.setBookChapter(mPageLoader.getChapterPos());
        mBookRecord.setBookPagePos(mPageLoader.getPagePos());
        BookRecordDbHelper.getInstance().save(mBookRecord);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the position each time the screen leaves the foreground.
        saveRecord();
    }

    @Override
    public void onDestroy() {
        if (mTts != null) {
            // shutdown releases the engine, and nulling it makes speakPage return at once
            // afterwards.
            mTts.shutdown();
            mTts = null;
        }
        if (mPageLoader != null) {
            mPageLoader.closeBook();
        }
        super.onDestroy();
    }
}
