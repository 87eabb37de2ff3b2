/*
 * Adds size-ratio and animation attributes to any View: the two ratio adapters hand a positive
 * ratio to ViewUtil to derive one dimension from the other, and the animation adapter starts a
 * given Animation at once.
 */
package com.normerex.demo.library.binding;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.normerex.demo.library.util.ViewUtil;

public class ViewBindingAdapter {

    @BindingAdapter(value = {"ele_resetWidthFromHeight"}, requireAll = false)
    public static void resetWidthFromHeight(@NonNull View view, float resetWidthFromHeight) {
        // Ratios of 0 or below are ignored, leaving the view's size unchanged.
        if (view != null && resetWidthFromHeight > 0) {
            ViewUtil.resetWidthFromHeight(view, resetWidthFromHeight);
        }
    }

    @BindingAdapter(value = {"ele_resetHeightFromWidth"}, requireAll = false)
    public static void resetHeightFromWidth(@NonNull View view, float resetHeightFromWidth) {
        if (view != null && resetHeightFromWidth > 0) {
            ViewUtil.resetHeightFromWidth(view, resetHeightFromWidth);
        }
    }

    @BindingAdapter(value = {"ele_startAnimation"}, requireAll = false)
    public static void startAnim(@NonNull View view, Animation animation) {
        // startAnimation begins the animation right away; a null animation leaves any running one
        // alone.
        if (view != null && animation != null) {
            view.startAnimation(animation);
        }
    }

}
