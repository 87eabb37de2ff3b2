/*
 * A Gson-mapped book row whose snake_case keys reach camelCase fields through SerializedName.
 * Every value here, the id included, is a String.
 */
package com.normerex.demo.library.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A book row of a ranking or category list.
 */
public class SearchDataItemBean {

    /**
     * Uses the same key and String type as the id in BookDataBean.
     */
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    /**
     * The book_image key lands in bookIcon, whereas BookDataBean calls the same key bookImage, so
     * use getBookIcon to read it here.
     */
    @SerializedName("book_image")
    private String bookIcon;
    @SerializedName("book_introduction")
    private String bookIntro;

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

    public String getBookIcon() {
        return bookIcon;
    }

    public void setBookIcon(String bookIcon) {
        this.bookIcon = bookIcon;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }
}
