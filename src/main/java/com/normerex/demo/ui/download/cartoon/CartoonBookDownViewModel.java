/*
 * Drives the batch-download screen. initialize stores the book details and sets up the title, the
 * adapter and the click handlers. It loads chapters from the local database, or from BookService
 * when none are stored, and builds the range popup from the chapter count. Users tick chapters in
 * the adapter, toggle select-all, or pick a 50-chapter range that reloads the list from the
 * database. downloadChapter then records the book in the download table, marks it as downloading
 * in CartoonDownloadHelper, posts a CartoonDownloadEvent with the ticked chapters and closes the
 * screen.
 */
package com.normerex.demo.ui.download.cartoon;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.CartoonDownloadHelper;
import com.normerex.demo.event.CartoonDownloadEvent;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.library.db.helper.DownloadManagerEntityHelper;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.DisplayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.ui.download.cartoon.adapter.CartoonBookDownAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CartoonBookDownViewModel extends MvmViewModel<CartoonBookDownListener, CartoonBookDownModel> {

    @Inject
    public CartoonBookDownViewModel() {

    }

    private int pageCount = 99999;
    private int currentPage = 1;
    private int chapters;
    private String mBookId;
    private String mName;
    private String mCover;
    private String mAuthor;
    private int lastPage;

    /**
     * Created in initialize; every handler below dereferences it, so none of them may run before
     * initialize.
     */
    private CartoonBookDownAdapter mainAdapter;
    private List<CartoonWordItemDataBean> mainItems = new ArrayList<>();

    public void initialize(String bookId, int totalChapter,
                           String name, String author, String cover) {

        mBookId = bookId;
        chapters = totalChapter;
        mName = name;
        mCover = cover;
        mAuthor = author;

        mTitleModel.titleText.set("批量下载");
        mTitleModel.rightTextVisible.set(true);
        // mView.activity() is used here, so the view must already be attached when initialize
        // runs.
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.white));

        mainAdapter = new CartoonBookDownAdapter(mBookId, mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);

        mModel.totalChapter.set(String.format("共%d集", totalChapter));

        mModel.setMainAdapter(mainAdapter);
        mModel.setCheckListener(v -> checkAll());
        mModel.setDownloadListener(v -> downloadChapter());
        mModel.setSelectedRangeListener(v -> selectedRange());

        // requestData runs after the adapter exists because updateData writes into it.
        requestData();
        mModel.selectedRange.set("选集（全部）");
        // The popup is built after chapters is set because its entries are derived from it; it
        // also needs the range TextView from the view.
        initSelectPopup();
    }

    private void checkAll() {
        // Flips the flag and passes the new value, so a first tap (from false) ticks all items and
        // a second tap clears them.
        mModel.checkAllState.set(!mModel.checkAllState.get());
        mainAdapter.onCheckAll(mModel.checkAllState.get());
    }

    private void downloadChapter() {

        //加到数据库download
        List<CartoonWordItemDataBean> items = mainAdapter.getCheckedItems();

        // The checked items are read before the refresh, and the select-all flag is cleared
        // whether or not anything was selected.
        mainAdapter.notifyDataSetChanged();

        mModel.checkAllState.set(false);

        if (ArrayUtil.isEmpty(items)) {
            ToastUtils.show("您未选中任何下载项.");
        } else {

            DownloadManagerEntity dwm = new DownloadManagerEntity();
            dwm.setBookId(mBookId);
            dwm.setAuthor(mAuthor);
            dwm.setTitle(mName);
            dwm.setCover(mCover);
            dwm.setType(2);  //2:漫画下载
            // The record id joins the type and the book id, so book "abc" gives "2_abc".
            dwm.setId(2 + "_" + mBookId);
            dwm.setUpdateTime(System.currentTimeMillis());
            DownloadManagerEntityHelper.save(dwm);

            // The contains check keeps the book id from being added twice when downloads are
            // started again for the same book.
            if (!CartoonDownloadHelper.getInstance().downloading.contains(mBookId)) {
                CartoonDownloadHelper.getInstance().downloading.add(mBookId);
            }

            ToastUtils.show("开始下载.");

            CartoonDownloadEvent event = new CartoonDownloadEvent();
            event.setBookId(mBookId);
            event.setItems(items);

            // The event carries the ticked items to its subscribers, and the screen closes right
            // after posting.
            EventBus.getDefault().post(event);

            mView.activity().finish();

        }

    }

    /**
     * A tap on an item toggles that row's checked state in the adapter, by position.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> mainAdapter.onClickChecked(position);

    private ArrayList<String> ranges;
    private void selectedRange() {
        showRangePopupWindow();
    }

    private void showRangePopupWindow() {
        if (rangePopupWindow != null) {
            if (!rangePopupWindow.isShow()) {
                rangePopupWindow.show();
            }
        }
    }


    private AttachListPopupView rangePopupWindow;
    private void initSelectPopup() {
        ArrayList<String> textArray = new ArrayList<>();
        textArray.add("      全部      ");

        // Adds one entry per full block of 50, then a shorter final block. For 120 chapters the
        // list is 全部, 1~50, 51~100, 101~120. The padding spaces are trimmed before the text goes
        // into the range label.
        for (int i = 0; i < chapters / 50; i++) {
            textArray.add("      " + (i * 50 + 1) + "~" + (i + 1) * 50 + "      ");
        }

        if (chapters % 50 != 0) {
            textArray.add("      " + ((chapters / 50) * 50 + 1) + "~" + chapters + "      ");
        }
        String[] textItems = new String[textArray.size()];

        rangePopupWindow = new XPopup.Builder(mView.activity())
                .atView(mView.getSelectedRange())
                .maxHeight(DisplayUtil.dpToPx(180))  //限制弹出框最大高度
                .asAttachList(textArray.toArray(textItems), null, onSelectListener);
    }

    private OnSelectListener onSelectListener = (position, text) -> {
        mModel.selectedRange.set("选集（" + text.trim() + "）");

        List<CartoonWordItemDataBean> items;
        // Position 0 is the 全部 entry and passes start 0 with the full chapter count. Any other
        // position p passes start (p - 1) * 50 and 50, so picking 101~120 at position 3 passes
        // start 100 and 50.
        if (position == 0) {
            items = CartoonWordItemDataBeanHelper.getCountByBookId(mBookId, 0, chapters);
        } else {
            items = CartoonWordItemDataBeanHelper.getCountByBookId(mBookId, (position - 1) * 50, 50);
        }
        updateData(items);

    };

    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> {
        currentPage++;
        requestData();
    };


    private void requestData() {

        // Chapters already stored for this book are shown directly; the network is used only when
        // the local list is empty.
        List<CartoonWordItemDataBean> list = CartoonWordItemDataBeanHelper.getDataByBookId(mBookId);

        if (ArrayUtil.isEmpty(list)) {
            mView.showLoadingDialog();

            load(BookService.getInstance().getCartoonWordData(mBookId),
                    (data) -> {
                        mView.dismissLoadingDialog();
                        // A 200 response with a missing or empty word list shows nothing and no
                        // toast.
                        if (data.getCode() == 200) {
                            if (data.getData() != null) {
                                if (data.getData().getWords() != null && data.getData().getWords().size() > 0) {
                                    for (CartoonWordItemDataBean item : data.getData().getWords()) {
                                        item.setBookId(data.getData().getCartoonId());
                                        CartoonWordItemDataBeanHelper.save(item);
                                    }
                                    updateData(data.getData().getWords());
                                }
                            }
                        } else {
                            ToastUtils.show("接口错误");
                        }
                    }, throwable -> {
                        // Both callbacks dismiss the loading dialog, so it does not stay up after
                        // the request ends.
                        mView.dismissLoadingDialog();
                        ToastUtils.show("网络异常");
                    });
        } else {
            updateData(list);
        }
    }

    private void updateData(List<CartoonWordItemDataBean> items) {
        mainAdapter.loadMoreComplete();
        if (currentPage == lastPage) {
            mainAdapter.loadMoreEnd();
        }
        // While currentPage is 1, the adapter's list is replaced, so picking a range swaps the
        // shown chapters instead of appending to them.
        if (currentPage == 1) {
            mainAdapter.setNewData(items);
        } else {
            mainAdapter.addData(items);
        }
    }
}
