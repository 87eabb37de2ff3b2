/*
 * Renders one book's chapters as download rows and manages their selection. onBindViewHolder picks
 * a downloaded, in-progress or not-downloaded look from each item's flag and local path. It also
 * registers a callback that refreshes the row when a download succeeds. setShowCheckBox switches
 * edit mode, and onClickChecked and onCheckAll flip checked flags. deleteItems removes the folders
 * of checked downloads and saves the cleared items.
 */
package com.normerex.demo.ui.downloadmanager.cartoon.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.reader.util.FileUtils;
import com.normerex.demo.view.DownloadDetailManagerCell;

import java.io.File;
import java.util.List;

public class DownloadManagerCartoonDetailsAdapter extends BaseQuickAdapter<CartoonWordItemDataBean, BaseViewHolder> {

    private boolean isShowCheckBox;
    private String mBookId;

    public DownloadManagerCartoonDetailsAdapter(String mBookId, List<CartoonWordItemDataBean> data) {
        super(R.layout.layout_download_manager_details_adapter_item, data);
        this.mBookId = mBookId;
    }

    /**
     * Left empty because all binding happens in onBindViewHolder, which reads the item by
     * position.
     */
    @Override
    protected void convert(BaseViewHolder helper, CartoonWordItemDataBean item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CartoonWordItemDataBean item = getData().get(position);
        DownloadDetailManagerCell cell = holder.getView(R.id.downloadLayout);
        cell.setPosition(position);
        // On success, the item's local path is reloaded from the database by chapter id and the
        // row is redrawn, which moves it to the downloaded look. If no database row is found, the
        // path stays as it was.
        cell.setDownloadSuccess(pos -> {
            CartoonWordItemDataBean localData = CartoonWordItemDataBeanHelper.getDataById(item.getChapterId());
            if (localData != null) {
                item.setLocalPath(localData.getLocalPath());
            }
            notifyItemChanged(pos);
        });
        holder.setText(R.id.tv_download_manager_details_adapter_item_title, item.getChapterTitle());

        // There are three looks. A downloaded item with a path shows black text and the size. A
        // downloaded item with an empty path shows gray "下载中". An item that is not downloaded
        // shows gray "未下载" and hides the check icon.
        if (item.getIsDownload()) {
            // The chapter id is cleared here, and the branch below sets it again only while the
            // local path is empty.
            cell.setChapterId(null);
            holder.setGone(R.id.iv_download_manager_details_adapter_item_check, isShowCheckBox);
            holder.setImageResource(R.id.iv_download_manager_details_adapter_item_check, item.isChecked() ?
                    R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title,
                        ContextCompat.getColor(mContext, R.color.black));
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size,
                        ContextCompat.getColor(mContext, R.color.black));
                holder.setText(R.id.tv_download_manager_details_adapter_item_file_size,
                        FileUtils.getFileSize(FileUtils.getDirSize(FileUtils.getFile(item.getLocalPath()))));
            } else {
                cell.setChapterId(item.getChapterId());
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title,
                        ContextCompat.getColor(mContext, R.color.gray));
                holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size,
                        ContextCompat.getColor(mContext, R.color.gray));
                holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, "下载中");
            }

        } else {
            cell.setChapterId(item.getChapterId());
            holder.setGone(R.id.iv_download_manager_details_adapter_item_check, false);
            holder.setTextColor(R.id.tv_download_manager_details_adapter_item_title,
                    ContextCompat.getColor(mContext, R.color.gray));
            holder.setTextColor(R.id.tv_download_manager_details_adapter_item_file_size,
                    ContextCompat.getColor(mContext, R.color.gray));
            holder.setText(R.id.tv_download_manager_details_adapter_item_file_size, "未下载");
        }
    }

    public void setShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Outside edit mode, clicks do nothing. A position at or past the data size is ignored; for
     * example, position 5 with 5 items.
     */
    public void onClickChecked(int position) {
        if (!isShowCheckBox) {
            return;
        }
        if (position < getData().size()) {
            CartoonWordItemDataBean item = getData().get(position);
            item.setChecked(!item.isChecked());
            notifyItemChanged(position);
        }
    }

    /**
     * Only items that are checked, flagged downloaded, and have a local path that is an existing
     * directory are changed. Their folder is deleted, they are marked not downloaded with no path,
     * and they are saved. No row leaves the list.
     */
    public void deleteItems() {
        for (CartoonWordItemDataBean item : getData()) {
            if (item.isChecked() && item.getIsDownload()) {
                if (!TextUtils.isEmpty(item.getLocalPath())) {
                    File file = new File(item.getLocalPath());
                    if (file.isDirectory()) {
                        FileUtils.deleteFile(item.getLocalPath());
                        item.setIsDownload(false);
                        item.setLocalPath(null);
                        CartoonWordItemDataBeanHelper.save(item);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the same flag on every item and refreshes each row at the index that indexOf finds for
     * it.
     */
    public void onCheckAll(boolean checkAll) {
        for (CartoonWordItemDataBean item : getData()) {
            item.setChecked(checkAll);
            notifyItemChanged(getData().indexOf(item));
        }
    }
}
