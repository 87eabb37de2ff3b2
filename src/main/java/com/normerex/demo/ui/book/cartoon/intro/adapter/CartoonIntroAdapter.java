/*
 * Shows each chapter entity as one row that holds only an image. Glide loads the image from the
 * entity's image URL into the row's icon view.
 */
package com.normerex.demo.ui.book.cartoon.intro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;

import java.util.List;

public class CartoonIntroAdapter extends BaseQuickAdapter<CartoonChapterItemDataBean, BaseViewHolder> {

    public CartoonIntroAdapter(List<CartoonChapterItemDataBean> data) {
        super(R.layout.layout_book_intro_cartoon_content_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonChapterItemDataBean item) {
        ImageView imageView = helper.getView(R.id.iv_book_intro_cartoon_content_item_icon);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the fit-centered result on
        // disk, so a row scrolled back into view can reuse either. dontAnimate drops the
        // transition, so recycled rows swap images directly.
        Glide.with(imageView.getContext())
                .load(item.getImageUrl())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

}
