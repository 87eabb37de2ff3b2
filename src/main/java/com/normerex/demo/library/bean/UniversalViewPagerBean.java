/*
 * Pairs an optional title with the View shown as a pager page. The one-argument constructor leaves
 * pageTitle null, so any code reading titles must allow for null. Both fields can be replaced
 * later through the setters.
 */
package com.normerex.demo.library.bean;

import android.view.View;

/**
 * 作用：自定义标题、View
 */
public class UniversalViewPagerBean {

    // 标题
    private String pageTitle;

    // View
    private View pageView;

    public UniversalViewPagerBean( View pageView) {
       this.pageView = pageView;
    }

    public UniversalViewPagerBean( String pageTitle, View pageView) {
        this.pageTitle = pageTitle;
        this.pageView = pageView;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public View getPageView() {
        return pageView;
    }

    public void setPageView(View pageView) {
        this.pageView = pageView;
    }
}
