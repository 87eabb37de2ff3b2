/*
 * Page holder that creates one stretched ImageView and fills it with a bitmap downloaded off the
 * main thread. createView must run before updateUI, because the result is delivered to the view it
 * stored.
 */
package com.evvofen.sdk.convenientbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.evvofen.sdk.util.Util;

/**
 * 轮播页：按图片地址加载网络图片
 */
public class NetworkImageHolderView {
    private ImageView imageView;

    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public void updateUI(Context context, int position, String url) {
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... urls) {
                return Util.getNetWorkBitmap(urls[0]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // Runs on the main thread; a null bitmap from a failed download clears the image.
                imageView.setImageBitmap(bitmap);
            }
        }.execute(url);
    }
}
