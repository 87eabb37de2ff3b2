/*
 * Sizes views by aspect ratio and sets asset fonts on text views. The resize runs in view.post, so
 * the measured width or height is known when the other side is set.
 */
package com.normerex.demo.library.util;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View 工具类
 */
public class ViewUtil {

    /**
     * 书籍封面高宽比
     */
    private static final float BOOK_RATIO = 1.4f;

    /**
     * 按宽度重设高度：height = width * ratio（布局完成后执行）
     */
    public static void resetHeightFromWidth(View view, float ratio) {
        view.post(() -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // For example, a cover 200px wide with ratio 1.4 gets a height of 280px; the cast
            // drops any fraction.
            lp.height = (int) (view.getWidth() * ratio);
            view.setLayoutParams(lp);
        });
    }

    /**
     * 按高度重设宽度：width = height * ratio（布局完成后执行）
     */
    public static void resetWidthFromHeight(View view, float ratio) {
        view.post(() -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = (int) (view.getHeight() * ratio);
            view.setLayoutParams(lp);
        });
    }

    public static void resetBookSize(View view) {
        resetHeightFromWidth(view, BOOK_RATIO);
    }

    /**
     * 设置 assets 中的字体
     */
    public static void setTextTypeface(TextView textView, String fontPath) {
        // A new Typeface is created from the assets on each call.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), fontPath));
    }
}
