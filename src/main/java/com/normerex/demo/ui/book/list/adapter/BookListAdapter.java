/*
 * Binds each book list entry to a row that shows its title, description and book count.
 */
package com.normerex.demo.ui.book.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.BookListBean;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    public BookListAdapter(List<BookListBean> data) {
        super(R.layout.layout_book_list_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        // The chained setters all act on the same row; the count goes through %s, so a count of 3
        // shows as 3本书.
        helper.setText(R.id.tv_book_list_item_title, item.getItemTitle())
                .setText(R.id.tv_book_list_item_desc, item.getItemDesc())
                .setText(R.id.tv_book_list_item_book_count, String.format("%s本书", item.getBookCount()));
    }
}
