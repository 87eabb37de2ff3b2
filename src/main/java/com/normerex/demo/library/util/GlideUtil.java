/*
 * Loads images from a URL into an ImageView through Glide, with each request tied to the view
 * through Glide.with(imageView). Portrait images get a circle crop; the other three methods load
 * the image unchanged.
 */
package com.normerex.demo.library.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    public static void displayBookIcon(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 头像，圆形裁剪
     */
    public static void displayPortraitIcon(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void showImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
