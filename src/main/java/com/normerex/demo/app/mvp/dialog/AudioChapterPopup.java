/*
 * Shows a bottom sheet that lists a book's chapters. From it the user can pick a chapter to play
 * or queue one chapter for download, and the highlighted row follows playback. Chapters are loaded
 * from the local database when any are stored; otherwise they are requested from the network, and
 * non-empty network results also go to the owner through DownloadFinishListener. The selected row
 * index is shared with the player through MediaPlayerManager.indexMap, keyed by book id, and item
 * clicks, onShow and playChange all read or write it. setDownloadFinishListener must be called
 * before onCreate, because onCreate calls initData, which asks the listener for the service; the
 * EventBus registration made in onCreate ends only in unRegister.
 */
package com.normerex.demo.app.mvp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.app.adapter.AllOfChapterAdapter;
import com.normerex.demo.app.main.app.helper.ListenDownloadHelper;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.app.service.IService;
import com.normerex.demo.event.AudioPlayChangeEvent;
import com.normerex.demo.event.DialogChapterEvent;
import com.normerex.demo.event.ListenDownloadEvent;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResponseThrowable;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.bean.ListeningBookFirstItemData;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.entity.ListeningBookChapterBeanDao;
import com.normerex.demo.library.db.helper.DownloadManagerEntityHelper;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.view.CustomLoadMoreView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioChapterPopup extends BottomPopupView implements Observer, View.OnClickListener {
    private RecyclerView recyclerView;
    private ImageView collapseBtn;
    private AllOfChapterAdapter allOfChapterAdapter;
    /**
     * Backing list given to the adapter at creation; showData later passes the adapter a different
     * list.
     */
    private List<ListeningBookChapterBean> dataList = new ArrayList<>();
    private TextView chapterTextName;
    private TextView chapterTextInfo;
    /**
     * chaterName and chapterInfo are copied into the header views at the end of onCreate, so they
     * must be assigned before the popup is created to appear.
     */
    public String chaterName;
    public String chapterInfo;
    private DownloadFinishListener downloadFinishListener;
    /**
     * Number of 20-chapter pages found stored locally, set by initData or syncCurrentPage;
     * doRequest forwards network chapters to the listener only when currentPage is greater than
     * this value.
     */
    private int previousPageValue;
    /**
     * Never changed in this class; it is reported to the listener on dismiss.
     */
    private int currentPage = 1;
    private String bookId;

    private IService service;

    private ListeningBookFirstItemData mListeningBookFirstItemData;

    public AudioChapterPopup(@NonNull Context context, String book_id, ListeningBookFirstItemData mListeningBookFirstItemData) {
        super(context);
        bookId = book_id;
        this.mListeningBookFirstItemData = mListeningBookFirstItemData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        recyclerView = findViewById(R.id.recyclerView);
        chapterTextName = findViewById(R.id.chapter_name);
        chapterTextInfo = findViewById(R.id.chapter_info);
        collapseBtn = findViewById(R.id.collapse_btn);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Load-more is turned off, so the whole chapter list shows at once.
        allOfChapterAdapter = new AllOfChapterAdapter(R.layout.layout_chapter_dialog_item, dataList, 0);
        allOfChapterAdapter.setEnableLoadMore(false);
        allOfChapterAdapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(allOfChapterAdapter);
        collapseBtn.setOnClickListener(this);
        // Runs before the click listeners are attached and needs downloadFinishListener to be set
        // already.
        initData(bookId);
        allOfChapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A stored index past the end of the current list (for example 30 with 25 rows) is
            // reset to -1 so no stale row is unchecked.
            if (MediaPlayerManager.getInstance().indexMap.get(bookId) >= allOfChapterAdapter.getData().size()) {
                MediaPlayerManager.getInstance().indexMap.put(bookId, -1);
            }
            if (MediaPlayerManager.getInstance().indexMap.get(bookId) > -1) {//取消上一次选中
                allOfChapterAdapter.getData().get(MediaPlayerManager.getInstance().indexMap.get(bookId)).setChecked(false);
                adapter.notifyItemChanged(MediaPlayerManager.getInstance().indexMap.get(bookId));
            }
            allOfChapterAdapter.getData().get(position).setChecked(true);
            adapter.notifyItemChanged(position);
            // The new position is stored in the shared map so that onShow and playChange highlight
            // the same row.
            MediaPlayerManager.getInstance().indexMap.put(bookId, position);
            DialogChapterEvent event = new DialogChapterEvent();
            event.setCheckPosition(position);
            event.setBook_id(bookId);
            ListeningBookChapterBean chapter = allOfChapterAdapter.getData().get(position);
            event.setBookName(chapter.getChapter_name());
            // Plays the downloaded file when localPath names an existing file; otherwise it
            // streams from the chapter URL.
            event.setAudioUrl(!TextUtils.isEmpty(chapter.getLocalPath()) && new File(chapter.getLocalPath()).isFile() ? chapter.getLocalPath() : chapter.getUrl());
            EventBus.getDefault().post(event);
        });

        allOfChapterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_listen_intro_popup_download_state) {
                Object data = adapter.getData().get(position);
                if (data instanceof ListeningBookChapterBean) {
                    ListeningBookChapterBean book = (ListeningBookChapterBean) data;
                    // A chapter with flag 1 only gets a toast and no new download.
                    if (book.getFlag() == 1) {
                        ToastUtils.show("该章节正在下载中...");
                    } else if (ListeningBookChapterBeanHelper.checkDownload(book.getChapter_id()) != 1) {
                        List<ListeningBookChapterBean> books = new ArrayList<>();
                        books.add(book);
                        // Without book data no manager record is saved and the book is not added
                        // to the downloading set, but the download event is still posted.
                        if (null != mListeningBookFirstItemData) {
                            DownloadManagerEntity downloadManagerEntity = new DownloadManagerEntity();
                            downloadManagerEntity.setBookId(bookId);
                            downloadManagerEntity.setAuthor(mListeningBookFirstItemData.getTingshu_author());
                            downloadManagerEntity.setTitle(mListeningBookFirstItemData.getTingshu_name());
                            downloadManagerEntity.setCover(mListeningBookFirstItemData.getTingshu_image());
                            // Type 1 is the same 1 that prefixes the record id below.
                            downloadManagerEntity.setType(1);
                            // There is one record per book, with id "1_" plus bookId (book "88"
                            // gives "1_88"), so repeated chapter downloads reuse the same id.
                            downloadManagerEntity.setId(String.format("%s_%s", 1, bookId));
                            downloadManagerEntity.setUpdateTime(System.currentTimeMillis());
                            DownloadManagerEntityHelper.save(downloadManagerEntity);
                            // The contains check keeps each book id in the downloading collection
                            // only once, however many chapters are queued.
                            if (!ListenDownloadHelper.getInstance().downloading.contains(bookId)) {
                                ListenDownloadHelper.getInstance().downloading.add(bookId);
                            }
                        }
                        EventBus.getDefault().post(new ListenDownloadEvent(books));
                        // Redraws the tapped row so its download icon can show the new state.
                        adapter.notifyItemChanged(adapter.getData().indexOf(book));
                    }
                }
            }
        });

        chapterTextInfo.setText(chapterInfo);
        chapterTextName.setText(chaterName);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_audio_chapter_dialog;
    }


    /**
     * Redraws every row, for example after the owner sees a download change.
     */
    public void downloadState() {
        if (allOfChapterAdapter != null) {
            allOfChapterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onShow() {//展示dialog的时候回调
        super.onShow();
        // Only an index inside the list checks a row; -1 or a stale index leaves every row
        // unchecked.
        if (MediaPlayerManager.getInstance().indexMap.get(bookId) > -1 && MediaPlayerManager.getInstance().indexMap.get(bookId) < allOfChapterAdapter.getData().size()) {
            if (allOfChapterAdapter != null) {
                allOfChapterAdapter.getData().get(MediaPlayerManager.getInstance().indexMap.get(bookId)).setChecked(true);
                allOfChapterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDismiss() {
        // Reports currentPage to the owner before the popup closes.
        if (downloadFinishListener != null) {
            downloadFinishListener.syncPreviousPageValue(currentPage);
        }
        super.onDismiss();
    }

    /**
     * The owner must call this to stop event delivery, since onDismiss does not unregister.
     */
    public void unRegister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The Observer callbacks are empty; results are handled inside the map step of doRequest.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object value) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Replaces the stored-page count that initData computed, which changes whether doRequest
     * forwards chapters to the listener.
     */
    public void syncCurrentPage(int previousPageValue) {
        this.previousPageValue = previousPageValue;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of the window; for example a 1600 px window gives 1360 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * The owner receives fetched chapters with the current index, supplies the service used to
     * filter play events, and receives the page value on dismiss.
     */
    public interface DownloadFinishListener {
        void onDownloading(List<ListeningBookChapterBean> bean, int position);

        IService sendService();

        void syncPreviousPageValue(int previousPageValue);
    }

    private void initData(String bookId) {
        // The returned service is kept for playChange, which ignores events for other books.
        service = downloadFinishListener.sendService();
        // Reads at most 20 stored chapters of this book, ordered by chapter id.
        List<ListeningBookChapterBean> list = GreenDBManager.getInstance().getDaoSession().getListeningBookChapterBeanDao().queryBuilder().where(ListeningBookChapterBeanDao.Properties.Book_id.eq(bookId)).limit(20).orderAsc(ListeningBookChapterBeanDao.Properties.Chapter_id).build().list();
        // Because of the limit of 20 the result is 0 or 1: no stored rows gives 0, and 1 to 20
        // rows give ceil(n/20) = 1.
        previousPageValue = (int) (Math.ceil(list.size() * 1.0 / (20 * 1.0)));
        doRequest();
    }

    public int getDataCount() {
        if (allOfChapterAdapter != null) {
            return allOfChapterAdapter.getData().size();
        }
        return 0;
    }

    private void doRequest() {
        // Stored chapters are shown directly; the network is asked only when none are stored for
        // the book.
        List<ListeningBookChapterBean> dataByBookId = ListeningBookChapterBeanHelper.getDataByBookId(bookId);
        if (ArrayUtil.isEmpty(dataByBookId)) {
            UserService.getInstance()
                    .getAllOfChapterData(bookId)
                    .compose(((ListeningBookDetailsActivity) getContext()).bindToLifecycle())
                    .map(new HttpSuccessFunc<ResultData<WrapChapterBean>>() {
                        @Override
                        public void call(ResultData<WrapChapterBean> wrapChapterBeanResultData) {
                            if (wrapChapterBeanResultData.getCode() == 200) {
                                if (downloadFinishListener != null && wrapChapterBeanResultData.getData() != null && wrapChapterBeanResultData.getData().getData() != null && wrapChapterBeanResultData.getData().getData().size() != 0) {
                                    // With currentPage at 1, this holds only when
                                    // previousPageValue is 0, meaning initData found no stored
                                    // chapters, unless syncCurrentPage changed the value.
                                    if (currentPage > previousPageValue) {
                                        downloadFinishListener.onDownloading(wrapChapterBeanResultData.getData().getData(), MediaPlayerManager.getInstance().indexMap.get(bookId));
                                    }
                                }
                                // showData receives the inner list, which may be null when the
                                // body carries none.
                                if (wrapChapterBeanResultData.getData() != null) {
                                    showData(wrapChapterBeanResultData.getData().getData());
                                }
                            }
                        }
                    })
                    .onErrorResumeNext(new HttpFailFunc<ResultData<WrapChapterBean>>() {
                        @Override
                        public void call(Throwable t) {
                            ResponseThrowable throwable = (ResponseThrowable) t;
                        }
                    })
                    .subscribe(this);
        } else {
            showData(dataByBookId);
        }
    }

    private void showData(List<ListeningBookChapterBean> data) {
        // Replaces the adapter's rows without checking any row; onShow does the checking.
        allOfChapterAdapter.setNewData(data);
    }

    /**
     * Events are ignored when the service reports a different book. Otherwise rows are updated from
     * the positions in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playChange(AudioPlayChangeEvent event) {
        if (null != service && !service.getBookId().equals(bookId)) return;
        if (allOfChapterAdapter != null) {
            // When the stored index has reached the last row, only the previous row is unchecked;
            // for example with 10 rows and index 9, event.lastPosition is cleared and no row is
            // checked.
            if (MediaPlayerManager.getInstance().indexMap.get(bookId) >= allOfChapterAdapter.getData().size() - 1) {//播放到了末尾
                allOfChapterAdapter.getData().get(event.lastPosition).setChecked(false);
                allOfChapterAdapter.notifyItemChanged(event.lastPosition);
            } else {
                // Otherwise this checks event.currentPosition but redraws the row at the map
                // index. lastPosition is unchecked afterwards, so if the two positions are equal
                // that row ends unchecked.
                allOfChapterAdapter.getData().get(event.currentPosition).setChecked(true);
                allOfChapterAdapter.notifyItemChanged(MediaPlayerManager.getInstance().indexMap.get(bookId));
                allOfChapterAdapter.getData().get(event.lastPosition).setChecked(false);
                allOfChapterAdapter.notifyItemChanged(event.lastPosition);
            }
        }
    }


    /**
     * Must be called before the popup is created, because onCreate uses the listener.
     */
    public void setDownloadFinishListener(DownloadFinishListener downloadFinishListener) {
        this.downloadFinishListener = downloadFinishListener;
    }

    @Override
    public void onClick(View v) {
        // Closing through the collapse button also runs onDismiss, which reports the page value.
        if (v.getId() == R.id.collapse_btn) {
            dismiss();
        }
    }
}
