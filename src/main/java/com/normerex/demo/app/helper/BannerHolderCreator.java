/*
 * Builds the banner's page views: every page inflates one shared item layout, and createHolder
 * picks the holder type. Local holders show Integer drawable ids and net holders load String URLs.
 * roundType passes through to the RoundImageView. Without isLocal set, net holders are used.
 */
package com.normerex.demo.app.helper;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.normerex.demo.R;

/**
 * <p/>
 * Description: banner view holder creator
 */

public class BannerHolderCreator implements CBViewHolderCreator {

    private int roundType = 0;
    private boolean isLocal;

    public BannerHolderCreator() {

    }

    public BannerHolderCreator(int roundType) {
        this.roundType = roundType;
    }

    public BannerHolderCreator(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public BannerHolderCreator(boolean isLocal, int roundType) {
        this.isLocal = isLocal;
        this.roundType = roundType;
    }


    @Override
    public Holder createHolder(View itemView) {
        // Called once per page view; the choice fixes the item data type, so the banner's data
        // list must hold resource ids when isLocal is true and URLs otherwise.
        return isLocal ? new BannerHolderLocalView(itemView, roundType) : new BannerHolderNetView(itemView, roundType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_banner_view_item;
    }

}
