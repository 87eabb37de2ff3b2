/*
 * Fills each row of the guess-you-like list from a BookSearchHotGuessDataBean. The constructor
 * ties the bean list to the row layout. The library then calls convert once per bound row to set
 * the name and description text and to load the cover image through GlideUtil.
 */
package com.normerex.demo.ui.book.search.hot.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.util.GlideUtil;
import com.normerex.demo.ui.book.search.hot.bean.BookSearchHotGuessDataBean;

import java.util.List;

public class BookSearchHotGuessAdapter extends BaseQuickAdapter<BookSearchHotGuessDataBean,BaseViewHolder> {
    public BookSearchHotGuessAdapter(List<BookSearchHotGuessDataBean> data) {
        super(R.layout.layout_book_search_hot_guess_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookSearchHotGuessDataBean item) {
        // setText returns the holder, so both text views are filled in one chain before the image
        // view is looked up separately.
        helper
                .setText(R.id.tv_book_search_hot_guess_item_name,item.getBookName())
                .setText(R.id.tv_book_search_hot_guess_item_desc,item.getBookMsg());

        ImageView icon = helper.getView(R.id.iv_book_search_hot_guess_item_icon);
        GlideUtil.showImage(icon,item.getBookImage());
    }
}
