/*
 * A Serializable version record mapped from snake_case keys, with two ints and three Strings.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The latest app version; forceUpdate 1 means the update cannot be skipped, and a non-empty
 * homeAdvert shows the week card.
 */
public class EditionDataBean implements Serializable {

    /**
     * An int; a missing key leaves 0.
     */
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("update_content")
    private String updateContent;
    @SerializedName("apk_url")
    private String apkUrl;
    /**
     * A missing key leaves 0, which is not 1, so the update counts as one that can be skipped.
     */
    @SerializedName("force_update")
    private int forceUpdate;
    /**
     * Null when the key is absent, which counts as empty, so no week card is shown.
     */
    @SerializedName("home_advert")
    private String homeAdvert;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getHomeAdvert() {
        return homeAdvert;
    }

    public void setHomeAdvert(String homeAdvert) {
        this.homeAdvert = homeAdvert;
    }
}
