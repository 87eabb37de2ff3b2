/*
 * Exposes four image attributes, each forwarding the view and URL string unchanged to a GlideUtil
 * loader: book icons, portraits, and two attributes that share the generic image loader. Only a
 * null view is filtered out; a null URL is still passed on.
 */
package com.normerex.demo.library.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.normerex.demo.library.util.GlideUtil;

public class ImageViewBindingAdapter {

    @BindingAdapter(value = {"ele_displayBook"}, requireAll = false)
    public static void displayBook(@NonNull ImageView imageView, String url) {
        if (imageView != null) {
            GlideUtil.displayBookIcon(imageView, url);
        }
    }

    @BindingAdapter(value = {"ele_displayPortrait"}, requireAll = false)
    public static void displayPortrait(@NonNull ImageView imageView, String url) {
        if (imageView != null) {
            GlideUtil.displayPortraitIcon(imageView, url);
        }
    }

    @BindingAdapter(value = {"ele_displayImage"}, requireAll = false)
    public static void displayImage(@NonNull ImageView imageView, String url) {
        if (imageView != null) {
            GlideUtil.displayImage(imageView, url);
        }
    }

    /**
     * Behaves exactly like displayImage: the advert attribute goes through the same
     * GlideUtil.displayImage call.
     */
    @BindingAdapter(value = {"ele_displayAdvert"}, requireAll = false)
    public static void displayAdvert(@NonNull ImageView imageView, String url) {
        if (imageView != null) {
            GlideUtil.displayImage(imageView, url);
        }
    }

}
