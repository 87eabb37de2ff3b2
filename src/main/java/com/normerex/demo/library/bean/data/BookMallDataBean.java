/*
 * Holds one parsed mall page: two advert banner lists, three book lists of BookDataTypeSingleBean,
 * a list of HotSortDataBean and a list of recent updates. Gson matches each JSON key to the
 * annotated field and fills it. A missing key leaves its list null, so callers must check before
 * iterating. The accessors do no copying or checks.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.AdvertDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean succeeds only if every element held in its lists is serializable
 * too.
 */
public class BookMallDataBean implements Serializable {
    @SerializedName("advertising_banner")
    private List<AdvertDataBean> topAdvert;
    @SerializedName("advertising_banner2")
    private List<AdvertDataBean> centerAdvert;
    /**
     * The hottest_today, top_end and limit_today keys share one element type here; the same keys
     * are read as BookDataTypeMultiBean in BookMallListenDataBean.
     */
    @SerializedName("hottest_today")
    private List<BookDataTypeSingleBean> todayHotItems;
    @SerializedName("top_categories")
    private List<HotSortDataBean> hotSortItems;
    @SerializedName("top_end")
    private List<BookDataTypeSingleBean> hotEndItems;
    @SerializedName("limit_today")
    private List<BookDataTypeSingleBean> todayFreeItems;
    /**
     * Unlike the other book lists, recent_updates entries become BookUpdateDataBean.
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

    public List<BookDataTypeSingleBean> getTodayHotItems() {
        return todayHotItems;
    }

    public void setTodayHotItems(List<BookDataTypeSingleBean> todayHotItems) {
        this.todayHotItems = todayHotItems;
    }

    public List<HotSortDataBean> getHotSortItems() {
        return hotSortItems;
    }

    public void setHotSortItems(List<HotSortDataBean> hotSortItems) {
        this.hotSortItems = hotSortItems;
    }

    public List<BookDataTypeSingleBean> getHotEndItems() {
        return hotEndItems;
    }

    public void setHotEndItems(List<BookDataTypeSingleBean> hotEndItems) {
        this.hotEndItems = hotEndItems;
    }

    public List<BookDataTypeSingleBean> getTodayFreeItems() {
        return todayFreeItems;
    }

    public void setTodayFreeItems(List<BookDataTypeSingleBean> todayFreeItems) {
        this.todayFreeItems = todayFreeItems;
    }

    public List<BookUpdateDataBean> getRecentUpdateItems() {
        return recentUpdateItems;
    }

    public void setRecentUpdateItems(List<BookUpdateDataBean> recentUpdateItems) {
        this.recentUpdateItems = recentUpdateItems;
    }
}
