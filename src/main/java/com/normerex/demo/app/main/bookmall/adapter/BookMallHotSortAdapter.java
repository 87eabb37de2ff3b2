/*
 * Binds hot category entries to list items. Each item shows the category name in a custom font, a
 * book count and an icon loaded from the category's icon URL.
 */
package com.normerex.demo.app.main.bookmall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.data.HotSortDataBean;
import com.normerex.demo.library.util.ViewUtil;
import com.normerex.demo.util.BookUtil;

import java.util.List;

public class BookMallHotSortAdapter extends BaseQuickAdapter<HotSortDataBean, BaseViewHolder> {

    public BookMallHotSortAdapter(List<HotSortDataBean> data) {
        super(R.layout.layout_book_mall_hot_sort_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HotSortDataBean item) {
        viewHolder
                .setText(R.id.tv_book_mall_hot_sort_item_title, item.getTypeName())
                .setText(R.id.tv_book_mall_hot_sort_item_count, String.format("%s本书", item.getTypeNum()));

        // The font path is resolved on every bind, not once per adapter.
        ViewUtil.setTextTypeface((TextView) viewHolder.getView(R.id.tv_book_mall_hot_sort_item_title), "fonts/font_text_style1.TTF");

        // The icon view is resized with factor 1.2 before the icon is loaded, matching the book
        // cover items.
        ViewUtil.resetHeightFromWidth(viewHolder.getView(R.id.iv_book_mall_hot_sort_item_icon), 1.2f);
        BookUtil.showCoverIcon((ImageView) viewHolder.getView(R.id.iv_book_mall_hot_sort_item_icon), item.getTypeIcon());
    }
}
