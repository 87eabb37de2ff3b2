/*
 * Binds the bookshelf grid, which holds one cell of view type TYPE_ADD and book cells. A book with
 * a positive group id stands for its whole group: its title comes from the group and its cover is
 * a collage of up to nine of the group's covers read from the database. Edit mode shows a check
 * icon on each book cell, and callers toggle checks by position or all at once. getAllCheckedBook
 * expands each checked group into its books. Each bind records which progress bar belongs to which
 * book, and bookDownloadFinish marks a book local and rebinds its cell.
 */
package com.normerex.demo.app.main.bookshelf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBean;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanItem;
import com.normerex.demo.helper.BookGroupHelper;
import com.normerex.demo.library.db.entity.BookGroupBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookInfoDao;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.util.GlideUtil;
import com.normerex.demo.library.util.ViewUtil;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.view.BookDownloadProgressBar;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookShelfAdapter extends BaseMultiItemQuickAdapter<BookShelfBean, BaseViewHolder> {

    /**
     * Only setEditMode changes this, and it rebinds every cell so the check icons and the TYPE_ADD
     * background follow it.
     */
    private boolean editMode;
    /**
     * Maps each bound book to the progress bar in its cell so download progress can be drawn
     * there. An entry is put on every bind, replacing any entry that held the same bar.
     */
    private Map<BookInfo, BookDownloadProgressBar> progressBars = new HashMap<>();

    public BookShelfAdapter(List<BookShelfBean> data) {
        super(data);
        // Both view types inflate the same layout, so convert decides what the cell shows by view
        // type alone; any other type would get only the steps before the branch.
        addItemType(BookShelfBean.TYPE_ITEM, R.layout.layout_book_shelf_adapter_item);
        addItemType(BookShelfBean.TYPE_ADD, R.layout.layout_book_shelf_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookShelfBean item) {
        // Every bind hides the download bar, so a recycled cell does not keep showing the bar of
        // the book it held before.
        helper.setGone(R.id.pb_book_shelf_adapter_item_download, false);
        ViewUtil.resetHeightFromWidth(helper.getView(R.id.root_book_shelf_adapter_item_cover), 1.4f);
        if (helper.getItemViewType() == BookShelfBean.TYPE_ADD) {
            helper.setVisible(R.id.iv_book_shelf_adapter_item_play_state, true);
            helper.setVisible(R.id.iv_book_shelf_adapter_item_check_state, false);
            helper.setVisible(R.id.tv_book_shelf_adapter_item_name, false);
            helper.setBackgroundRes(R.id.iv_book_shelf_adapter_item_icon, editMode ? R.drawable.bg_book_shelf_book_add_edit : R.drawable.bg_book_shelf_book_add_unedit);
            helper.setImageResource(R.id.iv_book_shelf_adapter_item_play_state, R.drawable.ic_book_shelf_book_add);
        } else if (helper.getItemViewType() == BookShelfBean.TYPE_ITEM) {
            BookShelfBeanItem bean = (BookShelfBeanItem) item;
            BookDownloadProgressBar progressBar = helper.getView(R.id.pb_book_shelf_adapter_item_download);
            // Only the first entry holding this bar is removed, and every bind does this before
            // putting, so a bar is never mapped to more than one book. Entries are removed nowhere
            // else, so a book scrolled out of view keeps its entry until its bar is bound to
            // another book.
            progressBars.values().remove(progressBar);
            progressBars.put(bean.getBookInfo(), progressBar);
            if (bean.getBookInfo().getGroupId() > 0) {
                // For a grouped cell, every book in the group is read from the database on each
                // bind of this cell.
                List<BookInfo> bookInfos = BookInfoDbHelper.getInstance().queryAll(String.format("%s = %s", BookInfoDao.Properties.GroupId.columnName, bean.getBookInfo().getGroupId()));
                BookGroupBean bookGroupBean = BookGroupHelper.getById(bean.getBookInfo().getGroupId());
                if (bookGroupBean == null) {
                    helper.setText(R.id.tv_book_shelf_adapter_item_name, "未知");
                } else {
                    helper.setText(R.id.tv_book_shelf_adapter_item_name, bookGroupBean.getTitle());
                }
                // The collage takes at most the first nine covers in query order: twelve books
                // give nine URLs, and four give four.
                int size = bookInfos.size() > 9 ? 9 : bookInfos.size();
                String[] urls = new String[size];
                for (int i = 0; i < size; i++) {
                    urls[i] = bookInfos.get(i).getBookCover();
                }
                CombineBitmap.init(mContext)
                        .setLayoutManager(new WechatLayoutManager())
                        .setSize(100)
                        .setGap(10)
                        .setUrls(urls)
                        .setImageView(helper.getView(R.id.iv_book_shelf_adapter_item_icon))
                        .build();
            } else {
                GlideUtil.displayBookIcon(helper.getView(R.id.iv_book_shelf_adapter_item_icon), bean.getBookInfo().getBookCover());
                helper.setText(R.id.tv_book_shelf_adapter_item_name, bean.getBookInfo().getBookName());
            }
            // The play icon shows only on ungrouped books of type 2, so grouped cells never show
            // it even when the group holds such books.
            helper.setVisible(R.id.iv_book_shelf_adapter_item_play_state, bean.getBookInfo().getBookType() == 2
                    && bean.getBookInfo().getGroupId() == 0);
            helper.setImageResource(R.id.iv_book_shelf_adapter_item_play_state, R.drawable.ic_book_shelf_book_play);
            helper.setVisible(R.id.iv_book_shelf_adapter_item_check_state, editMode);
            helper.setImageResource(R.id.iv_book_shelf_adapter_item_check_state, bean.isCheckState() ? R.drawable.ic_book_shelf_book_checked : R.drawable.ic_book_shelf_book_uncheck);
            helper.setVisible(R.id.tv_book_shelf_adapter_item_name, true);
            // The bean keeps its bound icon view, and getAllCheckedBook hands this view on to
            // every book it expands from a checked group.
            bean.setBookCover(helper.getView(R.id.iv_book_shelf_adapter_item_icon));
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * position indexes getData() and must be in range; entries that are not books are left as they
     * are.
     */
    public void setCheckedItem(int position) {
        BookShelfBean bookShelfBean = getData().get(position);
        if (bookShelfBean instanceof BookShelfBeanItem) {
            BookShelfBeanItem item = (BookShelfBeanItem) bookShelfBean;
            item.setCheckState(!item.isCheckState());
            notifyItemChanged(position);
        }
    }

    /**
     * Sets every book to the same state and rebinds each one; indexOf gives the position of the
     * first equal entry.
     */
    public void setCheckedAllItem(boolean isCheck) {
        for (BookShelfBean bookShelfBean : getData()) {
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem item = (BookShelfBeanItem) bookShelfBean;
                item.setCheckState(isCheck);
                notifyItemChanged(getData().indexOf(item));
            }
        }
    }

    /**
     * True when no book entry is unchecked, which includes a list with no books at all.
     */
    public boolean getCheckedAllState() {
        for (BookShelfBean bookShelfBean : getData()) {
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem item = (BookShelfBeanItem) bookShelfBean;
                if (!item.isCheckState()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Keeps list order. A checked group entry is not returned itself; it is replaced by new
     * checked items, one per book of its group as read from the database now, each sharing the
     * group cell's cover view.
     */
    public List<BookShelfBeanItem> getAllCheckedBook() {
        List<BookShelfBeanItem> list = new ArrayList<>();
        for (BookShelfBean bookShelfBean : getData()) {
            if (bookShelfBean instanceof BookShelfBeanItem) {
                BookShelfBeanItem item = (BookShelfBeanItem) bookShelfBean;
                if (item.isCheckState()) {
                    if (item.getBookInfo().getGroupId() > 0) {
                        List<BookInfo> bookInfos = BookInfoDbHelper.getInstance().queryAll(String.format("%s = %s", BookInfoDao.Properties.GroupId.columnName, item.getBookInfo().getGroupId()));
                        for (BookInfo bookInfo : bookInfos) {
                            BookShelfBeanItem beanItem = new BookShelfBeanItem();
                            beanItem.setBookInfo(bookInfo);
                            beanItem.setBookCover(item.getBookCover());
                            beanItem.setCheckState(true);
                            list.add(beanItem);
                        }
                    } else {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Stops at the first book whose id matches the chapter's book id; when nothing matches,
     * nothing is changed or rebound.
     */
    public void bookDownloadFinish(ChapterInfo chapterInfo) {
        BookShelfBeanItem target = null;
        for (BookShelfBean bookShelfBean : getData()) {
            if (!(bookShelfBean instanceof BookShelfBeanItem)) continue;
            BookShelfBeanItem item = (BookShelfBeanItem) bookShelfBean;
            if (chapterInfo.getBookId() == item.getBookInfo().getBookId()) {
                item.getBookInfo().setLocalBook(true);
                target = item;
                break;
            }
        }
        if (target != null) {
            notifyItemChanged(getData().indexOf(target));
        }
    }

    /**
     * Returns the adapter's own map, so changes made by the caller are seen by later binds.
     */
    public Map<BookInfo, BookDownloadProgressBar> getProgressBars() {
        return progressBars;
    }

}
