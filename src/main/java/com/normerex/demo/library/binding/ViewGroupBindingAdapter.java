/*
 * Replaces everything inside a ViewGroup with one bound view: removeAllViews runs first, so after
 * the call the group holds exactly that child.
 */
package com.normerex.demo.library.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class ViewGroupBindingAdapter {

    @BindingAdapter(value = {"ele_groupView"}, requireAll = false)
    public static void groupView(@NonNull ViewGroup group, @NonNull View view) {
        if (group != null && view != null) {
            group.removeAllViews();
            group.addView(view);
        }
    }

}
