/*
 * Lists a book's chapters with their download state. onBindViewHolder fills each row itself as one
 * of three states: downloaded with content, downloaded but empty, or not downloaded. Selection
 * lives in each ChapterInfo's checked flag. deleteItems reads that flag to clear stored content
 * and saves the change through ChapterInfoDbHelper.
 */
package com.normerex.demo.ui.downloadmanager.novel.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.reader.util.FileUtils;
import com.normerex.demo.view.DownloadDetailManagerCell;

import java.util.List;

public class DownloadManagerNovelDetailsAdapter extends BaseQuickAdapter<ChapterInfo, BaseViewHolder> {
    private String mBookId;
    private boolean isShowCheckBox;

    public DownloadManagerNovelDetailsAdapter(String bookId, List<ChapterInfo> itemList) {
        super(R.layout.layout_download_manager_details_adapter_item, itemList);
        mBookId = bookId;
    }

    /**
     * Left empty because onBindViewHolder does all the binding and needs the row position, which
     * convert does not receive.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChapterInfo item) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ChapterInfo chapterInfo = getData().get(position);
        DownloadDetailManagerCell downloadLayout = holder.getView(R.id.downloadLayout);
        downloadLayout.setPosition(position);
        // When the cell reports a position through this callback, that row is rebound and reads
        // its state again from the item.
        downloadLayout.setDownloadSuccess(position1 -> {
            notifyItemChanged(position1);
        });
        holder.setText(R.id.tv_download_manager_details_adapter_item_title, chapterInfo.getChapterName());
        if (chapterInfo.getIsDownload()) {
            downloadLayout.setChapterId(null);
            // setGone shows the check icon only when passed true, so it appears only in edit mode.
            holder.setGone(R.id.iv_download_manager_details_adapter_item_check, isShowCheckBox);
            holder.setImageResource(R.id.iv_download_manager_details_adapter_item_check, chapterInfo.isChecked() ? R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
            if (!TextUtils.isEmpty(chapterInfo.getChapterContent())) {
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title, ContextCompat.getColor(mContext, R.color.black));
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size, ContextCompat.getColor(mContext, R.color.black));
                // The size is the content's byte count in the default charset; for example, 3,000
                // ASCII characters give 3,000 bytes for getFileSize.
                holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, FileUtils.getFileSize(chapterInfo.getChapterContent().getBytes().length));
            } else {
                // A chapter marked downloaded but with no content shows gray as "下载中"
                // (downloading), and its cell gets the chapter id.
                downloadLayout.setChapterId(chapterInfo.getChapterId());
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title, ContextCompat.getColor(mContext, R.color.gray));
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size, ContextCompat.getColor(mContext, R.color.gray));
                holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, "下载中");
            }
        } else {
            // Not downloaded: the check icon is always hidden, and the row is labelled "未下载" (not
            // downloaded).
            downloadLayout.setChapterId(chapterInfo.getChapterId());
            holder.setGone(R.id.iv_download_manager_details_adapter_item_check, false);
            holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title, ContextCompat.getColor(mContext, R.color.gray));
            holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size, ContextCompat.getColor(mContext, R.color.gray));
            holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, "未下载");
        }
    }

    public void setShowCheckBox(boolean isShow) {
        this.isShowCheckBox = isShow;
        this.notifyDataSetChanged();
    }

    public void onClickChecked(int position) {
        // Clicks outside edit mode do nothing, and the size check ignores positions past the end.
        // A flag set on a row that is not downloaded has no effect, because deleteItems skips that
        // row.
        if (!isShowCheckBox) return;
        if (position < getData().size()) {
            ChapterInfo chapterInfo = getData().get(position);
            chapterInfo.setChecked(!chapterInfo.isChecked());
            notifyItemChanged(position);
        }
    }

    public void deleteItems() {
        for (ChapterInfo item : getData()) {
            // Only checked rows that are downloaded and hold content change. They become not
            // downloaded, lose their content and are saved, so the next bind shows them as not
            // downloaded.
            if (item.isChecked() && item.getIsDownload() && !TextUtils.isEmpty(item.getChapterContent())) {
                item.setIsDownload(false);
                item.setChapterContent(null);
                ChapterInfoDbHelper.getInstance().save(item);
            }
        }
        notifyDataSetChanged();
    }

    public void onCheckAll(boolean isChecked) {
        for (ChapterInfo info : getData()) {
            info.setChecked(isChecked);
            // Each item's index is looked up so that only its row is rebound.
            notifyItemChanged(getData().indexOf(info));
        }
    }
}
