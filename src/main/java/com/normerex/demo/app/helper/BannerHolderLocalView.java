/*
 * Shows a drawable resource id in the item's RoundImageView with the round type given at
 * construction.
 */
package com.normerex.demo.app.helper;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.normerex.demo.R;
import com.normerex.demo.view.RoundImageView;

/**
 * <p/>
 * Description: banner views holder for displaying local images
 */

public class BannerHolderLocalView extends Holder<Integer> {

    private int mRoundType;

    private RoundImageView mImageView;

    /**
     * initView may run from the base constructor before mRoundType is assigned, in which case it
     * applied 0; re-applying here gives the view the requested type.
     */
    public BannerHolderLocalView(View itemView, int polaris) {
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
    public void updateUI(Integer data) {
        mImageView.setImageResource(data);
    }

}
