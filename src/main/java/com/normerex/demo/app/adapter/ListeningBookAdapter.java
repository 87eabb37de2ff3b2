/*
 * Binds a listening-book detail screen as a multi-type list and drives a bound audio service from
 * its header row. Type 1 is the header with player controls, type 2 the recommended books, type 3
 * the comment title with its count, and type 4 one comment row. startPlay binds and starts
 * PlayingService, and onServiceConnected registers the adapter for the service's prepare,
 * complete, pause and error callbacks. Those callbacks and a Handler tick every 300 ms update the
 * seek label, spinner and previous/next buttons. dataList is the shared chapter cache that
 * currentNumber indexes and cacheCount mirrors; unBindService must run on leaving to hand state
 * back and stop the ticks.
 */
package com.normerex.demo.app.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.BookShelfJsonHelper;
import com.normerex.demo.app.mvp.dialog.AudioChapterPopup;
import com.normerex.demo.app.mvp.dialog.TimingDialog;
import com.normerex.demo.app.mvp.presenter.activity.ListeningBookDetailsPresenter;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.service.IService;
import com.normerex.demo.app.service.PlayingService;
import com.normerex.demo.event.CommentEvent;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.bean.CommentDataBean;
import com.normerex.demo.library.bean.CommentTitleBean;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.ListeningBookFirstItemData;
import com.normerex.demo.library.bean.ParcelableMap;
import com.normerex.demo.library.bean.RecommendedBook;
import com.normerex.demo.library.bean.RecommendedBookItemData;
import com.normerex.demo.library.bean.UniversalDataBean;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.entity.ListeningBookChapterBeanDao;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.util.BookUtil;
import com.normerex.demo.view.CircleProgressBar;
import com.normerex.demo.view.DragTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as three things: the service's audio callback, the chapter popup's download listener, and
 * the RxJava Observer that network calls subscribe to.
 */
public class ListeningBookAdapter extends BaseMultiItemQuickAdapter<UniversalDataBean, BaseViewHolder> implements PlayingService.OnAudioPrepareFinish,
        AudioChapterPopup.DownloadFinishListener, Observer {
    private String book_id;
    /**
     * Null until onServiceConnected, so every use before the first bind has to check it.
     */
    private IService bindService;
    private ImageView bookImg;
    private TextView book_name;
    private ImageView play_next;
    private ImageView precious;
    private ImageView playImg;
    private LinearLayout show_data;
    public ListeningBookData listeningBookData;
    private BasePopupView popupView;
    /**
     * Three id slots for the recommended-book names; imgiIdArray holds the matching cover slots.
     */
    int[] nameIdArray = {R.id.listening_book_name_first,
            R.id.listening_book_name_two, R.id.listening_book_name_third};
    int[] imgiIdArray = {R.id.listener_img_first, R.id.listener_img_two,
            R.id.listener_img_third};
    /**
     * Overwritten by each ClickListener constructor, so it holds the holder of the last header
     * bind.
     */
    private BaseViewHolder firstHelper;
    ListeningBookDetailsPresenter presenter;
    /**
     * Shared by every comment row's like request; the token and comment_id are overwritten on each
     * click.
     */
    HashMap<String, String> paraMap = new HashMap<>();
    private TextView chapter_count;
    private String old_book_id;
    private UniversalDataBean universalDataBean;
    private TextView tvCount;
    /**
     * Local comment total; it can run ahead of the server count as comments are added here.
     */
    private int commentCount;
    private boolean isBindService;
    /**
     * Index into dataList of the chapter playing or about to play; 0 means the header item's first
     * chapter.
     */
    private int currentNumber = 0;
    /**
     * Usually dataList.size(), refreshed wherever the list changes; the previous/next limits
     * compare against cacheCount - 1.
     */
    private int cacheCount;
    private ListeningBookFirstItemData mListeningBookFirstItemData;
    private DragTextView dragTextView;
    /**
     * Seek position as a fraction 0..1 of the duration, set on drag release and reset to 0 on a
     * chapter change.
     */
    private float fraction;
    /**
     * Formatted total duration, the right half of the "position/duration" label.
     */
    private String time;
    private int currentPlayingPosition;
    /**
     * Progress saved by recordPlayingPosition, used as the seek target on the next prepare.
     */
    private int currentPlayingPosition1;
    /**
     * True when the screen is reopened for a book the service may still be playing;
     * onServiceConnected then restores state from the service.
     */
    private boolean backTo;
    private int index;
    private CircleProgressBar circleProgressBar;
    /**
     * isNext and isPrecious mark a previous/next switch in flight, and onPreparedFinish clears
     * both.
     */
    private boolean isNext;
    private boolean isPrecious;
    private AudioChapterPopup chapterPopup;
    private TimingDialog timingDialog;
    /**
     * Set by recordPlayingPosition; makes the next prepare seek to currentPlayingPosition1 and is
     * cleared once used.
     */
    private boolean playingFromLastPosition;
    /**
     * True until the first startPlay, so the first play tap starts the service instead of
     * toggling.
     */
    private boolean isInit = true;
    /**
     * The what code of the progress-refresh tick; removing it stops the refresh loop.
     */
    private static final int UPDATA_PROGRESS = 10000;
    private boolean isFromDialog;
    private ArrayList<ListeningBookChapterBean> dataList = new ArrayList<>();
    /**
     * Page of chapters fetched so far, starting at 1; pageLast is the last page number reported by
     * the server.
     */
    private int currentPage = 1;
    private int pageLast;

    /**
     * The constructor only stores arguments and registers the four view types; the token is read
     * once here, and a like re-reads it at click time.
     */
    public ListeningBookAdapter(List<UniversalDataBean> data, ListeningBookDetailsPresenter presenter, String book_id, String old_book_id, boolean backTo, int index) {
        super(data);
        this.book_id = book_id;
        this.old_book_id = old_book_id;
        this.presenter = presenter;
        this.backTo = backTo;
        this.index = index;
        paraMap.put("token", SPUtils.getInstance().getString("token"));
        // View types 1 to 4 map to these layouts; convert casts each item to the bean that goes
        // with its type.
        addItemType(1, R.layout.listening_book_first_item_layout);
        addItemType(2, R.layout.listening_book_second_item_layout);
        addItemType(3, R.layout.listening_book_third_item_layout);
        addItemType(4, R.layout.listening_book_fourth_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversalDataBean item) {
        // Built lazily on the first bind of any row because mContext is needed.
        if (timingDialog == null)
            timingDialog = new TimingDialog(mContext, this);
        // An item whose type does not match its bean class fails the cast in the case below.
        switch (helper.getItemViewType()) {
            case 1:
                setFirstItemData(helper, (ListeningBookFirstItemData) item);
                break;
            case 2:
                setThirdItemData(helper, (RecommendedBookItemData) item);
                break;
            case 3:
                setFourthItemData(helper, (CommentTitleBean) item);
                break;
            case 4:
                setFifthItemData(helper, (CommentDataBean) item);
                break;
        }
    }

    /**
     * Passes the timing dialog's value to the service; it is dropped before the service is
     * connected.
     */
    public void setTimeTask(long time) {
        if (bindService != null)
            bindService.setTimeTask(time);

    }

    /**
     * Caches the header's views in fields, so the service callbacks, the handler and the click
     * handlers all need the header to have been bound first.
     */
    private void setFirstItemData(BaseViewHolder helper, ListeningBookFirstItemData item) {
        mListeningBookFirstItemData = item;
        bookImg = helper.getView(R.id.book_img);
        book_name = helper.getView(R.id.book_name);
        play_next = helper.getView(R.id.play_next);
        precious = helper.getView(R.id.precious);
        playImg = helper.getView(R.id.play_img);
        chapter_count = helper.getView(R.id.tv_chapter_count);
        show_data = helper.getView(R.id.show_data);
        circleProgressBar = helper.getView(R.id.circlebar);
        // With no chapter cache loaded there is nothing to advance to, so next is drawn and set as
        // unavailable.
        if (dataList.size() == 0) {
            play_next.setClickable(false);
            play_next.setImageResource(R.drawable.no_play_next_img);
        } else {
            play_next.setClickable(true);
            play_next.setImageResource(R.drawable.play_next_img);
        }
        if (!TextUtils.isEmpty(item.getTingshu_image()))
            BookUtil.showCoverIcon(bookImg, item.getTingshu_image());
        if (item != null&&item.getFirst_chapter()!=null&&!TextUtils.isEmpty(item.getFirst_chapter().getChapter_name()))
            ((TextView) helper.getView(R.id.book_name)).setText(item.getFirst_chapter().getChapter_name());
        if (!TextUtils.isEmpty(item.getTingshu_author()))
            ((TextView) helper.getView(R.id.book_author)).setText(item.getTingshu_author());
        // Shows the episode count with the "集" (episodes) suffix.
        chapter_count.setText(item.getCount() + "集");
        item.getFirst_chapter();
        // Every control gets its own ClickListener, but all of them carry the same header item.
        helper.getView(R.id.play_img).setOnClickListener(new ClickListener(helper, item));
        dragTextView = helper.getView(R.id.dragtextview);
        dragTextView.setText("00:00/00:00");
        dragTextView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change removes pending ticks, so a queued tick cannot overwrite the
                // thumb while it is dragged.
                handler.removeMessages(UPDATA_PROGRESS);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                float progress = seekBar.getProgress();
                // Float division keeps the fraction. Max is set to the duration in ms, so for
                // progress 50000 of max 200000 the fraction is 0.25 and the seek goes to 0.25 ×
                // 200000 = 50000.
                fraction = progress / seekBar.getMax();
                if (bindService != null) {
                    int totalTime = (int) bindService.getTotalTime();
                    int duration = (int) (fraction * totalTime);
                    Message message = Message.obtain();
                    message.what = UPDATA_PROGRESS;
                    // The refresh loop restarts at once, before the seek is issued, because
                    // dragging removed its pending tick.
                    handler.sendEmptyMessageDelayed(message.what, 0);
                    bindService.setSeekTo(duration);
                }
            }
        });
        play_next.setOnClickListener(new ClickListener(helper, item));
        precious.setOnClickListener(new ClickListener(helper, item));
        show_data.setOnClickListener(new ClickListener(helper, item));
        helper.getView(R.id.btn_timing).setOnClickListener(new ClickListener(helper, item));
        helper.getView(R.id.join_bookshelf).setOnClickListener(new ClickListener(helper, item));
        // Rebinding the header while the service plays keeps the pause icon in step.
        if (bindService != null && bindService.isPlaying())
            playImg.setImageResource(R.drawable.play_pause_img);
    }

    /**
     * The service calls this when a chapter is ready. It hides the spinner, re-enables
     * previous/next, and sets the bar maximum to the duration in ms.
     */
    @Override
    public void onPreparedFinish() {
        circleProgressBar.setVisibility(View.GONE);
        circleProgressBar.stop();
        play_next.setClickable(true);
        precious.setClickable(true);
        // Stale ticks are removed first; each branch below queues exactly one new tick.
        handler.removeMessages(UPDATA_PROGRESS);
        long totalTime = bindService.getTotalTime();
        if (timingDialog != null) {
            timingDialog.setCurrentChapterTime(totalTime);
        }
        int time1 = (int) totalTime;
        time = BookUtil.getDate(time1);
        Message message = Message.obtain();
        dragTextView.setMax(time1);
        // A normal start, not a previous/next switch: it resumes at a saved position or at a
        // dragged fraction, or else starts from zero.
        if (!isNext && !isPrecious) {
            if (playingFromLastPosition) {
                bindService.setSeekTo(currentPlayingPosition1);
                String date = BookUtil.getDate(currentPlayingPosition1);
                dragTextView.setText(date + "/" + time);
            } else {
                dragTextView.setProgress(0);
                dragTextView.setText("00:00/" + time);
            }
            // A fresh start ticks at once. Otherwise the tick carries the target position in obj,
            // and the handler seeks to it if playback has not begun.
            if (fraction == 0 && !playingFromLastPosition) {
                message.what = UPDATA_PROGRESS;
                handler.sendEmptyMessage(message.what);
            } else {
                // For example, a fraction of 0.5 of a 240000 ms chapter gives progress 120000.
                int CurrentProgress = (int) (fraction * (dragTextView.getMax()));
                dragTextView.setProgress(playingFromLastPosition ? currentPlayingPosition1 : CurrentProgress);
                message.what = UPDATA_PROGRESS;
                message.obj = playingFromLastPosition ? currentPlayingPosition1 : CurrentProgress;
                // Cleared only here and on previous/next, so a saved position is applied once.
                playingFromLastPosition = false;
                handler.sendMessageDelayed(message, 300);
            }
            playImg.setImageResource(R.drawable.play_pause_img);
        } else {
            isNext = false;
            isPrecious = false;
            message.what = UPDATA_PROGRESS;
            fraction = 0;
            dragTextView.setProgress(0);
            dragTextView.setText("00:00/" + time);
            handler.sendEmptyMessageDelayed(message.what, 300);
        }

    }

    @Override
    public void onCompleted(int currentNumber) {
        this.currentNumber = currentNumber;
        fraction = 0;
        changeData(true);
        handler.removeMessages(UPDATA_PROGRESS);
        // Only the middle and last cases are handled; index 0 leaves the buttons as they were.
        // With cacheCount 20, index 19 disables next.
        if (currentNumber > 0 && currentNumber < cacheCount - 1) {
            play_next.setImageResource(R.drawable.play_next_img);
            play_next.setClickable(true);
            precious.setImageResource(R.drawable.play_previour_img);
            precious.setClickable(true);
        } else if (currentNumber == cacheCount - 1) {
            play_next.setImageResource(R.drawable.no_play_next_img);
            play_next.setClickable(false);
            precious.setImageResource(R.drawable.play_previour_img);
            precious.setClickable(true);
        }
    }

    @Override
    public void onPausePlaying() {
        pausePlaying();
    }

    @Override
    public void onPlaying() {
        // The spinner shows while audio loads and is hidden again in onPreparedFinish or
        // onPlayingError.
        if (circleProgressBar != null) {
            circleProgressBar.setVisibility(View.VISIBLE);
            circleProgressBar.start();
        }
    }

    /**
     * Needs the header bound, because book_name is set there.
     */
    public void changeBookName(String chaptName) {
        book_name.setText(chaptName);
    }

    @Override
    public void onPlayingError() {
        if (circleProgressBar != null) {
            circleProgressBar.stop();
            circleProgressBar.setVisibility(View.GONE);
        }
        play_next.setClickable(true);
        precious.setClickable(true);
    }

    /**
     * Does nothing until the chapter popup has been opened once.
     */
    public void downloadState() {
        if (chapterPopup != null) {
            chapterPopup.downloadState();
        }

    }

    /**
     * Unlike pausePlay, this also pauses the service; it needs bindService non-null.
     */
    private void pausePlaying() {
        bindService.pause();
        Message message = Message.obtain();
        message.what = UPDATA_PROGRESS;
        handler.removeMessages(message.what);
        playImg.setImageResource(R.drawable.start_play_img);
    }

    /**
     * One instance per header control. Its constructor overwrites the adapter-wide
     * universalDataBean and firstHelper, which the play path then reads.
     */
    class ClickListener implements View.OnClickListener {
        private BaseViewHolder helper;

        public ClickListener(BaseViewHolder helper, UniversalDataBean item) {
            universalDataBean = item;
            this.helper = helper;
            firstHelper = helper;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The dialog is built in convert, so the null check here only matters if no row
                // was bound.
                case R.id.btn_timing:
                    if (timingDialog == null) {
                        timingDialog = new TimingDialog(mContext, ListeningBookAdapter.this);
                    }
                    if (timingDialog != null && !timingDialog.isShowing()) {
                        timingDialog.show();
                    }
                    break;
                // Needs a stored token, else it opens login. It sends this book as a one-item
                // shelf list with book type 2.
                case R.id.join_bookshelf:
                    String token = SPUtils.getInstance().getString("token");
                    if (!TextUtils.isEmpty(token)) {
                        List<BookInfo> booklist = new ArrayList<>();
                        ListeningBookFirstItemData data = (ListeningBookFirstItemData) universalDataBean;
                        final BookInfo bookInfo = new BookInfo();
                        bookInfo.setBookId(data.getTingshu_id());
                        bookInfo.setBookType(2);
                        booklist.add(bookInfo);
                        // The view's context is cast to ListeningBookDetailsActivity to bind the
                        // request to its lifecycle, so the adapter must be shown inside that
                        // activity.
                        ReaderService.getInstance().putBookShelfBooks(token, booklist).compose(((ListeningBookDetailsActivity) book_name.getContext()).<ResultData<JsonArray>>bindToLifecycle()).map(new HttpSuccessFunc<ResultData<JsonArray>>() {
                            @Override
                            public void call(ResultData<JsonArray> result) {
                                // Code 200 updates the local shelf, shows an added-to-shelf toast
                                // and posts BookAddEvent; any other code shows the server message.
                                if (result.getCode() == 200) {
                                    BookShelfJsonHelper.parseResult((ListeningBookDetailsActivity) book_name.getContext(), result.getData());
                                    ToastUtils.show("加入书架成功");
                                    EventBus.getDefault().post(new BookAddEvent());
                                } else {
                                    ToastUtils.show(result.getMsg());
                                }
                            }
                        }).onErrorResumeNext(new HttpFailFunc<ResultData<JsonArray>>() {
                            @Override
                            public void call(Throwable t) {
                                ToastUtils.show("加入失败");
                            }
                        }).subscribe(ListeningBookAdapter.this);
                    } else {
                        AppManager.login();
                    }
                    break;
                case R.id.play_img:
                    // The first tap, a tap after previous/next, or a tap after a saved position
                    // starts the service afresh through startPlay instead of toggling.
                    if (isNext || isPrecious || isInit || playingFromLastPosition) {
                        // A listener dropped by an earlier unBindService is put back before
                        // playback begins.
                        if (bindService != null && bindService.getOnAudioPrepareFinish() == null) {
                            setOnAudioPrepareFinishListener();

                        }
                        circleProgressBar.setVisibility(View.VISIBLE);
                        circleProgressBar.start();
                        startPlay(universalDataBean);
                        ((ImageView) helper.getView(R.id.play_img)).setImageResource(R.drawable.play_pause_img);
                        // Sends an "audio_event" broadcast carrying this book id.
                        Intent startIntent = new Intent("audio_event");
                        startIntent.putExtra("book_ID", book_id);
                        mContext.sendBroadcast(startIntent);
                        return;
                    }
                    // Otherwise the tap toggles: a pause stops the ticks, and a resume restarts
                    // them after 300 ms.
                    if (bindService != null && bindService.isPlaying()) {
                        pausePlaying();
                    } else if (bindService != null && !bindService.isPlaying()) {
                        bindService.startPlaying();
                        Message message = Message.obtain();
                        message.what = UPDATA_PROGRESS;
                        handler.sendEmptyMessageDelayed(message.what, 300);
                        ((ImageView) helper.getView(R.id.play_img)).setImageResource(R.drawable.play_pause_img);
                    }
                    break;
                case R.id.play_next:
                    // The gate checks the index before the increment. At index 9 a non-VIP user
                    // passes here, and playingNext then rejects index 10 with the toast.
                    if (currentNumber < 10 || AppManager.isVip()) {
                        // Clicks are blocked first; the state checks below unblock them unless the
                        // new index is the last.
                        play_next.setClickable(false);
                        currentNumber += 1;
                        // Stepping past the end puts the index back to cacheCount - 1 and returns
                        // with next still blocked.
                        if (currentNumber >= cacheCount) {
                            currentNumber = cacheCount - 1;
                            return;
                        } else {
                            isNext = true;
                            playingFromLastPosition = false;
                            changeData(true);
                            // With cacheCount 20, an index from 1 to 18 enables both buttons, and
                            // index 19 disables next.
                            if (currentNumber > 0 && currentNumber < cacheCount - 1) {
                                play_next.setImageResource(R.drawable.play_next_img);
                                play_next.setClickable(true);
                                precious.setImageResource(R.drawable.play_previour_img);
                                precious.setClickable(true);
                            } else if (currentNumber == cacheCount - 1) {
                                play_next.setImageResource(R.drawable.no_play_next_img);
                                play_next.setClickable(false);
                                precious.setImageResource(R.drawable.play_previour_img);
                                precious.setClickable(true);
                            }
                            // Tells the service to switch chapters; onPreparedFinish then sees
                            // isNext and restarts the progress at 0.
                            playingNext(true);
                        }
                    } else {
                        ToastUtils.show("非VIP只能听10节内容.");
                    }
                    break;
                case R.id.precious:
                    // Mirror of next: the gate uses the index before the decrement, and stepping
                    // below 0 clamps to 0 and returns with previous blocked.
                    if (currentNumber < 10 || AppManager.isVip()) {
                        precious.setClickable(false);
                        currentNumber -= 1;
                        if (currentNumber < 0) {
                            currentNumber = 0;
                            return;
                        } else {
                            isPrecious = true;
                            playingFromLastPosition = false;
                            changeData(false);
                            if (currentNumber > 0 && currentNumber < cacheCount - 1) {
                                play_next.setImageResource(R.drawable.play_next_img);
                                play_next.setClickable(true);
                                precious.setImageResource(R.drawable.play_previour_img);
                                precious.setClickable(true);
                            } else if (currentNumber == 0) {
                                precious.setImageResource(R.drawable.no_play_previour_img);
                                precious.setClickable(false);
                                play_next.setImageResource(R.drawable.play_next_img);
                                play_next.setClickable(true);
                            }
                            playingNext(false);
                        }
                    } else {
                        ToastUtils.show("非VIP只能听10节内容.");
                    }
                    break;
                case R.id.show_data:
                    // The popup is created once and reused; the adapter registers as its download
                    // listener, so onDownloading and syncPreviousPageValue come back here.
                    if (popupView == null || chapterPopup == null) {
                        chapterPopup = new AudioChapterPopup(mContext, book_id,mListeningBookFirstItemData);
                        if (listeningBookData != null) {
                            chapterPopup.chaterName = listeningBookData.getTingshuName();
                            // Builds the popup subtitle from the total episode count and the
                            // update time.
                            chapterPopup.chapterInfo = "共" + listeningBookData.getCount() + "集，连载中更新于" + listeningBookData.getUpdataTime();
                        }
                        popupView = new XPopup.Builder(mContext).moveUpToKeyboard(false).asCustom(chapterPopup);
                        chapterPopup.setDownloadFinishListener(ListeningBookAdapter.this);
                    }
                    if (chapterPopup != null) {
                        // Each opening tells the popup how many pages the adapter has loaded.
                        chapterPopup.syncCurrentPage(currentPage);
                    }
                    popupView.show();
                    break;
            }
        }
    }

    /**
     * Forwards the switch only when the service holds this same book and the index is within the
     * cache.
     */
    private void playingNext(boolean isPlayingNext) {
        if (currentNumber <= dataList.size() && bindService != null && bindService.getBookId().equals(book_id)) {
            // A non-VIP user at index 10 or above gets the toast; the return also skips the paging
            // below.
            if (currentNumber >= 10 && !AppManager.isVip()) {
                ToastUtils.show("非VIP只能听10节内容.");
                return;
            }
            bindService.playingNext(currentNumber, isPlayingNext);
        }
        // Load the next page of chapters when nearing the end of the cached list
        if (currentNumber == dataList.size() - 6) {
            // Once the server's last page equals the loaded page, no further fetch is made.
            if (pageLast == currentPage) {
                return;
            }
            UserService.getInstance().getAllOfChapterData(book_id).compose(((ListeningBookDetailsActivity) book_name.getContext()).bindToLifecycle()).map(new HttpSuccessFunc<ResultData<WrapChapterBean>>() {
                @Override
                public void call(ResultData<WrapChapterBean> result) {
                    // On code 200 each new chapter is tagged with this book id, stored, and
                    // appended, and currentPage and cacheCount are advanced.
                    if (result.getCode() == 200) {
                        pageLast = result.getData().getPage_last();
                        List<ListeningBookChapterBean> data = result.getData().getData();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setBook_id(book_id);
                        }
                        GreenDBManager.getInstance().getDaoSession().getListeningBookChapterBeanDao().insertInTx(data);
                        currentPage++;
                        dataList.addAll(data);
                        cacheCount = dataList.size();
                    }
                }
            }).onErrorResumeNext(new HttpFailFunc<ResultData<WrapChapterBean>>() {
                @Override
                public void call(Throwable t) {

                }
            }).subscribe(this);
        }
    }

    /**
     * Refreshes cacheCount as well, so call it after dataList holds the chapters.
     */
    public void setCurrentNumber(int currentNumber) {
        cacheCount = dataList.size();
        this.currentNumber = currentNumber;
    }

    //改变上下首按钮的状态
    public void checkPNStatus(int currentNumber) {
        // Uses setEnabled rather than setClickable. The upper bound is the count of chapters loaded.
        if (currentNumber <= 0) {
            // Index 0 or below is checked first. With a single chapter (cacheCount 1), index 0
            // therefore keeps next enabled.
            precious.setEnabled(false);
            play_next.setEnabled(true);
            precious.setImageResource(R.drawable.no_play_previour_img);
            play_next.setImageResource(R.drawable.play_next_img);
        } else if (currentNumber >= cacheCount - 1) {
            // With cacheCount 20, any index from 19 up disables next.
            precious.setEnabled(true);
            play_next.setEnabled(false);
            precious.setImageResource(R.drawable.play_previour_img);
            play_next.setImageResource(R.drawable.no_play_next_img);
        } else {
            precious.setEnabled(true);
            play_next.setEnabled(true);
            precious.setImageResource(R.drawable.play_previour_img);
            play_next.setImageResource(R.drawable.play_next_img);
        }
    }

    /**
     * Starts playback at the index MediaPlayerManager remembers for this book. indexMap must hold
     * an entry for book_id, because the Integer is unboxed into an int.
     */
    public void firstPlaying(BaseViewHolder helper, UniversalDataBean item) {
        if (bindService != null && bindService.getOnAudioPrepareFinish() == null)
            setOnAudioPrepareFinishListener();
        cacheCount = dataList.size();
        currentNumber = MediaPlayerManager.getInstance().indexMap.get(book_id);
        // Same button rules as next/previous, and index 0 only changes the previous button.
        if (currentNumber > 0 && currentNumber < cacheCount - 1) {
            play_next.setImageResource(R.drawable.play_next_img);
            play_next.setClickable(true);
            precious.setImageResource(R.drawable.play_previour_img);
            precious.setClickable(true);
        } else if (currentNumber == cacheCount - 1) {
            play_next.setImageResource(R.drawable.no_play_next_img);
            play_next.setClickable(false);
            precious.setImageResource(R.drawable.play_previour_img);
            precious.setClickable(true);
        } else if (currentNumber == 0) {
            precious.setImageResource(R.drawable.no_play_previour_img);
            precious.setClickable(false);
        }
        changeData(true);
        ((ImageView) helper.getView(R.id.play_img)).setImageResource(R.drawable.play_pause_img);
        Intent startIntent = new Intent("audio_event");
        startIntent.putExtra("book_ID", book_id);
        mContext.sendBroadcast(startIntent);
        startPlay(item);
    }

    /**
     * Non-VIP users can play only indices 0 to 9; a higher index shows the toast and starts
     * nothing.
     */
    private void startPlay(UniversalDataBean item) {
        if (currentNumber < 10 || AppManager.isVip()) {
            isInit = false;
            // Index 0 takes the header item's first chapter URL, and any other index reads
            // dataList, which must hold that index. The item must be the header bean.
            Intent startIntent = new Intent(mContext,
                    PlayingService.class).putExtra("tingshu_id", book_id)
                    .putExtra("currentPage", currentPage)
                    .putExtra(
                            "path",
                            currentNumber == 0 ? ((ListeningBookFirstItemData) item).getFirst_chapter().getUrl() : dataList.get(currentNumber).getUrl())
                    .putExtra("currentPosition", currentNumber)
                    .putExtra("userImgUrl",
                            ((ListeningBookFirstItemData) item).getTingshu_image());
            // Binding delivers the IService to connection, and starting the service keeps it
            // running after unBindService unbinds; isBindService records whether the bind
            // succeeded.
            isBindService = mContext.bindService(startIntent, connection,
                    Context.BIND_AUTO_CREATE);
            mContext.startService(startIntent);
        } else {
            ToastUtils.show("非VIP只能听10节内容.");
            return;
        }
    }

    /**
     * Both getters return what the last ClickListener stored, so they are null until the header
     * has been bound.
     */
    public BaseViewHolder getFirstHelper() {
        return firstHelper;
    }

    public UniversalDataBean getUniversalDataBean() {
        return universalDataBean;
    }

    /**
     * Shows the name of the chapter at currentNumber when it is cached and always rewinds the bar
     * to 0; the flag does not change the result.
     */
    private void changeData(boolean isNextClick) {
        if (dataList.size() != 0 && currentNumber < dataList.size()) {
            book_name.setText(dataList.get(currentNumber).getChapter_name());
        }
        dragTextView.setProgress(0);
    }

    private void setThirdItemData(BaseViewHolder helper,
                                  RecommendedBookItemData item) {
        // A row with no recommendations is hidden entirely.
        if (ArrayUtil.isEmpty(item.getRecommended_books())) {
            helper.getConvertView().setVisibility(View.GONE);
            return;
        }
        helper.getConvertView().setVisibility(View.VISIBLE);
        // Three slots each for buttons, layouts, images and names, so at most three recommended
        // books can be shown.
        int buttonIds[] = {R.id.play_first_button, R.id.play_second_button,
                R.id.play_third_button};
        int layoutIds[] = {R.id.play_first_layout, R.id.play_second_layout,
                R.id.play_third_layout};
        for (int i = 0; i < item.getRecommended_books().size(); i++) {
            helper.getView(layoutIds[i]).setVisibility(View.VISIBLE);
            // The index is copied to a final local so each click handler opens its own book.
            int finalI = i;
            helper.getView(buttonIds[i]).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext,
                                    ListeningBookDetailsActivity.class);
                            // Opens a new details screen for the chosen book and passes this book
                            // as old_book_id.
                            intent.putExtra("book_id", item
                                    .getRecommended_books().get(finalI).getId());
                            intent.putExtra("old_book_id",
                                    ListeningBookAdapter.this.book_id);
                            mContext.startActivity(intent);
                        }
                    });
        }
        if (item.getRecommended_books() == null
                || item.getRecommended_books().size() == 0) {
            return;
        }
        List<RecommendedBook> recommended_books = item.getRecommended_books();
        for (int i = 0; i < recommended_books.size(); i++) {
            BookUtil.showCoverIcon((ImageView) helper.getView(imgiIdArray[i]),
                    recommended_books.get(i).getTingshu_image());
            ((TextView) helper.getView(nameIdArray[i])).setText(recommended_books
                    .get(i).getTingshu_name());
        }
    }

    /**
     * Shows the larger of the local and server counts. With 12 local and 10 from the server it
     * shows 12; with 15 from the server it adopts 15.
     */
    private void setFourthItemData(BaseViewHolder helper,
                                   CommentTitleBean item) {
        // Kept so setCommentCount can update the label without a rebind.
        tvCount = helper.getView(R.id.comment_count);
        if (commentCount >= item.getCommentCount()) {
            tvCount.setText("评论" + commentCount);
        } else {
            commentCount = item.getCommentCount();
            if (item != null) {
                tvCount.setText("评论" + item.getCommentCount());
            }
        }
    }

    /**
     * Adds a delta to the running count and posts the new total as a CommentEvent; a title row not
     * bound yet (below the screen) shows it when it binds.
     */
    public void setCommentCount(int commentCount) {
        // From 12 with a delta of 1, both the event and the label carry 13.
        this.commentCount += commentCount;
        CommentEvent commentEvent = new CommentEvent();
        commentEvent.commentCount = this.commentCount;
        EventBus.getDefault().post(commentEvent);
        if (tvCount != null)
            tvCount.setText("评论" + this.commentCount + "");
    }

    /**
     * Changes only the ticks and the icon and does not call the service, unlike pausePlaying.
     */
    public void pausePlay() {
        handler.removeMessages(UPDATA_PROGRESS);
        playImg.setImageResource(R.drawable.start_play_img);
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter. Each tick
     * re-queues itself every 300 ms until UPDATA_PROGRESS is removed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATA_PROGRESS) {
                int currentPosition;
                // A tick with obj carries a seek target and seeks to it only while paused;
                // clearing obj makes the next tick read the live position.
                if (msg.obj != null) {
                    currentPosition = (int) msg.obj;
                    if (!bindService.isPlaying())
                        bindService.setSeekTo(currentPosition);
                    msg.obj = null;
                } else {
                    // Needs bindService and the header bound, so no tick may be queued before the
                    // service connects.
                    currentPosition = (int) bindService.getCurrenPosition();
                }
                dragTextView.setProgress(currentPosition);
                String date = BookUtil.getDate(currentPosition);
                dragTextView.setText(date + "/" + time);
                Message message = Message.obtain();
                message.what = UPDATA_PROGRESS;
                handler.sendEmptyMessageDelayed(message.what, 300);
            }
        }
    };
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service's binder must implement IService. Registering here routes its callbacks
            // to this adapter.
            bindService = (IService) service;
            bindService.setOnAudioPrepareFinish(ListeningBookAdapter.this);
            // On returning, the index comes from the service, the chapter name from "bookName"
            // saved by unBindService, and the page from MediaPlayerManager.
            if (backTo) {
                isInit = false;
                currentNumber = bindService.getCurrentCounting();
                book_name.setText(SPUtils.getInstance().getString("bookName"));
                cacheCount = dataList.size();
                if (currentNumber > 0 && currentNumber < cacheCount - 1) {
                    play_next.setImageResource(R.drawable.play_next_img);
                    play_next.setClickable(true);
                    precious.setImageResource(R.drawable.play_previour_img);
                    precious.setClickable(true);
                } else if (currentNumber == cacheCount - 1) {
                    play_next.setImageResource(R.drawable.no_play_next_img);
                    play_next.setClickable(false);
                    precious.setImageResource(R.drawable.play_previour_img);
                    precious.setClickable(true);
                } else if (currentNumber == 0) {
                    precious.setImageResource(R.drawable.no_play_previour_img);
                    precious.setClickable(false);
                }
                currentPage = MediaPlayerManager.getInstance().currentPage;
                // Records the restored index so firstPlaying can later start from it.
                MediaPlayerManager.getInstance().indexMap.put(book_id, currentNumber);
                int totalTime = (int) bindService.getTotalTime();
                dragTextView.setMax(totalTime);
                time = BookUtil.getDate(totalTime);
                int position = (int) bindService.getCurrenPosition();
                Message message = Message.obtain();
                message.what = UPDATA_PROGRESS;
                // Queues one tick carrying the current position after 200 ms to draw the bar; the
                // handler seeks only if playback is paused.
                message.obj = position;
                handler.sendMessageDelayed(message, 200);
                if (bindService.isPlaying())
                    playImg.setImageResource(R.drawable.play_pause_img);
                else
                    playImg.setImageResource(R.drawable.start_play_img);
            } else {
                // On a fresh open only the icon is synced with a service already playing.
                if (bindService.isPlaying())
                    playImg.setImageResource(R.drawable.play_pause_img);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Fills one comment row; a null bean leaves the recycled row as it was.
     */
    private void setFifthItemData(final BaseViewHolder helper, final CommentDataBean commentItemDataBean) {
        if (commentItemDataBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(commentItemDataBean.getUser_portrait())) {
            Glide.with(helper.getView(R.id.user_img).getContext())
                    .load(commentItemDataBean.getUser_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.user_img));
        }
        if (!TextUtils.isEmpty(commentItemDataBean.getIs_hot())) {
            // is_hot "1" labels the row as hottest comment, any other non-empty value as newest,
            // and an empty value hides the label.
            if (commentItemDataBean.getIs_hot().equals("1")) {
                ((TextView) helper.getView(R.id.comment_explain))
                        .setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.comment_explain))
                        .setText("最热评论");
            } else {
                ((TextView) helper.getView(R.id.comment_explain))
                        .setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.comment_explain))
                        .setText("最新评论");
            }
        } else {
            ((TextView) helper.getView(R.id.comment_explain))
                    .setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentItemDataBean.getUser_name())) {
            ((TextView) helper.getView(R.id.user_name)).setText(commentItemDataBean
                    .getUser_name());
            // The creation time is appended to the name after a "·" separator, but only when there
            // is a name.
            if (!TextUtils.isEmpty(commentItemDataBean.getCreated_at())) {
                String s = ((TextView) helper.getView(R.id.user_name)).getText().toString().trim();
                ((TextView) helper.getView(R.id.user_name)).setText(s + "·" + commentItemDataBean.getCreated_at());
            }
        }
        ((TextView) helper.getView(R.id.star_num)).setText(String.valueOf(commentItemDataBean.getGood_count()));
        // Status "1" draws the liked icon and "0" the not-liked icon; any other value leaves the
        // recycled icon as it was.
        if (!TextUtils.isEmpty(commentItemDataBean.getUser_good_status()) && commentItemDataBean.getUser_good_status().equals("1")) {
            ((ImageView) helper.getView(R.id.agree_star))
                    .setImageResource(R.drawable.ic_novel_intro_collect_success);
        } else if (!TextUtils.isEmpty(commentItemDataBean.getUser_good_status())
                && commentItemDataBean.getUser_good_status().equals("0")) {
            ((ImageView) helper.getView(R.id.agree_star))
                    .setImageResource(R.drawable.ic_novel_intro_comment_like_no);
        }
        if (!TextUtils.isEmpty(commentItemDataBean.getContent())) {
            ((TextView) helper.getView(R.id.comment_content)).setText(commentItemDataBean
                    .getContent());
        }
        ((ImageView) helper.getView(R.id.agree_star))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No token opens login, status "1" only toasts that the user already liked
                        // it, and status "0" sends the like.
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                            AppManager.login();
                        } else {
                            if (!TextUtils.isEmpty(commentItemDataBean
                                    .getUser_good_status())
                                    && commentItemDataBean.getUser_good_status()
                                    .equals("1")) {
                                com.blankj.utilcode.util.ToastUtils.showShort("您已点过赞了");
                            } else if (!TextUtils.isEmpty(commentItemDataBean
                                    .getUser_good_status())
                                    && commentItemDataBean.getUser_good_status()
                                    .equals("0")) {
                                // The bean is updated first, status 1 and count + 1, so the row
                                // redraws at once; the request is then sent through the presenter.
                                commentItemDataBean.setUser_good_status("1");
                                commentItemDataBean.setGood_count(commentItemDataBean.getGood_count() + 1);
                                // The token is re-read here because login may have happened after
                                // the adapter was built.
                                paraMap.put("token", SPUtils.getInstance()
                                        .getString("token"));
                                notifyItemChanged(helper.getLayoutPosition());
                                paraMap.put("comment_id", commentItemDataBean.getId());
                                presenter.clickLike(paraMap);
                            }
                        }
                    }
                });
    }

    /**
     * Needs bindService non-null; getService and sendService instead return null before
     * connecting.
     */
    public PlayingService.OnAudioPrepareFinish getOnAudioPrepareFinish() {
        return bindService.getOnAudioPrepareFinish();
    }

    /**
     * Registers this adapter again after unBindService or a fresh bind left the service without a
     * listener.
     */
    public void setOnAudioPrepareFinishListener() {
        if (bindService != null)
            bindService.setOnAudioPrepareFinish(this);
    }


    public IService getService() {
        return bindService;
    }

    /**
     * The popup delivers a downloaded page of chapters. Each is tagged with this book id, and a
     * copy holding id, name, url and book id is appended to dataList while the originals go to the
     * database.
     */
    @Override
    public void onDownloading(List<ListeningBookChapterBean> list, int currentPage) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setBook_id(book_id);
            ListeningBookChapterBean bean = new ListeningBookChapterBean();
            bean.setChapter_id(list.get(i).getChapter_id());
            bean.setChapter_name(list.get(i).getChapter_name());
            bean.setUrl(list.get(i).getUrl());
            bean.setBook_id(list.get(i).getBook_id());
            dataList.add(bean);
        }
        cacheCount = dataList.size();
        // Only a service playing this book gets the whole list and the adapter's own currentPage.
        if (bindService != null && book_id.equals(bindService.getBookId())) {
            bindService.setAudioResourceList(dataList);
            bindService.setCurrentPage(this.currentPage);
        }
        GreenDBManager.getInstance().getDaoSession().getListeningBookChapterBeanDao().insertInTx(list);
        isFromDialog = true;
        setDataList(dataList);
    }

    @Override
    public void syncPreviousPageValue(int page) {
        cacheCount = dataList.size();
        if (page > currentPage) {
            currentPage = page;
        }
        if (bindService != null && book_id.equals(bindService.getBookId())) {
            bindService.setCurrentPage(page);
        }
    }

    @Override
    public IService sendService() {
        return bindService;
    }

    /**
     * Saves the bar's progress in ms. The next prepare seeks to it, and the play tap then restarts
     * through startPlay.
     */
    public void recordPlayingPosition() {
        if (dragTextView != null) {
            playingFromLastPosition = true;
            currentPlayingPosition1 = dragTextView.getProgress();
        }
    }

    public List<ListeningBookChapterBean> initDataList() {
        // Loads at most the first 20 stored chapters of this book in rowid order; cacheCount comes
        // from a count of the same query.
        cacheCount = GreenDBManager.getInstance().getDaoSession().getListeningBookChapterBeanDao().queryBuilder().where(ListeningBookChapterBeanDao.Properties.Book_id.eq(String.valueOf(book_id))).limit(20).orderRaw("rowId asc").build().list().size();
        dataList = (ArrayList<ListeningBookChapterBean>) GreenDBManager.getInstance().getDaoSession().getListeningBookChapterBeanDao().queryBuilder().where(ListeningBookChapterBeanDao.Properties.Book_id.eq(String.valueOf(book_id))).limit(20).orderRaw("rowId asc").build().list();
        return dataList;
    }

    public void setDataList(List<ListeningBookChapterBean> list) {
        // The list is cast, so it must be an ArrayList.
        dataList = (ArrayList<ListeningBookChapterBean>) list;
    }

    public List<ListeningBookChapterBean> getDataList() {
        return dataList;
    }

    public void setBindStatus(boolean isBindService) {
        this.isBindService = isBindService;
    }

    /**
     * Runs only while bound. Clearing the listener first stops the service from calling back into
     * this screen's views.
     */
    public void unBindService() {
        if (bindService != null && connection != null && isBindService) {
            bindService.setOnAudioPrepareFinish(null);
            // For the book the service holds, the list, page and chapter name are saved for
            // onServiceConnected to read when backTo is set.
            if (book_id.equals(bindService.getBookId())) {
                MediaPlayerManager.getInstance().data = dataList;
                MediaPlayerManager.getInstance().currentPage = currentPage;
                // The chapter name stored under bookName is what onServiceConnected shows when
                // returning; with no loaded chapter at currentNumber, the name on screen is kept.
                SPUtils.getInstance().put("bookName", currentNumber < dataList.size() ? dataList.get(currentNumber).getChapter_name() : book_name.getText().toString());
            }
            // The cached chapter rows for this book are deleted on leaving, so the next visit
            // rebuilds the cache from the popup and paging; they stay while some are downloaded.
            if (ListeningBookChapterBeanHelper.getCountByBookIdAndIsDownload(book_id) == 0)
            GreenDBManager.getInstance().getDaoSession().getListeningBookChapterBeanDao().queryBuilder().where(ListeningBookChapterBeanDao.Properties.Book_id.eq(String.valueOf(book_id))).buildDelete().executeDeleteWithoutDetachingEntities();
            // Unbinding does not stop the started service. Removing every handler message ends the
            // tick loop, which would otherwise use views of a closed screen.
            mContext.unbindService(connection);
            handler.removeCallbacksAndMessages(null);
            // Broadcasts the service's play parameters wrapped in a ParcelableMap.
            Intent intent = new Intent("com.normerex.ting.app.service.PlayingService");
            Map<String, String> playParam = bindService.getPlayParam();
            ParcelableMap map = new ParcelableMap();
            map.setParaMap(playParam);
            intent.putExtra("playParam", map);
            mContext.sendBroadcast(intent);
            // The popup's own registrations are released only if it was ever opened.
            if (chapterPopup != null)
                chapterPopup.unRegister();
        }
    }

    /**
     * The four Observer methods are empty, so subscribed requests end here with no further effect.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
