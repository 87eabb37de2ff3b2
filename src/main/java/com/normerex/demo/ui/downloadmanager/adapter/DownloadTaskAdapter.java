/*
 * Binds each stored download entry to a row that shows its cover, title, author and progress. On
 * every bind it queries the chapter table for the entry's type (0 novel, 1 listen, 2 cartoon) to
 * get total and downloaded counts. It then shows either a finished state or a progress bar with a
 * pause/continue control. That control toggles the book id in the matching helper's downloading
 * set, starts a download of the chapters not yet downloaded when it adds the id, and then redraws
 * every row; the same sets decide which label each row shows.
 */
package com.normerex.demo.ui.downloadmanager.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.helper.ListenDownloadHelper;
import com.normerex.demo.app.main.bookshelf.helper.BookDownloadHelper;
import com.normerex.demo.app.main.bookshelf.helper.CartoonDownloadHelper;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.db.entity.DownloadManagerEntity;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.library.util.GlideUtil;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.view.DownloadMangerCell;

import java.util.List;

public class DownloadTaskAdapter extends BaseQuickAdapter<DownloadManagerEntity, BaseViewHolder> {

    public DownloadTaskAdapter(List<DownloadManagerEntity> data) {
        super(R.layout.layout_download_manager_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadManagerEntity item) {

        // Both counts stay 0 for any other type, and the check below treats that as finished.
        long count = 0;
        long downCount = 0;

        // 获取数据数量、下载数量
        if (item.getType() == 1) { // 听书
            count = ListeningBookChapterBeanHelper.getCountByBookId(item.getBookId());
            downCount = ListeningBookChapterBeanHelper.getCountByBookIdAndIsDownload(item.getBookId());
        } else if (item.getType() == 2) { // 漫画
            count = CartoonWordItemDataBeanHelper.getCountByBookId(item.getBookId());
            downCount = CartoonWordItemDataBeanHelper.getCountByBookIdAndIsDownload(item.getBookId());
        } else if (item.getType() == 0) { // 小说
            count = ChapterInfoDbHelper.getCountByBookId(item.getBookId());
            downCount = ChapterInfoDbHelper.getCountByBookIdAndIsDownload(item.getBookId());
        }

        // A book with no stored chapters (0 of 0) also counts as finished.
        if (downCount >= count) { // 下载完成
            helper.setVisible(R.id.pb_download_manager_progress, false);
            helper.setText(R.id.tv_download_manager_progress_info, "已下载完成");
            helper.setVisible(R.id.tv_download_manager_load_status, false);
            DownloadMangerCell downloadMangerCell =  helper.getView(R.id.downloadCell);
            // Clears the cell's book id, so a recycled row no longer carries the previous book's
            // id.
            downloadMangerCell.setBookId(null);
        } else { // 尚未下载完成
            helper.setVisible(R.id.pb_download_manager_progress, true);
            DownloadMangerCell downloadMangerCell =  helper.getView(R.id.downloadCell);
            downloadMangerCell.setBookId(item.getBookId());
            // The counts are cast to int for the bar; for 3 of 10 chapters the bar gets progress 3
            // with a max of 10.
            helper.setProgress(R.id.pb_download_manager_progress, (int) downCount, (int) count);
            helper.setText(R.id.tv_download_manager_progress_info, String.format("已下载%d章/%d章", downCount, count));
            helper.setVisible(R.id.tv_download_manager_load_status, true);
            // The book id is looked up in all three downloading sets, whatever this entry's type.
            // A match in any set shows the pause label in dark grey; otherwise the continue label
            // shows in red.
            if (ListenDownloadHelper.getInstance().downloading.contains(item.getBookId())|| CartoonDownloadHelper.getInstance().downloading.contains(item.getBookId()) || BookDownloadHelper.getInstance().downloading.contains(item.getBookId())) {
                helper.setText(R.id.tv_download_manager_load_status, "暂停下载");
                helper.setTextColor(R.id.tv_download_manager_load_status, Color.parseColor("#333333"));
            } else {
                helper.setText(R.id.tv_download_manager_load_status, "继续下载");
                helper.setTextColor(R.id.tv_download_manager_load_status, Color.RED);
            }

            // The listener is attached only on unfinished rows; finished rows hide this text
            // instead.
            helper.setOnClickListener(R.id.tv_download_manager_load_status,view -> {
                if (item.getType() == 1) {
                    // When the id is already in the set, a tap removes it. Otherwise the tap adds
                    // the id first and then starts the helper with the chapters not yet
                    // downloaded.
                    if (ListenDownloadHelper.getInstance().downloading.contains(item.getBookId())) {
                        ListenDownloadHelper.getInstance().downloading.remove(item.getBookId());
                    }else {
                        ListenDownloadHelper.getInstance().downloading.add(item.getBookId());
                        // The adapter's context is cast to BaseActivity, so this list must be
                        // shown from a BaseActivity subclass.
                        ListenDownloadHelper.getInstance().start((BaseActivity) mContext,ListeningBookChapterBeanHelper.getDataByBookIdAndNotDownload(item.getBookId()));
                    }
                } else if (item.getType() == 2) {  // 漫画
                    if (CartoonDownloadHelper.getInstance().downloading.contains(item.getBookId())) {
                        CartoonDownloadHelper.getInstance().downloading.remove(item.getBookId());
                    }else {
                        CartoonDownloadHelper.getInstance().downloading.add(item.getBookId());
                        // The cartoon helper also receives the book id along with the pending
                        // chapters.
                        CartoonDownloadHelper.getInstance().start((BaseActivity) mContext,item.getBookId(),CartoonWordItemDataBeanHelper.getDataByBookIdAndNotDownload( item.getBookId()));
                    }
                } else if (item.getType() == 0) {
                    if (BookDownloadHelper.getInstance().downloading.contains(item.getBookId())) {
                        BookDownloadHelper.getInstance().downloading.remove(item.getBookId());
                    }else {
                        BookDownloadHelper.getInstance().downloading.add(item.getBookId());
                        BookDownloadHelper.getInstance().start( (BaseActivity) mContext,ChapterInfoDbHelper.getDataByBookIdAndNotDownload( item.getBookId()));
                    }
                }
                // Redraws every row, which re-runs the count queries and flips this row's label.
                notifyDataSetChanged();
            });
        }


        // Cover, title and author are set on every row, whether it is finished or not.
        GlideUtil.displayBookIcon((ImageView) helper.getView(R.id.iv_download_manager_icon), item.getCover());
        helper.setText(R.id.tv_download_manager_book, item.getTitle());
        helper.setText(R.id.tv_download_manager_author, item.getAuthor());
    }


}
