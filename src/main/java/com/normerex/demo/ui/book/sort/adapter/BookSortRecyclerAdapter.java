/*
 * Binds book category rows for a RecyclerView through BaseQuickAdapter, inflating one item layout
 * per row and filling the name, work count and icon from each BookSortItemDataBean.
 */
package com.normerex.demo.ui.book.sort.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.data.BookSortItemDataBean;
import com.normerex.demo.library.util.GlideUtil;

import java.util.List;

public class BookSortRecyclerAdapter extends
        BaseQuickAdapter<BookSortItemDataBean, BaseViewHolder> {

    public BookSortRecyclerAdapter(List<BookSortItemDataBean> list) {
        super(R.layout.layout_book_sort_recycler_adapter_item, list);
    }

    /**
     * Runs once for each row bound; the description uses %s, so a typeNum of 12 renders as "12个作品"
     * and a null count renders as "null个作品".
     */
    @Override
    protected void convert(final BaseViewHolder helper, BookSortItemDataBean item) {
        //绑定数据
        helper.setText(R.id.tv_book_sort_recycler_item_name, item.getTypeName())
                .setText(R.id.tv_book_sort_recycler_item_desc, String.format("%s个作品", item.getTypeNum()));
        // The icon goes through GlideUtil with the type image value passed as it is.
        GlideUtil.displayBookIcon((ImageView) helper.getView(R.id.iv_book_sort_recycler_item_icon), item.getTypeImage());
    }
}
