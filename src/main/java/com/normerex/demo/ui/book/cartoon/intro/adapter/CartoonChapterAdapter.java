/*
 * Binds a list of integers to a chapter row layout, one row per entry, and shows each number as
 * that row's name text.
 */
package com.normerex.demo.ui.book.cartoon.intro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;

import java.util.List;

public class CartoonChapterAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CartoonChapterAdapter(List<Integer> data) {
        super(R.layout.layout_book_intro_cartoon_chapter_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Concatenating with an empty string turns the Integer into its decimal text, so 12 shows
        // as "12" and a null item shows as "null".
        holder.setText(R.id.tv_book_intro_cartoon_chapter_item_name, item + "");
    }

}
