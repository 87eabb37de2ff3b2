/*
 * Binds a list of books to grid items. Each item shows the book's name and author, with a cover
 * image loaded from the book's image URL.
 */
package com.normerex.demo.app.main.bookmall.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.util.ViewUtil;
import com.normerex.demo.util.BookUtil;

import java.util.List;

public class BookMallBookAdapter extends BaseQuickAdapter<BookDataBean, BaseViewHolder> {

    public BookMallBookAdapter(List<BookDataBean> data) {
        super(R.layout.layout_book_mall_book_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BookDataBean item) {
        viewHolder
                .setText(R.id.tv_book_mall_book_item_title, item.getBookName())
                .setText(R.id.tv_book_mall_book_item_desc, item.getBookAuthor());

        // Logs the cover URL on every bind, so scrolling produces one log line per bound item.
        Log.i("fff", "url:" + item.getBookImage());

        // Resizes the cover view with factor 1.2 before the image is loaded into it, so the loaded
        // image uses the adjusted size.
        ViewUtil.resetHeightFromWidth(viewHolder.getView(R.id.iv_book_mall_book_item_icon), 1.2f);
        BookUtil.showCoverIcon((ImageView) viewHolder.getView(R.id.iv_book_mall_book_item_icon), item.getBookImage());
    }
}
