/*
 * Gson maps book_id, chapter_id and chapter_name onto the three fields; with no setters, the
 * getters return what deserialization stored, or null for an absent key.
 */
package com.normerex.demo.reader.bean.data;

import com.google.gson.annotations.SerializedName;

/**
 * One chapter of the catalog, without its text.
 */
public class BookChapterDataBean {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }
}
