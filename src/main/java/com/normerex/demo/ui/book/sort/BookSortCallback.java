/*
 * The view-side contract that BookSortViewModel calls back into: it supplies the pager pages and
 * restyles tabs as they are selected or unselected.
 */
package com.normerex.demo.ui.book.sort;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.bean.UniversalViewPagerBean;

import java.util.List;

public interface BookSortCallback extends MvmView {
    /**
     * Called during initialize and expected to return the pages in tab order.
     */
    List<UniversalViewPagerBean> getPagerItems();
    void setTabSelectedStyle(TabLayout.Tab tab);
    void setTabUnselectedStyle(TabLayout.Tab tab);
}
