/*
 * A page of SearchDataItemBean rows taken from the data array, with page_count and page_last as
 * ints. Unlike the two search pages, it has no current page field.
 */
package com.normerex.demo.library.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a ranking or category list.
 */
public class SearchSingleDataBean {

    @SerializedName("data")
    private List<SearchDataItemBean> items;
    /**
     * A missing key leaves 0.
     */
    @SerializedName("page_count")
    private int pageCount;
    @SerializedName("page_last")
    private int pageLast;

    public List<SearchDataItemBean> getItems() {
        return items;
    }

    public void setItems(List<SearchDataItemBean> items) {
        this.items = items;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageLast() {
        return pageLast;
    }

    public void setPageLast(int pageLast) {
        this.pageLast = pageLast;
    }
}
