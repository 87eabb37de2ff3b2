/*
 * Drives the novel batch-download screen. initialize stores the book details, sets the title bar,
 * builds the chapter adapter, wires the model's click handlers, loads chapters and then builds the
 * range popup. Chapters come from the local database or, when none are stored, from the server; in
 * the server case parseAllChapters saves them first. Every load path ends in updateData. Picking a
 * range reloads a slice from the database, checkAll and row taps change selections in the adapter,
 * and downloadChapter sends the checked chapters out as an event and closes the screen.
 */
package com.normerex.demo.ui.download.novel;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.BookDownloadHelper;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.helper.DownloadManagerEntityHelper;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.DisplayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.bean.data.BookAllChapterDataBean;
import com.normerex.demo.reader.bean.data.BookAllChapterTempDataBean;
import com.normerex.demo.reader.bean.data.BookChapterDataBean;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.reader.event.BookDownloadEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.ui.download.novel.adapter.BookNovelDownAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BookNovelDownViewModel extends MvmViewModel<BookNovelDownListener, BookNovelDownModel> {

    private int pageCount = 99999;
    private int currentPage = 1;
    private int lastPage;
    /**
     * Total chapter count from the intent; it sizes the popup ranges and the query for all
     * chapters.
     */
    private int chapters;
    private String mBookId;
    private String mName;
    private String mCover;
    private String mAuthor;
    private AttachListPopupView rangePopupWindow;
    private ArrayList<String> ranges;
    private BookNovelDownAdapter mainAdapter;

    private OnSelectListener onSelectListener = new OnSelectListener() {

        @Override
        public void onSelect(int position, String text) {
            mModel.selectedRange.set("选集（" + text.trim() + "）");
            List<ChapterInfo> temp;
            // Position 0 asks for every chapter, starting at offset 0 with the total count.
            // Position p asks for 50 starting at offset (p-1)*50, so position 3 gives offset 100
            // and count 50. The label above uses the entry text with its padding trimmed.
            if (position == 0) {
                temp = ChapterInfoDbHelper.getDataByBookId(mBookId, 0, chapters);
            } else {
                int index = position - 1;
                temp = ChapterInfoDbHelper.getDataByBookId(mBookId, index * 50, 50);
            }
            updateData(temp);
        }
    };
    /**
     * A tap on a row toggles that row's check through the adapter.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> mainAdapter.onClickChecked(position);
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        currentPage++;
        requestData();
    };

    private List<ChapterInfo> mainItems = new ArrayList<>();

    @Inject
    public BookNovelDownViewModel() {

    }

    /**
     * Needs mView attached, since it reads the activity for a color and, through initSelectPopup,
     * the anchor text view. The popup is built last, so a range tap does nothing until this
     * returns.
     */
    public void initialize(String bookId, int chapters, String name, String author, String cover) {
        mBookId = bookId;
        this.chapters = chapters;
        mName = name;
        mCover = cover;
        mAuthor = author;
        mTitleModel.titleText.set("批量下载");
        mTitleModel.rightTextVisible.set(true);
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));
        mainAdapter = new BookNovelDownAdapter(bookId, mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.totalChapter.set(String.format("共%d集", chapters));
        mModel.setMainAdapter(mainAdapter);
        mModel.setCheckListener(view -> {
            checkAll();
        });
        mModel.setDownloadListener(view -> {
            downloadChapter();
        });
        mModel.setSelectedRangeListener(view -> {
            selectedRange();
        });
        // requestData may fill the list at once from the database, or later when the network
        // answer arrives.
        requestData();
        mModel.selectedRange.set("选集（全部）");
        initSelectPopup();
    }

    private void checkAll() {
        // Flips the stored flag first and then applies the new value, so starting from false, the
        // first tap checks all undownloaded chapters and the second clears them.
        mModel.checkAllState.set(!mModel.checkAllState.get());
        mainAdapter.onCheckAll(mModel.checkAllState.get());
    }

    private void downloadChapter() {
        // Checks are collected before the refresh, and the select-all flag is reset whether or not
        // anything was chosen.
        List<ChapterInfo> needDownloads = mainAdapter.getCheckedItems();
        mainAdapter.notifyDataSetChanged();
        mModel.checkAllState.set(false);
        if (!ArrayUtil.isEmpty(needDownloads)) {
            ToastUtils.show("开始下载");
            DownloadManagerEntity entity = new DownloadManagerEntity();
            entity.setBookId(mBookId);
            entity.setAuthor(mAuthor);
            entity.setTitle(mName);
            entity.setCover(mCover);
            entity.setType(0);
            // The record id joins type 0 and the book id, so book 42 gives "0_42", the same id on
            // every download of that book.
            entity.setId("0_" + mBookId);
            entity.setUpdateTime(System.currentTimeMillis());
            DownloadManagerEntityHelper.save(entity);
            // Adds the book to the shared downloading list only once, however many downloads are
            // started.
            if (!BookDownloadHelper.getInstance().downloading.contains(mBookId)) {
                BookDownloadHelper.getInstance().downloading.add(mBookId);
            }
            EventBus.getDefault().post(new BookDownloadEvent(needDownloads));
            mView.activity().finish();
        } else {
            ToastUtils.show("您未选中任何下载项.");
        }
    }

    private void selectedRange() {
        showRangePopupWindow();
    }

    private void showRangePopupWindow() {
        // Nothing happens before initSelectPopup has built the popup, or while the popup is
        // already open.
        if (rangePopupWindow != null) {
            if (!rangePopupWindow.isShow()) {
                rangePopupWindow.show();
            }
        }
    }

    private void initSelectPopup() {
        // "All" first, then ranges of 50 chapters, then the remainder
        ArrayList<String> temp = new ArrayList<>();
        temp.add("      全部      ");
        // Integer division gives the full blocks of 50. With 120 chapters the entries are the all
        // entry, 1~50, 51~100 and then the remainder 101~120. 100 chapters stop at 51~100, and 0
        // chapters leave only the all entry.
        for (int i = 0; i < chapters / 50; i++) {
            temp.add("      " +
                    (i * 50 + 1) + "~" +
                    (i * 50 + 50) + "      ");
        }
        if (chapters % 50 != 0) {
            temp.add("      " +
                    (chapters / 50 * 50 + 1) + "~" +
                    (chapters) + "      ");
        }
        String[] strings = new String[temp.size()];
        // Attached under the selected-range text view, capped at 180dp converted to pixels, with
        // no icons and with onSelectListener handling picks.
        rangePopupWindow = new XPopup.Builder(mView.activity())
                .atView(mView.getSelectedRange())
                .maxHeight(DisplayUtil.dpToPx(180))
                .asAttachList(temp.toArray(strings), null,
                        onSelectListener);
    }

    /**
     * The local database comes first. The server is asked only when no chapters are stored for
     * this book. A request error shows a message.
     */
    private void requestData() {
        ChapterInfoDbHelper.getInstance();
        List<ChapterInfo> temp = ChapterInfoDbHelper.getDataByBookId(mBookId);
        if (ArrayUtil.isEmpty(temp)) {
            // The server path fills the database inside parseAllChapters, so the next call reads
            // local data.
            load(ReaderService.getInstance().getBookAllChapter(mBookId), data -> {
                BookAllChapterDataBean dataBean = data.getData();
                parseAllChapters(dataBean);
            }, throwable -> {
                ToastUtils.show("网络异常");
            });
        } else {
            updateData(temp);
        }
    }

    private void parseAllChapters(BookAllChapterDataBean dataBean) {
        // Conversion and saving run on an io thread and results arrive on the main thread. The
        // chain is tied to the activity's destroy event, so nothing is delivered after the
        // activity is destroyed.
        Observable.just(dataBean).compose(mView.activity().<BookAllChapterDataBean>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<BookAllChapterDataBean, List<ChapterInfo>>() {
                    @Override
                    public List<ChapterInfo> apply(BookAllChapterDataBean bookAllChapterDataBean) throws Exception {
                        List<ChapterInfo> temp = new ArrayList<>();
                        for (BookAllChapterTempDataBean tempDataBean : bookAllChapterDataBean.getChapters()) {
                            // Groups without chapters are skipped. Each remaining chapter gets the
                            // book's id, name and author and is saved one by one before it is
                            // added to the list.
                            if (ArrayUtil.isEmpty(tempDataBean.getChapters())) {
                                continue;
                            }
                            for (BookChapterDataBean chapterDataBean : tempDataBean.getChapters()) {
                                ChapterInfo chapterInfo = new ChapterInfo();
                                chapterInfo.setBookId(bookAllChapterDataBean.getBookId());
                                chapterInfo.setChapterId(chapterDataBean.getChapterId());
                                chapterInfo.setBookName(bookAllChapterDataBean.getBookName());
                                chapterInfo.setChapterName(chapterDataBean.getChapterName());
                                chapterInfo.setBookAuthor(bookAllChapterDataBean.getBookAuthor());
                                ChapterInfoDbHelper.getInstance().save(chapterInfo);
                                temp.add(chapterInfo);
                            }
                        }
                        return temp;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bookChapterInfo -> {
            List<ChapterInfo> temp = bookChapterInfo;
            updateData(temp);
        }, throwable -> {

        });
    }

    private void updateData(List<ChapterInfo> chapters) {
        // Ends the adapter's load-more state before the list changes; loadMoreEnd is called only
        // when currentPage equals lastPage.
        mainAdapter.loadMoreComplete();
        if (currentPage == lastPage) {
            mainAdapter.loadMoreEnd();
        }
        // currentPage starts at 1, which replaces the adapter's data; any later page appends to
        // it.
        if (currentPage == 1) {
            mainAdapter.setNewData(chapters);
        } else {
            mainAdapter.addData(chapters);
        }
    }

}
