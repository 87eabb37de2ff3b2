/*
 * Binds each BookWantReadItemDataBean to a want-to-read row that shows the book name and a state
 * label. The label's text and color depend on whether isData is empty, and the label is registered
 * as a child click target so the list's child-click listener receives taps on it.
 */
package com.normerex.demo.ui.book.collect.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.ui.book.collect.bean.BookWantReadItemDataBean;

import java.util.List;

public class BookWantReadAdapter extends BaseQuickAdapter<BookWantReadItemDataBean, BaseViewHolder> {
    public BookWantReadAdapter(List<BookWantReadItemDataBean> mList) {
        super(R.layout.layout_book_collect_page_want_read_adapter_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookWantReadItemDataBean item) {
        // Null and empty isData are treated the same, as a book not yet available, which selects
        // 待上架 and the second color; any other value selects 点击阅读 and the first.
        boolean isData = !TextUtils.isEmpty(item.getIsData());
        helper.setText(R.id.tv_book_want_read_name, item.getBookName())
                .setText(R.id.tv_book_want_read_state, isData?"点击阅读":"待上架");
        helper.setTextColor(R.id.tv_book_want_read_state, Color.parseColor(isData?"#FEA202":"#B9B9BD"));
        helper.addOnClickListener(R.id.tv_book_want_read_state);
    }
}
