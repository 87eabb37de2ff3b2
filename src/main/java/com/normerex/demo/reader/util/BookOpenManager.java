package com.normerex.demo.reader.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * 描述 打开书籍动画：封面从点击处放大到全屏并像书页一样翻开，结束后执行回调
 * The cover and content views are full-screen views of the calling page, hidden until a book opens.
 */
public class BookOpenManager {

    private static final long DURATION = 600;

    private ImageView mCover;
    private ImageView mContent;

    public void openBook(Activity activity, View clickView, ImageView cover, ImageView content, Runnable listener) {
        mCover = cover;
        mContent = content;
        if (clickView instanceof ImageView) {
            cover.setImageDrawable(((ImageView) clickView).getDrawable());
        }
        // Both views start over the tapped cover, scaled down from their full size around their
        // top left corner, and grow back to it.
        int[] from = new int[2];
        int[] to = new int[2];
        clickView.getLocationInWindow(from);
        cover.getLocationInWindow(to);
        View root = activity.getWindow().getDecorView();
        float scaleX = clickView.getWidth() / (float) Math.max(1, root.getWidth());
        float scaleY = clickView.getHeight() / (float) Math.max(1, root.getHeight());
        for (View view : new View[]{content, cover}) {
            view.animate().cancel();
            view.setPivotX(0);
            view.setPivotY(0);
            view.setTranslationX(from[0] - to[0]);
            view.setTranslationY(from[1] - to[1]);
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            view.setRotationY(0);
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
        cover.setCameraDistance(10000 * activity.getResources().getDisplayMetrics().density);
        content.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(DURATION).start();
        // The cover turns around its left edge like the front of a book.
        cover.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).rotationY(-180)
                .setDuration(DURATION).withEndAction(listener).start();
    }

    /**
     * Back on the calling page the opened book is put away again.
     */
    public void onRestart() {
        for (View view : new View[]{mContent, mCover}) {
            if (view != null) {
                view.animate().cancel();
                view.setRotationY(0);
                view.setVisibility(View.GONE);
            }
        }
    }
}
