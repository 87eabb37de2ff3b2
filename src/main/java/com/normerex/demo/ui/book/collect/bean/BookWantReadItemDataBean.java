/*
 * Gson-mapped want-to-read entry whose three string fields come from book_id, is_data and
 * book_name; BookWantReadAdapter shows bookName and chooses the row state from whether isData is
 * empty.
 */
package com.normerex.demo.ui.book.collect.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookWantReadItemDataBean implements Serializable {
    @SerializedName("book_id")
    private String bookId;     //书籍ID
    @SerializedName("is_data")
    private String isData;     //is_data为空时书籍暂未上架
    @SerializedName("book_name")
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Returns the raw string, which may be null; BookWantReadAdapter checks only whether it is
     * empty, never its content.
     */
    public String getIsData() {
        return isData;
    }

    public void setIsData(String isData) {
        this.isData = isData;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
