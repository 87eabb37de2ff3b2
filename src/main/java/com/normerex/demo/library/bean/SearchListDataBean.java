/*
 * One page of results: the JSON data array becomes items, each a BookDataTypeSingleBean so it
 * carries its book type, and two ints give the paging.
 */
package com.normerex.demo.library.bean;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.data.BookDataTypeSingleBean;

import java.util.List;

/**
 * A page of novel or comic search results.
 */
public class SearchListDataBean {

    @SerializedName("data")
    private List<BookDataTypeSingleBean> items;
    /**
     * Mapped from current_pages, in the plural, so a response that sends current_page instead
     * would leave this at 0.
     */
    @SerializedName("current_pages")
    private int currentPage;
    /**
     * Kept as the int that was sent; a missing key leaves 0.
     */
    @SerializedName("page_last")
    private int pageLast;

    public List<BookDataTypeSingleBean> getItems() {
        return items;
    }

    public void setItems(List<BookDataTypeSingleBean> items) {
        this.items = items;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageLast() {
        return pageLast;
    }

    public void setPageLast(int pageLast) {
        this.pageLast = pageLast;
    }
}
