/*
 * Maps one JSON object with the keys book_id, book_name, book_image and book_msg onto four string
 * fields through Gson's SerializedName. It has only getters, so it is filled by deserialization
 * and read afterwards.
 */
package com.normerex.demo.ui.book.search.hot.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One "guess you like" book of the hot-search response.
 */
public class BookSearchHotGuessDataBean implements Serializable {
    /**
     * A key missing from the JSON leaves the matching field null.
     */
    @SerializedName(value = "book_id")
    private String bookId;
    @SerializedName(value = "book_name")
    private String bookName;
    @SerializedName(value = "book_image")
    private String bookImage;
    @SerializedName(value = "book_msg")
    private String bookMsg;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookImage() {
        return bookImage;
    }

    public String getBookMsg() {
        return bookMsg;
    }
}
