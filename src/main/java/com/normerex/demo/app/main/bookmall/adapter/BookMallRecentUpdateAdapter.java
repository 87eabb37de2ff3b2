/*
 * Binds recently updated books to text-only list items showing type, name, author and script
 * state.
 */
package com.normerex.demo.app.main.bookmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.data.BookUpdateDataBean;

import java.util.List;

public class BookMallRecentUpdateAdapter extends BaseQuickAdapter<BookUpdateDataBean, BaseViewHolder> {

    public BookMallRecentUpdateAdapter(List<BookUpdateDataBean> data) {
        super(R.layout.layout_book_mall_recent_update_adapter_item, data);
    }

    /**
     * Sets only text fields; no image is loaded for these rows.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, BookUpdateDataBean item) {
        viewHolder
                .setText(R.id.tv_book_mall_recent_update_item_type, item.getBookType())
                .setText(R.id.tv_book_mall_recent_update_item_title, item.getBookName())
                .setText(R.id.tv_book_mall_recent_update_item_desc, item.getBookAuthor())
                .setText(R.id.tv_book_mall_recent_update_item_state, item.getScriptState());
    }
}
