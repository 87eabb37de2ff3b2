/*
 * Callbacks the search results activity implements: building the three category pages, returning
 * each page's refresh layout, and showing or dismissing the wish dialog.
 */
package com.normerex.demo.ui.book.search.list;

import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.bean.UniversalViewPagerBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface BookSearchListListener extends MvmView {

    List<UniversalViewPagerBean> generatePagers();
    SmartRefreshLayout novelRefreshLayout();
    SmartRefreshLayout listenRefreshLayout();
    SmartRefreshLayout cartoonRefreshLayout();
    void showWishDialog();
    void dismissWishDialog();


}
