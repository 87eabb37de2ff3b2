// Stands in for CombineBitmap: loads covers with Glide and sets them, combined into one grid bitmap, on an ImageView.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.WechatLayoutManager;

import java.util.Map;
import java.util.WeakHashMap;

public class CombineBitmap {

    /** The urls last asked for each view, so that a slower earlier build does not overwrite a later one. */
    private static final Map<ImageView, String[]> latest = new WeakHashMap<>();

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private WechatLayoutManager layoutManager = new WechatLayoutManager();
        private int size;
        private int gap;
        private String[] urls = new String[0];
        private ImageView imageView;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setLayoutManager(WechatLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /** Side of the combined picture, in dp. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        /** Space around the covers, in dp. */
        public Builder setGap(int gap) {
            this.gap = gap;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** Loads the covers off the main thread; a cover that fails to load stays blank. */
        public void build() {
            float density = context.getResources().getDisplayMetrics().density;
            int sizePx = (int) (size * density), gapPx = (int) (gap * density);
            int columns = urls.length <= 1 ? 1 : urls.length <= 4 ? 2 : 3;
            int cell = Math.max(1, (sizePx - gapPx * (columns + 1)) / columns);
            Glide.with(context).clear(imageView);
            latest.put(imageView, urls);
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap[] bitmaps = new Bitmap[urls.length];
                for (int i = 0; i < urls.length; i++) {
                    try {
                        bitmaps[i] = Glide.with(context).asBitmap().load(urls[i]).centerCrop().submit(cell, cell).get();
                    } catch (Exception e) {
                        bitmaps[i] = null;
                    }
                }
                Bitmap result = layoutManager.combineBitmap(sizePx, gapPx, bitmaps);
                main.post(() -> {
                    if (latest.get(imageView) == urls) imageView.setImageBitmap(result);
                });
            }).start();
        }
    }
}
