/*
 * Data binding adapter for setLockMode: hands the bound int straight to
 * DrawerLayout.setDrawerLockMode, skipping a null layout.
 */
package com.normerex.demo.reader.app.binding;

import androidx.databinding.BindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerLayoutBindingAdapter {

    @BindingAdapter("setLockMode")
    public static void setLockMode(DrawerLayout drawerLayout, int lockMode) {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(lockMode);
        }
    }

}
