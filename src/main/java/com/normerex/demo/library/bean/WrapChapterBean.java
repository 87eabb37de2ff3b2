/*
 * Holds one batch of ListeningBookChapterBean items together with three paging counters:
 * page_last, page_count and current_pages. The counters are primitive ints, so each reads 0 until
 * set, while data stays null until setData is called. No check ties the counters to one another or
 * to the list's size.
 */
package com.normerex.demo.library.bean;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.util.List;

public class WrapChapterBean {
    private List<ListeningBookChapterBean> data;
    private int page_last;
    private int page_count;
    private int current_pages;

    public List<ListeningBookChapterBean> getData() {
        return data;
    }

    public void setData(List<ListeningBookChapterBean> data) {
        this.data = data;
    }

    public void setPage_last(int page_last) {
        this.page_last = page_last;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setCurrent_pages(int current_pages) {
        this.current_pages = current_pages;
    }

    public int getPage_last() {
        return page_last;
    }

    public int getPage_count() {
        return page_count;
    }

    public int getCurrent_pages() {
        return current_pages;
    }
}
