/*
 * Shows search history, one string per row. Each string goes into the row's single name text view,
 * and the list given to the constructor is the data the adapter shows.
 */
package com.normerex.demo.ui.book.search.hot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;

import java.util.List;

public class BookSearchHotHistoryAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public BookSearchHotHistoryAdapter(List<String> data) {
        super(R.layout.layout_book_search_hot_history_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_book_search_hot_history_item_name,item);
    }
}
