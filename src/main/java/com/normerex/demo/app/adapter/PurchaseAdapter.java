/*
 * Binds purchase records: the book image is loaded with Glide, and the name, author and creation
 * time go into their text views.
 */
package com.normerex.demo.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.PurchaseDataBean;

import java.util.List;

public class PurchaseAdapter extends BaseQuickAdapter<PurchaseDataBean, BaseViewHolder> {
    public PurchaseAdapter(int layoutResId, List<PurchaseDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PurchaseDataBean item) {

        // The image request is tied to the context of the image view, so Glide follows that
        // context's lifecycle for this load.
        Glide.with(helper.getView(R.id.book_img).getContext()).load(item.image).into((ImageView) helper.getView(R.id.book_img));
        ((TextView) helper.getView(R.id.book_name)).setText(item.book_name);
        ((TextView) helper.getView(R.id.book_author)).setText(item.book_author);
        ((TextView) helper.getView(R.id.book_time)).setText(item.created_at);
    }
}
