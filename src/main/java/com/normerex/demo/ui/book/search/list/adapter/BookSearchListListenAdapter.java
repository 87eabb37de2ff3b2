/*
 * Fills one row of the listen-book search list from a book bean: name, intro, author, score, type
 * and cover image. It uses the same row layout and view IDs as the general search adapter, so both
 * lists look alike and share any layout change.
 */
package com.normerex.demo.ui.book.search.list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.data.BookDataTypeSingleBean;
import com.normerex.demo.util.BookUtil;

import java.util.List;

public class BookSearchListListenAdapter extends BaseQuickAdapter<BookDataTypeSingleBean, BaseViewHolder> {

    public BookSearchListListenAdapter(List<BookDataTypeSingleBean> data){
        super(R.layout.layout_book_search_list_pager_adapter_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDataTypeSingleBean bean) {
        helper.setText(R.id.tv_book_search_list_item_name,bean.getBookName())
              .setText(R.id.tv_book_search_list_item_intro,bean.getBookIntro())
              .setText(R.id.tv_book_search_list_item_author,bean.getBookAuthor())
              .setText(R.id.tv_book_search_list_item_score,String.valueOf(bean.getBookScore()));
        // Setting the type outside the chain has the same effect as chaining it, and the order
        // does not matter because each call targets a different view.
        helper.setText(R.id.tv_book_search_list_item_type,bean.getBookType());

        ImageView coverView = helper.getView(R.id.iv_book_search_list_item_icon);
        // The cover is loaded through BookUtil from the bean's image reference.
        BookUtil.showCoverIcon(coverView,bean.getBookImage());
    }
}
