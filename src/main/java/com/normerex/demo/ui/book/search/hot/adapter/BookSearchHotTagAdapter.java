/*
 * Shows hot search tags, one string per row. Each tag goes into the row's single name text view,
 * and the list given to the constructor backs the adapter.
 */
package com.normerex.demo.ui.book.search.hot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;

import java.util.List;

public class BookSearchHotTagAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public BookSearchHotTagAdapter(List<String> data) {
        super(R.layout.layout_book_search_hot_tag_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_book_search_hot_tag_item_name,item);
    }
}
