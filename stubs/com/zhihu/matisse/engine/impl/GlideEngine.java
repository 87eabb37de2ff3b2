// Stands in for Matisse's GlideEngine: loads the picker's images with Glide.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadThumbnail(Context context, int resizeX, int resizeY, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).placeholder(placeholder).override(resizeX, resizeY).centerCrop().into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeX, int resizeY, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resizeX, resizeY, placeholder, imageView, uri);
    }

    /**
     * Matisse's GlideEngine gives this load and the GIF load below a high priority; here both load
     * at Glide's default priority.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).override(resizeX, resizeY).into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
