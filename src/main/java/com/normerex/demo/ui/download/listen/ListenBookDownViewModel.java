/*
 * Drives the batch-download screen for a listening book. initialize sets the title, creates the
 * chapter adapter and wires the select-all, download and range handlers into the model. It then
 * loads the chapters, from the local database or from the network when none are stored, and builds
 * the range popup. downloadChapter records the book in the download table, marks it as
 * downloading, posts an event with the checked chapters and closes the screen. Picking a range
 * reloads the list from the local database in blocks of 50.
 */
package com.normerex.demo.ui.download.listen;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.helper.ListenDownloadHelper;
import com.normerex.demo.event.ListenDownloadEvent;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.DownloadManagerEntityHelper;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.DisplayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.download.listen.adapter.ListenBookDownAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ListenBookDownViewModel extends MvmViewModel<ListenBookDownListener, ListenBookDownModel> {
    private ListenBookDownAdapter mainAdapter; // 选集列表
    private List<ListeningBookChapterBean> mainItems; // 选集列表
    private ArrayList<String> ranges; // 选集范围
    /**
     * Filled from the network response; updateData ends paging when currentPage equals it.
     */
    private int lastPage;
    private int chapters; // 总章节数
    private int pageCount = 99999; // 页数
    private int currentPage = 1; // 当页

    private String mBookId;
    private String mName;
    private String mAuthor;
    private String mCover;
    private AttachListPopupView rangePopupWindow; //选集弹窗


    @Inject
    public ListenBookDownViewModel() {
        this.mainItems = new ArrayList<>();
    }

    public void initialize(String bookId, int totalChapter, String mName, String mAuthor, String mCover) {
        this.mBookId = bookId;
        this.chapters = totalChapter;
        this.mName = mName;
        this.mCover = mCover;
        this.mAuthor = mAuthor;

        mTitleModel.titleText.set("批量下载");
        mTitleModel.rightTextVisible.set(true);
        // This needs mView, so initialize must run after the view is attached.
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));

        // mainItems starts empty, and the adapter receives it as its initial data.
        mainAdapter = new ListenBookDownAdapter(bookId, mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);

        mModel.totalChapter.set(String.format("共%d集", totalChapter));
        mModel.setMainAdapter(mainAdapter);
        mModel.setCheckListener(view -> checkAll());
        mModel.setDownloadListener(view -> downloadChapter());
        mModel.setSelectedRangeListener(view -> selectedRange());

        // This must come after the adapter is created, because updateData uses it.
        requestData();

        // 弹窗
        mModel.selectedRange.set("选集（全部）");
        // Relies on chapters, which was set above, to build the range labels.
        initSelectPopup();
    }

    private void checkAll() {
        // 全选按钮
        mModel.checkAllState.set(!mModel.checkAllState.get());
        mainAdapter.onCheckAll(mModel.checkAllState.get());
    }

    private void downloadChapter() {
        // 下载
        List<ListeningBookChapterBean> items = mainAdapter.getCheckedItems();
        mainAdapter.notifyDataSetChanged();
        mModel.checkAllState.set(false);
        if (!ArrayUtil.isEmpty(items)) {
            ToastUtils.show("开始下载");

            DownloadManagerEntity downloadManagerEntity = new DownloadManagerEntity();
            downloadManagerEntity.setBookId(mBookId);
            downloadManagerEntity.setAuthor(mAuthor);
            downloadManagerEntity.setTitle(mName);
            downloadManagerEntity.setCover(mCover);
            downloadManagerEntity.setType(1);
            // The same book always maps to the same id; for example, book "42" gives "1_42".
            downloadManagerEntity.setId(String.format("%s_%s", 1, mBookId));
            downloadManagerEntity.setUpdateTime(System.currentTimeMillis());
            DownloadManagerEntityHelper.save(downloadManagerEntity);

            // The contains check keeps the same book id from being added twice.
            if (!ListenDownloadHelper.getInstance().downloading.contains(mBookId)) {
                ListenDownloadHelper.getInstance().downloading.add(mBookId);
            }

            EventBus.getDefault().post(new ListenDownloadEvent(items));
            // The screen closes only after the event is posted; an empty selection shows a toast
            // and the screen stays open.
            mView.activity().finish();
        } else {
            ToastUtils.show("您未选中任何下载项.");
        }
    }

    private void selectedRange() {
        // 选集
        showRangePopupWindow();
    }

    private void showRangePopupWindow() {
        // 范围选择
        if (rangePopupWindow != null && !rangePopupWindow.isShow()) {
            rangePopupWindow.show();
        }
    }

    private void initSelectPopup() {
        ranges = new ArrayList<>();
        ranges.add("      全部      ");
        // With 120 chapters the loop adds "1~50" and "51~100"; because 120 % 50 is 20, a tail
        // "101~120" follows. With exactly 100 chapters no tail is added. Labels are padded with
        // spaces, which onSelect trims.
        for (int i = 0; i < chapters / 50; i++) {
            ranges.add("      " + (i * 50 + 1) + "~" + ((i + 1) * 50) + "      ");
        }
        if (chapters % 50 != 0) {
            ranges.add("      " + (((chapters / 50) * 50) + 1) + "~" + chapters + "      ");
        }

        String[] rangeData = new String[ranges.size()];
        rangePopupWindow = new XPopup.Builder(mView.activity())
                .atView(mView.getSelectedRange())
                .maxHeight(DisplayUtil.dpToPx(180))
                .asAttachList(ranges.toArray(rangeData),
                        null, onSelectListener);
    }

    private void requestData() {
        List<ListeningBookChapterBean> list = ListeningBookChapterBeanHelper.getDataByBookId(mBookId);
        // The network is used only when the database holds no chapters for this book; a failure
        // only shows a toast.
        if (ArrayUtil.isEmpty(list)) {
            load(UserService.getInstance().getAllOfChapterData(mBookId), data -> {
                // Responses with a code other than 200 are dropped without any message.
                if (data.getCode() == 200) {
                    currentPage = ((WrapChapterBean) data.getData()).getCurrent_pages();
                    lastPage = ((WrapChapterBean) data.getData()).getPage_last();
                    updateData(((WrapChapterBean) data.getData()).getData());
                }
            }, throwable -> {
                ToastUtils.show("网络异常");
            });
        } else {
            updateData(list);
        }
    }


    private void updateData(List<ListeningBookChapterBean> list) {
        // Resets the adapter's loading state before new data arrives.
        mainAdapter.loadMoreComplete();
        if (currentPage == lastPage) mainAdapter.loadMoreEnd();
        // On page 1 the list is replaced; later pages are appended.
        if (currentPage == 1) {
            mainAdapter.setNewData(list);
        } else {
            mainAdapter.addData(list);
        }
    }

    // 选集
    private OnSelectListener onSelectListener = new OnSelectListener() {
        @Override
        public void onSelect(int position, String text) {
            mModel.selectedRange.set("选集（" + text.trim() + "）");
            List<ListeningBookChapterBean> localChapters;
            // Position 0 is "all" and passes 0 and chapters. Position n passes (n - 1) * 50 and
            // 50, so position 3 passes 100 and 50, which matches the "101~" label.
            if (position == 0) {
                localChapters = ListeningBookChapterBeanHelper.getCountByBookId(mBookId, 0, chapters);
            } else {
                localChapters = ListeningBookChapterBeanHelper.getCountByBookId(mBookId, (position - 1) * 50, 50);
            }
            updateData(localChapters);
        }
    };

    /**
     * Tapping a row toggles that row's check flag.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> mainAdapter.onClickChecked(position);

    /**
     * Advances the page, then requests again through the same path.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        currentPage++;
        requestData();
    };
}
