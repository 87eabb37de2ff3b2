/*
 * Holds the parsed home page JSON as seven lists: two advert banners, today's recommended books,
 * recommended entries with edit data and three free-item lists. Gson fills each field from the key
 * in its annotation, using the declared element type, and leaves a field null when its key is
 * missing. The recommend list is built from BookDataEditBean, so its entries also carry the edit
 * fields, type and a nested advert.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.AdvertDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 主页实体对象
 */
public class HomePageDataBean implements Serializable {
    @SerializedName("advertising_banner")
    private List<AdvertDataBean> recommendBannerTop;
    @SerializedName("advertising_banner2")
    private List<AdvertDataBean> recommendBannerBottom;
    @SerializedName("recommended_today")
    private List<BookDataBean> recommendTodayData;
    /**
     * Declared as BookDataEditBean rather than BookDataBean, so Gson also maps each entry's
     * edit_name, edit_head, edit_content, type, book_type and ad keys.
     */
    @SerializedName("recommend")
    private List<BookDataEditBean> recommendSingleData;
    @SerializedName("free_book")
    private List<BookDataTypeSingleBean> freeBookData;
    /**
     * free_tingshu uses BookDataTypeMultiBean while free_book and free_manhua use
     * BookDataTypeSingleBean, so code reading these lists must expect different item classes.
     */
    @SerializedName("free_tingshu")
    private List<BookDataTypeMultiBean> freeListenData;
    @SerializedName("free_manhua")
    private List<BookDataTypeSingleBean> freeCartoonData;

    public List<AdvertDataBean> getRecommendBannerTop() {
        return recommendBannerTop;
    }

    public void setRecommendBannerTop(List<AdvertDataBean> recommendBannerTop) {
        this.recommendBannerTop = recommendBannerTop;
    }

    public List<AdvertDataBean> getRecommendBannerBottom() {
        return recommendBannerBottom;
    }

    public void setRecommendBannerBottom(List<AdvertDataBean> recommendBannerBottom) {
        this.recommendBannerBottom = recommendBannerBottom;
    }

    public List<BookDataBean> getRecommendTodayData() {
        return recommendTodayData;
    }

    public void setRecommendTodayData(List<BookDataBean> recommendTodayData) {
        this.recommendTodayData = recommendTodayData;
    }

    public List<BookDataTypeSingleBean> getFreeBookData() {
        return freeBookData;
    }

    public void setFreeBookData(List<BookDataTypeSingleBean> freeBookData) {
        this.freeBookData = freeBookData;
    }

    public List<BookDataTypeMultiBean> getFreeListenData() {
        return freeListenData;
    }

    public void setFreeListenData(List<BookDataTypeMultiBean> freeListenData) {
        this.freeListenData = freeListenData;
    }

    public List<BookDataTypeSingleBean> getFreeCartoonData() {
        return freeCartoonData;
    }

    public void setFreeCartoonData(List<BookDataTypeSingleBean> freeCartoonData) {
        this.freeCartoonData = freeCartoonData;
    }

    public List<BookDataEditBean> getRecommendSingleData() {
        return recommendSingleData;
    }

    public void setRecommendSingleData(List<BookDataEditBean> recommendSingleData) {
        this.recommendSingleData = recommendSingleData;
    }
}
