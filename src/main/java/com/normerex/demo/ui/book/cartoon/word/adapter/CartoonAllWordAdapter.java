/*
 * Shows a list of CartoonWordItemDataBean entries in a quick adapter, with every row built from
 * one fixed layout.
 */
package com.normerex.demo.ui.book.cartoon.word.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;

import java.util.List;

public class CartoonAllWordAdapter extends BaseQuickAdapter<CartoonWordItemDataBean, BaseViewHolder> {

    public CartoonAllWordAdapter(List<CartoonWordItemDataBean> items) {
        super(R.layout.layout_book_cartoon_all_word_adapter_item, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonWordItemDataBean item) {
        // Each row fills only the title view, with the item's chapter title.
        helper.setText(R.id.tv_reader_cartoon_catalog_adapter_item_title, item.getChapterTitle());
    }
}
