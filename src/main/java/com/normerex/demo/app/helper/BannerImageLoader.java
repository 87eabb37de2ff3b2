/*
 * Loads images for the youth banner widget, which hands each item to displayImage together with
 * its ImageView. Only AdvertDataBean items are drawn: their image URL goes through Glide with 30
 * px rounded corners and a fixed placeholder and error drawable.
 */
package com.normerex.demo.app.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.normerex.demo.R;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载帮助类
 */

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Items of any other type are skipped, leaving the ImageView with whatever it showed
        // before. The given Context is not used; Glide is bound to the application context.
        if (path instanceof AdvertDataBean) {
            AdvertDataBean imageEntity = (AdvertDataBean) path;
            RequestOptions requestOptions = new RequestOptions()
                    // 圆角半径 px
                    .transform(new RoundedCorners(30));
            requestOptions.transform(new RoundedCorners(30));
            Glide.with(BaseApplication.getAppContext()).load(imageEntity.getImage())
                    .apply(requestOptions).placeholder(R.drawable.ic_book_mall_top_banner).error(R.drawable.ic_book_mall_top_banner)
                    .into(imageView);
        }
    }
}
