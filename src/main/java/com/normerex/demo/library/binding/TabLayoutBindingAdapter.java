/*
 * Adds a tab-selection listener to a TabLayout through addOnTabSelectedListener, which keeps
 * earlier listeners registered beside it; a null listener is skipped.
 */
package com.normerex.demo.library.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBindingAdapter {

    @BindingAdapter(value = {"ele_onTabSelected"}, requireAll = false)
    public static void tabSelected(@NonNull TabLayout tabLayout, @NonNull TabLayout.OnTabSelectedListener listener) {
        if (tabLayout != null && listener != null) {
            tabLayout.addOnTabSelectedListener(listener);
        }
    }

}
