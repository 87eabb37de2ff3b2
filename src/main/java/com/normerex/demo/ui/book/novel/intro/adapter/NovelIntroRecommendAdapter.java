/*
 * Fills one cell per recommended book with its name and cover image, using a single layout for
 * every item.
 */
package com.normerex.demo.ui.book.novel.intro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.bean.data.BookDataBean;

import java.util.List;

public class NovelIntroRecommendAdapter extends BaseQuickAdapter<BookDataBean, BaseViewHolder> {
	
	public NovelIntroRecommendAdapter(List<BookDataBean> data) {
		// One layout serves all items, so no item types are registered.
		super(R.layout.layout_novel_intro_recommend_adapter_item, data);
	}

	@Override
    protected void convert(BaseViewHolder helper, BookDataBean item) {
        helper.setText(R.id.tv_novel_intro_recommend_item_name, item.getBookName());
        ImageView imageView = helper.getView(R.id.iv_novel_intro_recommend_item_icon);
        // Loads the cover through the application context; the no-cover drawable shows while
        // loading and if loading fails.
        Glide.with(BaseApplication.getAppContext()).load(item.getBookImage()).placeholder(R.drawable.ic_book_no_cover).error(R.drawable.ic_book_no_cover).into(imageView);
    }

}
