/*
 * Shows a book's chapters as rows with a 1-based index, a title and a download status, and tracks
 * which chapters still to be downloaded the user has ticked. A chapter's status comes from its
 * flag, its download mark and whether it has content. Only rows that are neither in progress nor
 * downloaded show the tick box. Ticks are stored on the ChapterInfo objects themselves, are
 * toggled by onClickChecked or onCheckAll, and are collected by getCheckedItems with the adapter's
 * book id stamped on.
 */
package com.normerex.demo.ui.download.novel.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.ChapterInfo;

import java.util.ArrayList;
import java.util.List;

public class BookNovelDownAdapter extends BaseQuickAdapter<ChapterInfo, BaseViewHolder> {

    private String mBookId;

    public BookNovelDownAdapter(String bookId, List<ChapterInfo> chapters) {
        super(R.layout.layout_book_novel_down_adapter_item, chapters);
        this.mBookId = bookId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
        // Only rows whose view type is 0 get an index, so position 0 shows "1".
        if (baseViewHolder.getItemViewType() == 0) {
            baseViewHolder.setText(R.id.tv_listen_book_down_adapter_item_index, String.format("%s", i + 1));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterInfo item) {

        ChapterInfo chapter = item;
        // Stamps the adapter's book id onto the shared chapter object each time the row is bound.
        chapter.setBookId(mBookId);

        helper.setText(R.id.tv_listen_book_down_adapter_item_title, chapter.getChapterName());

        if (chapter.getFlag() == 1) {
            helper.setText(R.id.download_status, "下载中");
            helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, false);
        } else {
            // A chapter counts as downloaded only with both the download mark and non-empty
            // content, so a marked chapter with empty content stays tickable.
            if (chapter.getIsDownload() && !TextUtils.isEmpty(chapter.getChapterContent())) {
                helper.setText(R.id.download_status, "已下载");
                helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, false);
            } else {
                helper.setText(R.id.download_status, "未下载");
                helper.setImageResource(R.id.iv_listen_book_down_adapter_item_check, chapter.isChecked() ? R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
                helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, true);
            }
        }
    }

    /**
     * Returns a new list in adapter order, which is empty when nothing is ticked.
     */
    public List<ChapterInfo> getCheckedItems() {
        List<ChapterInfo> checkedList = new ArrayList<>();
        for (ChapterInfo chapter : getData()) {
            chapter.setBookId(mBookId);
            if (chapter.isChecked()) {
                checkedList.add(chapter);
            }
        }

        return checkedList;
    }

    public void onClickChecked(int position) {
        // Positions at or past the end of the data are ignored.
        if (position < getData().size()) {
            ChapterInfo chapterInfo = getData().get(position);
            chapterInfo.setChecked(!chapterInfo.isChecked());
            notifyItemChanged(position);
        }
    }

    /**
     * Sets every chapter that is neither downloaded nor in progress, and redraws each row.
     */
    public void onCheckAll(boolean isCheck) {
        for (ChapterInfo chapter : getData()) {
            // Chapters that are in progress (flag 1) or already downloaded are cleared even when
            // isCheck is true.
            chapter.setChecked(isCheck && chapter.getFlag() != 1 && !(chapter.getIsDownload() && !TextUtils.isEmpty(chapter.getChapterContent())));
            notifyItemChanged(getData().indexOf(chapter));
        }
    }
}
