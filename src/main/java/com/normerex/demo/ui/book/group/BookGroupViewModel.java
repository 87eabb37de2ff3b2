/*
 * Drives the book group screen. initialize loads the group's books from the database, builds the
 * adapter over mainItems, sets the title and wires the six click handlers into BookGroupModel;
 * later calls all use mainAdapter, so initialize must come first. Item taps either change the
 * selection in edit mode or open the book by type, and the toolbar handlers toggle select-all,
 * download online novels, move books out of the group, or post a delete event and close the
 * screen.
 */
package com.normerex.demo.ui.book.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanItem;
import com.normerex.demo.app.main.bookshelf.helper.BookDownloadHelper;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.event.BookShelfDeleteEvent;
import com.normerex.demo.event.BookShelfRemoveEvent;
import com.normerex.demo.helper.BookGroupHelper;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.BookGroupBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookInfoDao;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.group.adapter.BookGroupAdapter;
import com.normerex.demo.view.BookDownloadProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BookGroupViewModel extends MvmViewModel<BookGroupListener, BookGroupModel> {

    private BookGroupAdapter mainAdapter;
    /**
     * Shared by reference with mainAdapter; updateBooks clears and refills this same list, and
     * replacing it with a new list would leave the adapter showing the old one.
     */
    private List<BookShelfBeanItem> mainItems = new ArrayList<>();
    /**
     * Kept so that onMoveClick can query the group again after books are moved out.
     */
    private long mGroupId;

    @Inject
    public BookGroupViewModel() {
    }

    /**
     * The lambda reads mainAdapter when a tap happens, so it sees the adapter built in initialize.
     * In edit mode a tap passes its position to setCheckedItem and refreshes checkState; otherwise
     * a BookShelfBeanItem row opens by book type, and a type other than 0, 1 or 2 does nothing.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (mAdapter, view, position) -> {
        if (mModel.editMode.get()) {
            mainAdapter.setCheckedItem(position);
            mModel.checkState.set(mainAdapter.getCheckedAllState());
        } else if (mAdapter.getData().get(position) instanceof BookShelfBeanItem) {
            BookShelfBeanItem bookShelfBeanItem = (BookShelfBeanItem) mAdapter.getData().get(position);
            BookInfo bookInfo = bookShelfBeanItem.getBookInfo();
            // 0: reader, 2: listening details, 1: cartoon intro
            if (bookInfo.getBookType() == 0) {
                // A reader book with a cover view goes through the activity's openBook; without
                // one, ReadActivity is started directly under the same extra key.
                ImageView clickView = bookShelfBeanItem.getBookCover();
                if (clickView != null) {
                    mView.openBook(bookInfo, clickView);
                } else {
                    Intent intent = new Intent(mView.activity(), ReadActivity.class);
                    intent.putExtra("extra_book_info", bookInfo);
                    mView.activity().startActivity(intent);
                }
            } else {
                if (bookInfo.getBookType() == 2) {
                    Intent intent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
                    intent.putExtra("book_id", bookInfo.getBookId());
                    mView.activity().startActivity(intent);
                }else if(bookInfo.getBookType() == 1){
                    // Any exception thrown while starting the cartoon intro is caught and ignored,
                    // so the tap then has no visible effect.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("book_id", bookInfo.getBookId());
                        mView.activity().startActivity(CartoonIntroActivity.class, bundle);
                    }catch (Exception e){

                    }
                }
            }
        }
    };

    public void initialize(long groupId) {
        this.mGroupId = groupId;
        // The filter is built as text, so group 5 gives a condition of the form GroupId-column =
        // 5.
        List<BookInfo> bookInfos = BookInfoDbHelper.getInstance().queryAll(String.format("%s = %s", BookInfoDao.Properties.GroupId.columnName, groupId));
        BookGroupBean bookGroupBean = BookGroupHelper.getById(groupId);
        mainAdapter = new BookGroupAdapter(mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mModel.setMainAdapter(mainAdapter);
        if (bookGroupBean != null) {
            mModel.titleText.set(bookGroupBean.getTitle());
        } else {
            mModel.titleText.set("未知");
        }
        mModel.setCheckClickListener(view -> onCheckClick(view));
        mModel.setEditClickListener(view -> onEditClick(view));
        mModel.setShareListener(view -> onSharedClick(view));
        mModel.setDownloadListener(view -> onDownloadClick(view));
        mModel.setGroupListener(view -> onMoveClick(view));
        mModel.setRemoveListener(view -> onDeleteClick(view));
        updateBooks(bookInfos);
    }

    private void onCheckClick(View v) {
        // Select-all is refused while BookDownloadHelper reports a download in progress.
        if (BookDownloadHelper.getInstance().isDownload()) {
            ToastUtils.show("正在下载书籍.");
            return;
        }
        // Passes the opposite of the current all-checked state to setCheckedAllItem, then copies
        // the adapter's resulting state into checkState.
        mainAdapter.setCheckedAllItem(!mainAdapter.getCheckedAllState());
        mModel.checkState.set(mainAdapter.getCheckedAllState());
    }

    private void onEditClick(View v) {
        // Edit mode lives in two places, the model flag read by item taps and the adapter's own
        // mode, and both are given the same value here.
        boolean editState = !mModel.editMode.get();
        mModel.editMode.set(editState);
        mainAdapter.setEditMode(editState);
    }

    private void onSharedClick(View v) {

    }

    private void onDownloadClick(View v) {
        List<BookShelfBeanItem> bookShelfBeanItemList = mainAdapter.getAllCheckedBook();
        if (!ArrayUtil.isEmpty(bookShelfBeanItemList)) {
            List<BookInfo> bookInfos = new ArrayList<>();
            for (int i = 0; i < bookShelfBeanItemList.size(); i++) {
                BookShelfBeanItem item = bookShelfBeanItemList.get(i);
                // Only books of type 0 that are not local are queued. Each other checked item has
                // its position passed to setCheckedItem, so with two online novels and one cartoon
                // checked, two books start downloading and the cartoon's row goes through
                // setCheckedItem.
                if (item.getBookInfo().getBookType() == 0 && !item.getBookInfo().getLocalBook()) {
                    bookInfos.add(item.getBookInfo());
                } else {
                    mainAdapter.setCheckedItem(mainItems.indexOf(item));
                }
            }
            // Refreshed after the loop because the calls to setCheckedItem above may have changed
            // the selection.
            mModel.checkState.set(mainAdapter.getCheckedAllState());
            if (!ArrayUtil.isEmpty(bookInfos)) {
                BookDownloadHelper.getInstance().startBooks(mView.activity(), bookInfos);
            } else {
                ToastUtils.show("只有小说才能下载哦");
            }
        } else {
            ToastUtils.show("您未选中任何需下载的文件");
        }
    }

    private void onMoveClick(View v) {
        List<BookShelfBeanItem> bookShelfBeanItemList = mainAdapter.getAllCheckedBook();
        if (!ArrayUtil.isEmpty(bookShelfBeanItemList)) {
            EventBus.getDefault().post(new BookShelfRemoveEvent(bookShelfBeanItemList));
            for (BookShelfBeanItem bookShelfBeanItem : bookShelfBeanItemList) {
                BookInfo bookInfo = bookShelfBeanItem.getBookInfo();
                // A group id of 0 takes the book out of this group, and saving it makes the query
                // below leave it out.
                bookInfo.setGroupId(0L);
                BookInfoDbHelper.getInstance().save(bookInfo);
            }
            // The list is rebuilt from the database rather than edited in memory: a group of 3
            // books with 2 moved out comes back with 1.
            List<BookInfo> bookInfos = BookInfoDbHelper.getInstance().queryAll(String.format("%s = %s", BookInfoDao.Properties.GroupId.columnName, mGroupId));
            updateBooks(bookInfos);
            ToastUtils.show("移除成功");
        } else {
            ToastUtils.show("您未选中任何文件");
        }
    }

    private void onDeleteClick(View v) {
        // Uses every row the adapter holds, not only the checked ones, and then finishes the
        // activity once the event has been posted.
        List<BookShelfBeanItem> bookShelfBeanItemList = mainAdapter.getData();
        EventBus.getDefault().post(new BookShelfDeleteEvent(bookShelfBeanItemList));
        mView.activity().finish();
    }

    public void downloadBookProgress(ChapterInfo chapterInfo, int progress) {
        // Books with no registered progress bar are skipped; otherwise the bar is made visible and
        // set to the reported progress.
        BookDownloadProgressBar bookDownloadProgressBar = getBookProgressBar(chapterInfo);
        if (bookDownloadProgressBar != null) {
            bookDownloadProgressBar.setVisibility(View.VISIBLE);
            bookDownloadProgressBar.setProgress(progress);
        }
    }

    public void downloadBookFinish(ChapterInfo chapterInfo, boolean isSuccess) {
        BookDownloadProgressBar bookDownloadProgressBar = getBookProgressBar(chapterInfo);
        // The bar is hidden whether or not the download succeeded; only a success is passed on to
        // the adapter.
        if (bookDownloadProgressBar != null) {
            bookDownloadProgressBar.setVisibility(View.GONE);
        }
        if (isSuccess) {
            mainAdapter.bookDownloadFinish(chapterInfo);
        }
    }

    /**
     * Scans the adapter's map and returns the bar of the first key whose bookId equals the
     * chapter's bookId, or null when the map is empty or nothing matches.
     */
    private BookDownloadProgressBar getBookProgressBar(ChapterInfo chapterInfo) {
        Map<BookInfo, BookDownloadProgressBar> bookDownloadProgressBarMap = mainAdapter.getProgressBars();
        if (!ArrayUtil.isEmpty(bookDownloadProgressBarMap)) {
            for (BookInfo tempBook : bookDownloadProgressBarMap.keySet()) {
                if (tempBook.getBookId().equals(chapterInfo.getBookId())) {
                    return bookDownloadProgressBarMap.get(tempBook);
                }
            }
        }
        return null;
    }

    public void updateBooks(List<BookInfo> allBooks) {
        // Null or empty input leaves an empty list, and the adapter is still notified so that the
        // old rows disappear.
        mainItems.clear();

        if (allBooks != null && allBooks.size() > 0) {
            for (BookInfo bookInfo : allBooks) {
                BookShelfBeanItem bookShelfBeanItem = new BookShelfBeanItem();
                bookShelfBeanItem.setBookInfo(bookInfo);
                mainItems.add(bookShelfBeanItem);
            }
        }
        mainAdapter.notifyDataSetChanged();
    }
}
