/*
 * Renders a book's chapters as download rows and keeps a checked state for each row in edit mode.
 * All binding happens in onBindViewHolder after the base call, and convert is left empty. Each
 * row's look depends on the isDownload flag and on whether the local path names an existing file.
 * deleteItems removes the files of checked rows, updates their beans in the database and redraws
 * the list.
 */
package com.normerex.demo.ui.downloadmanager.listen.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.reader.util.FileUtils;
import com.normerex.demo.view.DownloadDetailManagerCell;

import java.io.File;
import java.util.List;

public class DownloadManagerListenDetailsAdapter extends BaseQuickAdapter<ListeningBookChapterBean, BaseViewHolder> {

    /**
     * Edit-mode flag set by the view model; it controls both checkbox visibility and whether
     * onClickChecked does anything.
     */
    private boolean isShowCheckBox;
    private String mBookId;

    public DownloadManagerListenDetailsAdapter(String bookId, List<ListeningBookChapterBean> data) {
        super(R.layout.layout_download_manager_details_adapter_item, data);
        mBookId = bookId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListeningBookChapterBean item) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ListeningBookChapterBean demo = getData().get(position);
        DownloadDetailManagerCell downloadLayout = holder.getView(R.id.downloadLayout);
        downloadLayout.setPosition(position);
        // The cell reports a finished download by its position, which rebinds that row so it can
        // switch to the downloaded layout.
        downloadLayout.setDownloadSuccess(position1 -> notifyItemChanged(position1));

        holder.setText(R.id.tv_download_manager_details_adapter_item_title, demo.getChapter_name());

        // There are three cases. A row flagged as downloaded with a real file shows black text and
        // its size. A row flagged as downloaded without a file shows gray "downloading" text. A
        // row not flagged shows gray "not downloaded" text with the check icon hidden.
        if (demo.getIsDownload()) {
            // Downloaded rows give the cell a null chapter id, while the other two branches pass
            // the real one.
            downloadLayout.setChapterId(null);
            // The check icon is visible only in edit mode, and only on rows flagged as downloaded.
            holder.setGone(R.id.iv_download_manager_details_adapter_item_check, isShowCheckBox);
            holder.setImageResource(R.id.iv_download_manager_details_adapter_item_check, demo.isChecked() ? R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
            if (!TextUtils.isEmpty(demo.getLocalPath()) && new File(demo.getLocalPath()).isFile()) {
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title, ContextCompat.getColor(mContext, R.color.black));
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size, ContextCompat.getColor(mContext, R.color.black));
                long dirSize = FileUtils.getDirSize(FileUtils.getFile(demo.getLocalPath()));//文件大小
                holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, FileUtils.getFileSize(dirSize));
            } else {
                downloadLayout.setChapterId(demo.getChapter_id());
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title, ContextCompat.getColor(mContext, R.color.gray));
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size, ContextCompat.getColor(mContext, R.color.gray));
                holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, "下载中");
            }
        } else {
            downloadLayout.setChapterId(demo.getChapter_id());
            holder.setGone(R.id.iv_download_manager_details_adapter_item_check, false);
            holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title, ContextCompat.getColor(mContext, R.color.gray));
            holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size, ContextCompat.getColor(mContext, R.color.gray));
            holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, "未下载");
        }
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    public void onClickChecked(int position) {
        if (!isShowCheckBox) return;
        // Positions past the end are ignored, and taps outside edit mode do nothing, so the
        // selection cannot change while the checkboxes are hidden.
        if (position < getData().size()) {
            ListeningBookChapterBean itemEntity = getData().get(position);
            itemEntity.setChecked(!itemEntity.isChecked());
            notifyItemChanged(position);
        }
    }

    public void deleteItems() {
        for (ListeningBookChapterBean itemEntity : getData()) {
            // Only checked rows with an existing file are touched, and checked rows without one
            // stay as they are. Each bean is reset to not downloaded with a null path and saved,
            // so the database matches the deleted file.
            if (itemEntity.isChecked() && !TextUtils.isEmpty(itemEntity.getLocalPath()) && new File(itemEntity.getLocalPath()).isFile()) {
                FileUtils.deleteFile(itemEntity.getLocalPath());
                itemEntity.setIsDownload(false);
                itemEntity.setLocalPath(null);
                ListeningBookChapterBeanHelper.save(itemEntity);// 数据库修改下载状态
            }
        }
        notifyDataSetChanged();
    }

    public void onCheckAll(boolean isAll) {
        for (ListeningBookChapterBean itemEntity : getData()) {
            itemEntity.setChecked(isAll);
            // Sends one change notification per row, with the position found by indexOf on the
            // current data; three rows give three notifyItemChanged calls.
            notifyItemChanged(getData().indexOf(itemEntity));
        }
    }

}
