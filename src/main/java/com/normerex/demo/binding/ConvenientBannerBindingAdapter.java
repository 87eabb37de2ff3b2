/*
 * Data binding adapters that pass layout attributes to a ConvenientBanner: the pages with their
 * holder creator, an item click listener and a page change listener. Each one skips the call when
 * any argument is null, so the banner keeps whatever it had before.
 */
package com.normerex.demo.binding;

import androidx.databinding.BindingAdapter;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

public class ConvenientBannerBindingAdapter {


    /**
     * With both attributes in the array and requireAll left at its default, data binding only
     * calls this when a layout sets both together.
     */
    @BindingAdapter({"bannerHolder", "bannerPages"})
    public static <T> void bannerHolderPages(ConvenientBanner convenientBanner, CBViewHolderCreator creator,List<T> list){
        if(convenientBanner!=null && creator!=null && list!=null){
            convenientBanner.setPages(creator,list);
        }
    }

    @BindingAdapter("bannerItemClick")
    public static void bannerItemClick(ConvenientBanner convenientBanner, OnItemClickListener listener){
        if(listener!=null && convenientBanner!=null){
            convenientBanner.setOnItemClickListener(listener);
        }
    }

    @BindingAdapter("bannerPageChange")
    public static void bannerPageChange(ConvenientBanner convenientBanner, OnPageChangeListener listener){
        if(listener!=null && convenientBanner!=null){
            convenientBanner.setOnPageChangeListener(listener);
        }
    }

}
