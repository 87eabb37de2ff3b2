/*
 * Parses the same set of mall JSON keys as BookMallDataBean, but the hottest_today, top_end and
 * limit_today arrays become BookDataTypeMultiBean entries instead of BookDataTypeSingleBean. Which
 * of the two beans a caller hands to Gson therefore decides the item class of those three lists.
 * The banners, categories and recent updates map to the same types in both. Fields are set only by
 * Gson or the setters, and absent keys stay null.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.AdvertDataBean;

import java.io.Serializable;
import java.util.List;

public class BookMallListenDataBean implements Serializable {
    /**
     * Both banner keys hold arrays of AdvertDataBean: advertising_banner fills topAdvert and
     * advertising_banner2 fills centerAdvert, so swapping the two annotations would swap the two
     * lists.
     */
    @SerializedName("advertising_banner")
    private List<AdvertDataBean> topAdvert;
    @SerializedName("advertising_banner2")
    private List<AdvertDataBean> centerAdvert;
    @SerializedName("hottest_today")
    private List<BookDataTypeMultiBean> todayHotItems;
    @SerializedName("top_categories")
    private List<HotSortDataBean> hotSortItems;
    @SerializedName("top_end")
    private List<BookDataTypeMultiBean> hotEndItems;
    @SerializedName("limit_today")
    private List<BookDataTypeMultiBean> todayFreeItems;
    /**
     * The setters store the given list as is, so a caller that later mutates it also changes this
     * bean.
     */
    @SerializedName("recent_updates")
    private List<BookUpdateDataBean> recentUpdateItems;

    public List<AdvertDataBean> getTopAdvert() {
        return topAdvert;
    }

    public void setTopAdvert(List<AdvertDataBean> topAdvert) {
        this.topAdvert = topAdvert;
    }

    public List<AdvertDataBean> getCenterAdvert() {
        return centerAdvert;
    }

    public void setCenterAdvert(List<AdvertDataBean> centerAdvert) {
        this.centerAdvert = centerAdvert;
    }

    public List<BookDataTypeMultiBean> getTodayHotItems() {
        return todayHotItems;
    }

    public void setTodayHotItems(List<BookDataTypeMultiBean> todayHotItems) {
        this.todayHotItems = todayHotItems;
    }

    public List<HotSortDataBean> getHotSortItems() {
        return hotSortItems;
    }

    public void setHotSortItems(List<HotSortDataBean> hotSortItems) {
        this.hotSortItems = hotSortItems;
    }

    public List<BookDataTypeMultiBean> getHotEndItems() {
        return hotEndItems;
    }

    public void setHotEndItems(List<BookDataTypeMultiBean> hotEndItems) {
        this.hotEndItems = hotEndItems;
    }

    public List<BookDataTypeMultiBean> getTodayFreeItems() {
        return todayFreeItems;
    }

    public void setTodayFreeItems(List<BookDataTypeMultiBean> todayFreeItems) {
        this.todayFreeItems = todayFreeItems;
    }

    public List<BookUpdateDataBean> getRecentUpdateItems() {
        return recentUpdateItems;
    }

    public void setRecentUpdateItems(List<BookUpdateDataBean> recentUpdateItems) {
        this.recentUpdateItems = recentUpdateItems;
    }
}
