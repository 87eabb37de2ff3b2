/*
 * Defines what a book mall view offers its view model. It gives access to the tab strip, the pager
 * and the page list. It creates tab views and applies selected and unselected tab styles. It
 * returns the raw config text for the novel, listen and cartoon pages, and it takes callbacks that
 * push advert lists into each page.
 */
package com.normerex.demo.app.main.bookmall;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.bean.AdvertDataBean;
import com.normerex.demo.library.bean.UniversalViewPagerBean;

import java.util.List;

public interface BookMallCallback extends MvmView {
    TabLayout getTabLayout();
    ViewPager getViewPager();
    List<UniversalViewPagerBean> getPagers();
    View getTabView(int position);
    void setTabSelectedStyle(TabLayout.Tab tab);
    void setTabUnselectedStyle(TabLayout.Tab tab);

    String getNovelConfigFile();
    String getListenConfigFile();
    String getCartoonConfigFile();

    /**
     * Each update method receives two advert lists; the fragment below uses only the first one,
     * for the page's top banner.
     */
    void updateNovelAdvert(List<AdvertDataBean> newAdvert, List<AdvertDataBean> focusAdvert);
    void updateListenAdvert(List<AdvertDataBean> newAdvert, List<AdvertDataBean> focusAdvert);
    void updateCartoonAdvert(List<AdvertDataBean> newAdvert, List<AdvertDataBean> focusAdvert);
}
