/*
 * One page of listening-book chapters plus paging values. All paging values are kept as strings
 * exactly as they are set, with no parsing or checks.
 */
package com.normerex.demo.library.bean;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.util.List;

public class AllListeningBookBean {

    private String page_last;
    /**
     * Stays null until setData is called.
     */
    private List<ListeningBookChapterBean> data;

    public void setData(List<ListeningBookChapterBean> data) {
        this.data = data;
    }

    public List<ListeningBookChapterBean> getData() {
        return data;
    }

    public String getPage_last() {
        return page_last;
    }

    public void setPage_last(String page_last) {
        this.page_last = page_last;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public String getCurrent_pages() {
        return current_pages;
    }

    public void setCurrent_pages(String current_pages) {
        this.current_pages = current_pages;
    }

    /**
     * These are declared below the accessors. Their placement has no effect, and they are ordinary
     * private fields like page_last.
     */
    private String current_pages;
    private String page_count;

}
