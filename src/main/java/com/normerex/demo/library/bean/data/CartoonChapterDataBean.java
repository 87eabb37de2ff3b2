/*
 * A Serializable wrapper whose chapters key is deserialized straight into
 * CartoonChapterItemDataBean entities, so that entity class also sets the JSON shape of each item.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * The page images of one comic chapter.
 */
public class CartoonChapterDataBean implements Serializable {

    /**
     * Null when the key is absent.
     */
    @SerializedName("chapters")
    private List<CartoonChapterItemDataBean> chapters;

    public List<CartoonChapterItemDataBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<CartoonChapterItemDataBean> chapters) {
        this.chapters = chapters;
    }
}
