package com.normerex.demo.ui.book.collect.bean;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.data.BookDataBean;

/**
 * Adds collection-specific fields to the shared BookDataBean; BookCollectAdapter reads the score
 * count and update time from here, and the name, author and image from the base class.
 */
public class BookCollectItemDataBean extends BookDataBean {

    /**
     * 收藏的ID
     */
    @SerializedName(value = "collection_id")
    private int collectId;

    /**
     * 评价数
     */
    @SerializedName(value = "score_number")
    private int scoreNumber;

    /**
     * Gson leaves any int key missing from the JSON at 0, so a type of 0 cannot be told apart from
     * an absent key.
     */
    @SerializedName(value = "type")
    private int type;

    /**
     * 是否收费
     */
    @SerializedName(value = "book_charge")
    private int bookCharge;

    /**
     * 更新时间
     */
    @SerializedName(value = "updated_at")
    private long updateAt;

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public int getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBookCharge() {
        return bookCharge;
    }

    public void setBookCharge(int bookCharge) {
        this.bookCharge = bookCharge;
    }

    /**
     * Returned unchanged; BookCollectAdapter formats it with yyyy-MM-dd through DateUtil, and an
     * absent updated_at key leaves it 0.
     */
    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
