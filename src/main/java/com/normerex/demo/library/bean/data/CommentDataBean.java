/*
 * A Serializable comment whose JSON keys name, portrait, created_at and content are renamed to
 * userName, userPortrait, commentTime and commentContent. Only good_count is numeric.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A comment on a novel or comic, with the keys the comment lists use.
 */
public class CommentDataBean implements Serializable {

    @SerializedName("name")
    private String userName;
    @SerializedName("portrait")
    private String userPortrait;
    /**
     * Holds created_at as the raw String; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String commentTime;
    @SerializedName("content")
    private String commentContent;
    /**
     * An int; a missing key leaves 0, the same as a count that was really sent as zero.
     */
    @SerializedName("good_count")
    private int goodCount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }
}
