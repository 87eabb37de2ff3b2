/*
 * Binds bookshelf items into grid rows that show a cover, a name, a play mark and a check mark,
 * and tracks which progress bar view belongs to which book. The edit mode flag lives in the
 * adapter and each check state lives in its item; changing either rebinds rows so convert redraws
 * the marks. The selection helpers walk mData in order, and bookDownloadFinish marks one book
 * local and rebinds its row.
 */
package com.normerex.demo.ui.book.group.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBean;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanItem;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.util.GlideUtil;
import com.normerex.demo.library.util.ViewUtil;
import com.normerex.demo.view.BookDownloadProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookGroupAdapter extends BaseQuickAdapter<BookShelfBeanItem, BaseViewHolder> {

    /**
     * When true, every row shows its check mark; convert reads it and only setEditMode changes it.
     */
    private boolean editMode;                             // 管理模式
    /**
     * Holds one entry per bound progress bar view, keyed by the book that view last showed;
     * convert moves a recycled bar to its new book.
     */
    private Map<BookInfo, BookDownloadProgressBar> progressBars;    // 下载进度

    public BookGroupAdapter(List<BookShelfBeanItem> data) {
        super(R.layout.layout_book_shelf_adapter_item, data);
        progressBars = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookShelfBeanItem item) {
        // Each bind starts with the download bar gone, and nothing in this adapter shows it again.
        helper.setGone(R.id.pb_book_shelf_adapter_item_download, false);
        // item高度跟随宽度自动适应
        // cover的长宽比为 1.4
        ViewUtil.resetHeightFromWidth(helper.getView(R.id.root_book_shelf_adapter_item_cover), 1.4F);

        BookDownloadProgressBar progressBar = helper.getView(R.id.pb_book_shelf_adapter_item_download);
        // Drops the entry that still points at this recycled bar before re-keying it, so a bar is
        // never listed under two books.
        progressBars.values().remove(progressBar);
        progressBars.put(item.getBookInfo(), progressBar);

        // 封面
        GlideUtil.displayBookIcon(helper.getView(R.id.iv_book_shelf_adapter_item_icon), item.getBookInfo().getBookCover());

        // 播放标识
        helper.setVisible(R.id.iv_book_shelf_adapter_item_play_state, item.getBookInfo().getBookType() == 2);
        // The icon is set on every bind whatever the type; the visibility set just before decides
        // whether it appears, and it does only for bookType 2, otherwise it is invisible but keeps
        // its space.
        helper.setImageResource(R.id.iv_book_shelf_adapter_item_play_state,
                              R.drawable.ic_book_shelf_book_play);

        // 选择标识
        helper.setVisible(R.id.iv_book_shelf_adapter_item_check_state, editMode);
        // The check state is drawn even when edit mode is off, where the mark is only invisible,
        // so it is already right when edit mode turns on.
        helper.setImageResource(R.id.iv_book_shelf_adapter_item_check_state,
                                item.isCheckState() ? R.drawable.ic_book_shelf_book_checked :
                                        R.drawable.ic_book_shelf_book_uncheck);

        // 书名
        helper.setVisible(R.id.tv_book_shelf_adapter_item_name, true);
        helper.setText(R.id.tv_book_shelf_adapter_item_name, item.getBookInfo().getBookName());

        // 设置书籍封面界面
        item.setBookCover(helper.getView(R.id.iv_book_shelf_adapter_item_icon));
    }

    // 设置选择模式
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds all rows because every row's check mark visibility depends on this flag.
        notifyDataSetChanged();
    }

    // 选择某个item
    public void setCheckedItem(int position) {
        // The position indexes mData directly, and a value out of range throws from List.get.
        BookShelfBeanItem checkedBookShelfBeanItem = mData.get(position);
        checkedBookShelfBeanItem.setCheckState(!checkedBookShelfBeanItem.isCheckState());
        notifyItemChanged(position);
    }

    // 判断是否已经全选
    public boolean getCheckedAllState() {
        // 检查当前是否全选
        for (BookShelfBean bookShelfBean : mData) {
            // Null entries fail instanceof and are skipped, so they neither block the result nor
            // count as checked.
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem checkedBookShelfBeanItem = (BookShelfBeanItem) bookShelfBean;
                if (!checkedBookShelfBeanItem.isCheckState()) {
                    return false;
                }
            }
        }
        // Also true for an empty list, since no item can fail the check.
        return true;
    }

    // 全选或取消全选
    public void setCheckedAllItem(boolean checked) {
        for (BookShelfBean bookShelfBean : mData) {
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem checkedBookShelfBeanItem = (BookShelfBeanItem) bookShelfBean;
                checkedBookShelfBeanItem.setCheckState(checked);
                // Notifies row by row, at the index of the first equal item in mData.
                notifyItemChanged(mData.indexOf(checkedBookShelfBeanItem));
            }
        }
    }

    // 获取所有被选择的子项
    public List<BookShelfBeanItem> getAllCheckedBook() {
        List<BookShelfBeanItem> checkedBookShelfBeanItemList = new ArrayList<>();
        for (BookShelfBean bookShelfBean : mData) {
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem checkedBookShelfBeanItem = (BookShelfBeanItem) bookShelfBean;
                if (checkedBookShelfBeanItem.isCheckState()) {
                    checkedBookShelfBeanItemList.add(checkedBookShelfBeanItem);
                }
            }
        }
        // A new list in adapter order, empty when nothing is checked.
        return checkedBookShelfBeanItemList;
    }

    // 书籍下载结束
    public void bookDownloadFinish(ChapterInfo chapterInfo) {
        for (BookShelfBean bookShelfBean : mData) {
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem bookShelfBeanItem = (BookShelfBeanItem) bookShelfBean;
                // Only the first item whose book id equals the chapter's book id is updated, then
                // the loop stops; a null chapter book id throws here.
                if (chapterInfo.getBookId().equals(bookShelfBeanItem.getBookInfo().getBookId())) {
                    bookShelfBeanItem.getBookInfo().setLocalBook(true);
                    // Rebinding the row also hides its download bar again through convert.
                    notifyItemChanged(mData.indexOf(bookShelfBeanItem));
                    break;
                }
            }
        }
    }

    public Map<BookInfo, BookDownloadProgressBar> getProgressBars() {
        // Returns the live map, so callers see the adapter's own entries and can change them.
        return progressBars;
    }
}
