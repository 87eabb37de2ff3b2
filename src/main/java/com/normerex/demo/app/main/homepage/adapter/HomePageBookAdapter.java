/*
 * Binds each BookDataBean in the list to one row of the home page book layout. The name and author
 * fill the two text views. The cover view is sized, then shown with the book's image.
 */
package com.normerex.demo.app.main.homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.util.ViewUtil;
import com.normerex.demo.util.BookUtil;

import java.util.List;

public class HomePageBookAdapter extends BaseQuickAdapter<BookDataBean, BaseViewHolder> {
    public HomePageBookAdapter(List<BookDataBean> data) {
        super(R.layout.layout_home_page_book_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BookDataBean item) {
        viewHolder.setText(R.id.tv_home_page_recommend_item_title, item.getBookName())
                .setText(R.id.tv_home_page_recommend_item_desc, item.getBookAuthor());

        ImageView icon = (ImageView) viewHolder.getView(R.id.iv_home_page_recommend_item_icon);
        // This runs on every bind, including for recycled rows, before the cover is loaded.
        ViewUtil.resetBookSize(icon);
        BookUtil.showCoverIcon(icon, item.getBookImage());
    }
}
