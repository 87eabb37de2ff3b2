/*
 * Pairs a tab title with the view shown for that page; LoginTypeAdapter reads both by position,
 * and the setters let either be swapped after construction.
 */
package com.normerex.demo.ui.user.login.bean;

import android.view.View;

public class LoginTypeBean {
    private String pageTitle;
    private View pageView;

    public LoginTypeBean(String pageTitle, View pageView) {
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
