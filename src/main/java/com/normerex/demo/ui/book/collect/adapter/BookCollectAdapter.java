/*
 * Binds each BookCollectItemDataBean to one row of the collected-books list. convert writes the
 * name, author, formatted update time and a rating-count label into the row's text views, then
 * loads the cover image into the row's ImageView through BookUtil.
 */
package com.normerex.demo.ui.book.collect.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.util.DateUtil;
import com.normerex.demo.ui.book.collect.bean.BookCollectItemDataBean;
import com.normerex.demo.util.BookUtil;

import java.util.List;

public class BookCollectAdapter extends BaseQuickAdapter<BookCollectItemDataBean, BaseViewHolder> {

    /**
     * Pattern handed to DateUtil.dateConvert together with getUpdateAt() to build the text of the
     * join-state view.
     */
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    public BookCollectAdapter(List<BookCollectItemDataBean> mList) {
        super(R.layout.layout_book_collect_page_collect_adapter_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCollectItemDataBean item) {
        // The score label appends 人评分 to the count, so a scoreNumber of 12 shows as 12人评分.
        helper.setText(R.id.tv_book_collect_book_name, item.getBookName())
                .setText(R.id.tv_book_collect_book_author, item.getBookAuthor())
                .setText(R.id.tv_book_collect_book_join_state, DateUtil.dateConvert(item.getUpdateAt(), FORMAT_DATE))
                .setText(R.id.tv_book_collect_book_score, String.format("%s人评分", item.getScoreNumber()));
        BookUtil.showCoverIcon((ImageView) helper.getView(R.id.iv_book_collect_icon), item.getBookImage());
    }
}
