/*
 * A Gson-mapped advert item in which the snake_case JSON keys reach camelCase fields through
 * SerializedName, while plain fields keep their JSON names. Every field has a getter and a setter
 * that store the value without checks.
 */
package com.normerex.demo.library.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An advert or banner item. target tells where a click goes: "2" nowhere, "3" the h5Url page,
 * "5" a novel, "6" a comic, "7" an audiobook (the id in url), anything else the url as a web page;
 * login 1 means the click needs a signed-in user.
 */
public class AdvertDataBean {

    private String image;
    private String url;
    /**
     * Kept as a String, so the cases in the class comment are matched as text such as "3", not as
     * numbers.
     */
    private String target;
    /**
     * An int; a missing key leaves 0, which is not 1, so the click needs no sign-in.
     */
    private int login;
    @SerializedName("prize_id")
    private int prizeId;
    /**
     * A separate field from url; the class rule reads it only when target is "3".
     */
    @SerializedName("h5_url")
    private String h5Url;
    private String title;
    @SerializedName("ad_type")
    private String adType;
    /**
     * A long; a missing key leaves it at 0.
     */
    @SerializedName("need_play_time")
    private long needPlayTime;
    /**
     * A third URL, apart from url and h5Url.
     */
    @SerializedName("advertisement_url")
    private String advertisementUrl;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getLogin() {
        return login;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public long getNeedPlayTime() {
        return needPlayTime;
    }

    public void setNeedPlayTime(long needPlayTime) {
        this.needPlayTime = needPlayTime;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }
}
