/*
 * Lets the view model reach the collection screen: the screen supplies its tab layout, pager and
 * page views, restyles tabs as the selection changes, and shows or hides the wish dialog.
 */
package com.normerex.demo.ui.book.collect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.bean.UniversalViewPagerBean;

import java.util.List;

public interface BookCollectListener extends MvmView {

    TabLayout getTabLayout();

    ViewPager getViewPager();

    List<UniversalViewPagerBean> getPagers();

    View getTabView(int position);

    void setTabSelectedStyle(TabLayout.Tab tab);

    void setTabUnselectedStyle(TabLayout.Tab tab);

    void showWishDialog();

    void dismissWishDialog();
}
