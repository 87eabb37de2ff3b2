/*
 * Highlights the tab indicator for the selected ViewPager page: the selected index gets the
 * ccmg_black color and every other indicator ccmg_translate, while scroll callbacks do nothing.
 */
package com.evvofen.sdk.ui;

import androidx.viewpager.widget.ViewPager;

import com.evvofen.sdk.util.MResource;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    TabPageChangeListener(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every indicator is repainted on each selection, so exactly one is highlighted; a
        // position at or past the array length leaves none highlighted.
        for (int i = 0; i < loginBox.indicators.length; i++) {
            loginBox.indicators[i].setBackgroundColor(position == i ? loginBox.getResources()
                    .getColor(MResource.getIdByName(loginBox.activity, "color","ccmg_black")) : loginBox.getResources().getColor(MResource.getIdByName(loginBox.activity, "color","ccmg_translate")));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
