/*
 * Shows the chapters of one audio book as a checklist for picking downloads. The bound chapter
 * objects hold the selection. convert draws each row's check icon from isChecked, onClickChecked
 * and onCheckAll change that flag and refresh rows, and getCheckedItems collects the checked
 * chapters. Every row that is bound or collected gets the book id given to the constructor, so the
 * chapters passed on for download carry it.
 */
package com.normerex.demo.ui.download.listen.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ListenBookDownAdapter extends BaseQuickAdapter<ListeningBookChapterBean, BaseViewHolder> {

    private String mBookId;

    public ListenBookDownAdapter(String bookId, List<ListeningBookChapterBean> data) {
        super(R.layout.layout_listen_book_down_adapter_item, data);
        mBookId = bookId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.tv_listen_book_down_adapter_item_index, String.format("%s", position + 1));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ListeningBookChapterBean item) {
        item.setBook_id(mBookId);
        helper.setText(R.id.tv_listen_book_down_adapter_item_title, item.getChapter_name());
        // A chapter is in one of three states. It can be marked downloaded with a real file at its
        // local path, or marked downloaded while that path is empty or not a file, which is
        // treated as still in progress. Otherwise it is not marked, and only then is its check
        // icon shown and able to be checked.
        if (item.getIsDownload()) {
            if (!TextUtils.isEmpty(item.getLocalPath()) && new File(item.getLocalPath()).isFile()) {
                helper.setText(R.id.download_status, "已下载");
                helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, false);
            } else {
                helper.setText(R.id.download_status, "下载中");
                helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, false);
            }
        } else {
            helper.setText(R.id.download_status, "未下载");
            helper.setImageResource(R.id.iv_listen_book_down_adapter_item_check,
                    item.isChecked() ? R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
            helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, true);
        }
    }

    public List<ListeningBookChapterBean> getCheckedItems() {
        List<ListeningBookChapterBean> temp = new ArrayList<>();
        List<ListeningBookChapterBean> chapterInfos = getData();
        for (ListeningBookChapterBean chapterInfo : chapterInfos) {
            chapterInfo.setBook_id(mBookId);
            if (chapterInfo.isChecked()) {
                temp.add(chapterInfo);
            }
        }
        return temp;
    }

    public void onClickChecked(int position) {
        // Positions past the end of the data are ignored.
        if (position < getData().size()) {
            ListeningBookChapterBean chapterInfo = getData().get(position);
            chapterInfo.setChecked(!chapterInfo.isChecked());
            notifyItemChanged(position);
        }
    }

    public void onCheckAll(boolean check) {
        List<ListeningBookChapterBean> beans = getData();
        for (ListeningBookChapterBean bean : beans) {
            // Select-all never checks a chapter that is already marked downloaded, and passing
            // false clears every box.
            bean.setChecked(check && !bean.getIsDownload());
            notifyItemChanged(getData().indexOf(bean));
        }
    }
}
