/*
 * Sets up title-bar pieces from attributes: an image resource, a background color, and a
 * status-bar placeholder view that is either dropped from layout or sized to the status bar
 * height.
 */
package com.normerex.demo.library.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.normerex.demo.library.util.StatusBarUtil;

public class TitleModelBindingAdapter {

    @BindingAdapter(value = {"ele_srcRes"}, requireAll = false)
    public static void srcRes(@NonNull ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    @BindingAdapter(value = {"ele_bgColor"}, requireAll = false)
    public static void bgColor(@NonNull View view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    @BindingAdapter(value = {"ele_setStatusHide"}, requireAll = false)
    public static void setStatusHide(@NonNull View view, boolean hide) {
        if (view != null) {
            // GONE also gives up the view's space in layout; its layout params are left as they
            // were.
            if (hide) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                // Width fills the parent and height comes from StatusBarUtil.getStatusBarHeight(),
                // replacing any params the view had, margins included.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight()));
            }
        }
    }

}
