/*
 * Shows a banner page from a String URL, loaded with Glide into the item's RoundImageView. The
 * round type passed to the constructor is applied once the view is found.
 */
package com.normerex.demo.app.helper;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.normerex.demo.R;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.view.RoundImageView;

/**
 * <p/>
 * Description: banner views holder for displaying the net images
 */

public class BannerHolderNetView extends Holder<String> {

    private int mRoundType;

    private RoundImageView mImageView;

    /**
     * If the base constructor already ran initView, it saw mRoundType as 0; re-applying it here
     * corrects the view.
     */
    public BannerHolderNetView(View itemView, int polaris) {
        super(itemView);
        this.mRoundType = polaris;
        if (mImageView != null)
            mImageView.setRoundType(mRoundType);
    }

    @Override
    protected void initView(View itemView) {
        mImageView = itemView.findViewById(R.id.item_image);
        mImageView.setRoundType(mRoundType);
    }

    @Override
    public void updateUI(String data) {
        // Glide is bound to the application context, so the load does not follow an activity's
        // lifecycle. The same banner drawable is shown while loading and when the load fails,
        // including for a null or bad URL.
        Glide.with(BaseApplication.getAppContext()).load(data)
                .placeholder(R.drawable.ic_book_mall_top_banner).error(R.drawable.ic_book_mall_top_banner)
                .into(mImageView);
    }

}
