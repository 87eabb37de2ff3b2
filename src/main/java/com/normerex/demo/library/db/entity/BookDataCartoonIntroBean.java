/*
 * Holds one comic's intro data in two shapes. Gson fills every field from the JSON keys in the
 * annotations. BookDataCartoonIntroBeanDao reads and writes only the ten scalar fields, through
 * the ten-argument constructor and the setters. On an object loaded from the database, both lists
 * are null until something sets them.
 */
package com.normerex.demo.library.db.entity;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.data.CommentDataBean;

import java.util.List;

/**
 * Comic intro, parsed from the intro response and cached by book id. chapterItems and comments
 * come with the response only and are not stored.
 */
public class BookDataCartoonIntroBean {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    @SerializedName("book_image")
    private String bookImage;
    @SerializedName("book_introduction")
    private String bookIntro;
    @SerializedName("book_type")
    private String bookType;
    /**
     * Gson matches this key string exactly, so it must stay spelled as the response spells it,
     * even though the field is named updateTime.
     */
    @SerializedName("updata_time")
    private String updateTime;
    @SerializedName("chapter_name")
    private String chapterName;
    /**
     * chapterCount and isCollection are primitives, so a response without these keys leaves them
     * 0, and the NOT NULL columns in the table always receive a value.
     */
    @SerializedName("chapter_count")
    private int chapterCount;
    /**
     * Kept as an int, not a boolean, and stored as an INTEGER column without conversion, so
     * whatever number the response carries is saved and read back unchanged.
     */
    @SerializedName("is_collection")
    private int isCollection;
    /**
     * chapterItems and comments have no column. When the DAO builds an object from a cursor they
     * stay null. When the DAO fills an existing object in place, they keep whatever lists the
     * object already held.
     */
    @SerializedName("chapter_items")
    private List<CartoonChapterItemDataBean> chapterItems;
    @SerializedName("comments")
    private List<CommentDataBean> comments;

    /**
     * Gson uses this no-argument constructor and then sets the fields directly, including the two
     * lists.
     */
    public BookDataCartoonIntroBean() {
    }

    /**
     * readEntity calls this with cursor values in table column order, so this parameter order must
     * stay in step with the column order. It leaves chapterItems and comments null.
     */
    public BookDataCartoonIntroBean(String bookId, String bookName, String bookAuthor, String bookImage, String bookIntro, String bookType, String updateTime, String chapterName, int chapterCount, int isCollection) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.bookImage = bookImage;
        this.bookIntro = bookIntro;
        this.bookType = bookType;
        this.updateTime = updateTime;
        this.chapterName = chapterName;
        this.chapterCount = chapterCount;
        this.isCollection = isCollection;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public List<CartoonChapterItemDataBean> getChapterItems() {
        return chapterItems;
    }

    public void setChapterItems(List<CartoonChapterItemDataBean> chapterItems) {
        this.chapterItems = chapterItems;
    }

    public List<CommentDataBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentDataBean> comments) {
        this.comments = comments;
    }
}
