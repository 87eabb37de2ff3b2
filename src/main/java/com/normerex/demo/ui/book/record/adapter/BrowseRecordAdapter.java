/*
 * Binds each browsing-record entry to one list row: book name, author, a relative "time ago" label
 * built from the record's update timestamp, and the cover image. The shelf button's label, text
 * colour and background all follow the inBookShelf flag. Taps on that button go to listeners set
 * on the adapter through the registered child click id.
 */
package com.normerex.demo.ui.book.record.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.ui.book.record.bean.BrowseRecordDataBean;
import com.normerex.demo.util.BookUtil;

import java.util.Date;
import java.util.List;

public class BrowseRecordAdapter extends BaseQuickAdapter<BrowseRecordDataBean, BaseViewHolder> {

    public static final String FORMAT_DATE = "yyyy-MM-dd";

    public BrowseRecordAdapter(List<BrowseRecordDataBean> data) {
        super(R.layout.layout_book_browse_record_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordDataBean item) {
        // getUpdateAt is multiplied by 1000 before it is compared with the current time in
        // milliseconds, so the stored value is treated as seconds; for example 1,000 becomes
        // 1,000,000 ms.
        helper.setText(R.id.tv_book_browse_record_book, item.getBookName())
                .setText(R.id.tv_book_browse_record_author, item.getBookAuthor())
                .setText(R.id.tv_book_browse_record_time, hourDiff(item.getUpdateAt() * 1000, new Date().getTime()))
                .setText(R.id.btn_book_browse_record_add, item.getInBookShelf() == 1 ? "已加入" : "加书架");
        // Only the value 1 counts as on the shelf. Any other value, including 0, gives the white
        // text and the checked background.
        helper.setTextColor(R.id.btn_book_browse_record_add, Color.parseColor(item.getInBookShelf() == 1
                ? "#AAAAAA" : "#FFFFFF"));
        helper.setBackgroundRes(R.id.btn_book_browse_record_add, item.getInBookShelf() == 1
                ? R.drawable.bg_browse_record_btn_uncheck : R.drawable.bg_browse_record_btn_checked);
        BookUtil.showCoverIcon((ImageView) helper.getView(R.id.iv_book_browse_record_icon), item.getBookImage());

        // Registers the shelf button as a child click target, so taps on it reach the adapter's
        // child click listener instead of the row click listener.
        helper.addOnClickListener(R.id.btn_book_browse_record_add);
    }

    /**
     * Turns an elapsed span into days and the remaining hours. Example:
     * 90,000,000 ms gives days 1, hours 1, so "1天1小时前"; 7,200,000 ms gives "2小时前".
     */
    private String hourDiff(long startTime, long endTime) {
        long diff = endTime - startTime;
        long days = diff / (24 * 60 * 60 * 1000);
        long hours = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        long minutes = (diff % (60 * 60 * 1000) / (60 * 1000));
        long seconds = (diff % (60 * 1000) / 1000);
        // Days appear only once at least one whole day has passed. Below that the label holds
        // hours alone, so any span under one hour gives "0小时前".
        if (days > 0)
            return String.format("%s天%s小时前", days, hours);
        else
            return String.format("%s小时前", hours);
    }
}
