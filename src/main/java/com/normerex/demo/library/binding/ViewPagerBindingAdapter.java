/*
 * Sets a ViewPager's adapter and its current page from attributes.
 */
package com.normerex.demo.library.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerBindingAdapter {

    @BindingAdapter(value = {"ele_adapter"}, requireAll = false)
    public static void pagerAdapter(@NonNull ViewPager viewPager, @NonNull PagerAdapter pagerAdapter) {
        if (viewPager != null && pagerAdapter != null) {
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @BindingAdapter(value = {"ele_currentItem"}, requireAll = false)
    public static void pagerCurrentItem(@NonNull ViewPager viewPager, int position) {
        if (viewPager != null && position >= 0) {
            // The position is checked against the adapter already attached: with a count of 3,
            // positions 0 to 2 are applied and 3 is ignored, as is any position while no adapter
            // is set.
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter != null && pagerAdapter.getCount() > position) {
                viewPager.setCurrentItem(position);
            }
        }
    }
}
