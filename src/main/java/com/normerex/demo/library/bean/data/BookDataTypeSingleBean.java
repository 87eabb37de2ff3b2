/*
 * Adds the book_type key to the shared book fields; Gson fills this field and the inherited ones
 * from the same JSON object.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

/**
 * A book with its type name.
 */
public class BookDataTypeSingleBean extends BookDataBean {

    @SerializedName("book_type")
    private String bookType;

    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }
}
