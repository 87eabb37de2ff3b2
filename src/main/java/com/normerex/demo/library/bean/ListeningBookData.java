/*
 * Holds the details of one listening book as read from JSON by Gson: scalar details, a first
 * chapter, lists of recommended books and comments, and collection and update markers. Annotated
 * fields are bound to snake_case keys; the rest are read under the names Gson's field naming
 * policy gives them. Getters and setters pass values through unchanged, and DaoSession registers
 * this class as the entity type of ListeningBookDataDao.
 */
package com.normerex.demo.library.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListeningBookData {

    /**
     * SerializedName fixes the JSON key regardless of the naming policy, so renaming the Java
     * field leaves parsing unaffected, while changing the string breaks it.
     */
    @SerializedName("tingshu_name")
    private String tingshuName;
    @SerializedName("tingshu_author")
    private String tingshuAuthor;
    @SerializedName("tingshu_image")
    private String tingshuImage;
    @SerializedName("tingshu_introduction")
    private String tingshuIntroduction;
    @SerializedName("tingshu_id")
    private String tingshuId;
    /**
     * count is the only numeric field; when its key is missing it stays 0, while absent string or
     * object fields stay null.
     */
    private int count;
    /**
     * price and commentsCount are kept as text, so any arithmetic or comparison on them needs the
     * caller to parse them first.
     */
    private String price;
    @SerializedName("comments_count")
    private String commentsCount;
    @SerializedName("first_chapter")
    private FirstChapter firstChapter;
    @SerializedName("recommended_books")
    private List<RecommendedBook> recommendedBooks;
    private List<CommentDataBean> comments;
    /**
     * isCollection is a string rather than a boolean, so callers compare its text instead of
     * testing it as a flag.
     */
    @SerializedName("is_collection")
    private String isCollection;
    @SerializedName("updata_time")
    private String updataTime;

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(String updataTime) {
        this.updataTime = updataTime;
    }

    public void setComments(List<CommentDataBean> comments) {
        this.comments = comments;
    }

    public void setRecommendedBooks(List<RecommendedBook> recommendedBooks) {
        this.recommendedBooks = recommendedBooks;
    }

    public void setFirstChapter(FirstChapter firstChapter) {
        this.firstChapter = firstChapter;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTingshuId(String tingshuId) {
        this.tingshuId = tingshuId;
    }

    public void setTingshuIntroduction(String tingshuIntroduction) {
        this.tingshuIntroduction = tingshuIntroduction;
    }

    public void setTingshuImage(String tingshuImage) {
        this.tingshuImage = tingshuImage;
    }

    public void setTingshuAuthor(String tingshuAuthor) {
        this.tingshuAuthor = tingshuAuthor;
    }

    public void setTingshuName(String tingshuName) {
        this.tingshuName = tingshuName;
    }

    public List<CommentDataBean> getComments() {
        return comments;
    }

    public List<RecommendedBook> getRecommendedBooks() {
        return recommendedBooks;
    }

    public FirstChapter getFirstChapter() {
        return firstChapter;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getTingshuId() {
        return tingshuId;
    }

    public String getTingshuIntroduction() {
        return tingshuIntroduction;
    }

    public String getTingshuImage() {
        return tingshuImage;
    }

    public String getTingshuAuthor() {
        return tingshuAuthor;
    }

    public String getTingshuName() {
        return tingshuName;
    }
    /**
     * Leaves every field at its default; Gson uses this constructor to create an instance before
     * filling the fields it finds.
     */
    public ListeningBookData() {
    }

    /**
     * Sets the ten scalar fields only; firstChapter, recommendedBooks and comments stay null until
     * their setters run, so code that reads them after this constructor must handle null.
     */
    public ListeningBookData(String tingshuName, String tingshuAuthor, String tingshuImage,
                             String tingshuIntroduction, String tingshuId, int count,
                             String price, String isCollection, String updataTime, String commentsCount) {
        this.tingshuName = tingshuName;
        this.tingshuAuthor = tingshuAuthor;
        this.tingshuImage = tingshuImage;
        this.tingshuIntroduction = tingshuIntroduction;
        this.tingshuId = tingshuId;
        this.count = count;
        this.price = price;
        this.isCollection = isCollection;
        this.updataTime = updataTime;
        this.commentsCount = commentsCount;
    }

}
