/*
 * Serves both as a Gson target and as the CARTOON_CHAPTER_ITEM_DATA_BEAN row handled by
 * CartoonChapterItemDataBeanDao, so its field set defines the JSON mapping and the table columns
 * at the same time.
 */
package com.normerex.demo.library.db.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One page image of a comic chapter, read from the chapter images response and stored with its
 * local file once downloaded.
 */
public class CartoonChapterItemDataBean {

    /**
     * A null id makes the table assign one on insert, which the DAO then copies back into this
     * field.
     */
    private Long id;
    /**
     * Not annotated, so Gson fills it only from a JSON key spelled exactly chapterId.
     */
    private String chapterId;
    @SerializedName("image_url")
    private String imageUrl;
    private String localPath;
    /**
     * Stored as INTEGER 1 or 0; Gson leaves it false when the JSON lacks the key.
     */
    private boolean localImage;
    private int flag;

    public CartoonChapterItemDataBean() {
    }

    public CartoonChapterItemDataBean(Long id, String chapterId, String imageUrl, String localPath, boolean localImage, int flag) {
        this.id = id;
        this.chapterId = chapterId;
        this.imageUrl = imageUrl;
        this.localPath = localPath;
        this.localImage = localImage;
        this.flag = flag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isLocalImage() {
        return localImage;
    }

    public void setLocalImage(boolean localImage) {
        this.localImage = localImage;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
