/*
 * A Serializable row of an updated book that does not extend BookDataBean. It repeats the book_id,
 * book_name and book_author keys with the same String types and adds book_type and script_state,
 * but it has no image, intro, ranking or score.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A recently updated book; scriptState is its serial state text.
 */
public class BookUpdateDataBean implements Serializable {

    /**
     * Uses the same key and String type as the id in BookDataBean.
     */
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    @SerializedName("book_type")
    private String bookType;
    /**
     * Kept as the raw String; nothing here maps it to a fixed set of values.
     */
    @SerializedName("script_state")
    private String scriptState;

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

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getScriptState() {
        return scriptState;
    }

    public void setScriptState(String scriptState) {
        this.scriptState = scriptState;
    }
}
