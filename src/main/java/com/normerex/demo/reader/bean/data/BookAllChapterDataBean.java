package com.normerex.demo.reader.bean.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The whole catalog of a novel: the book and its volumes, each with its chapters.
 */
public class BookAllChapterDataBean {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    @SerializedName("chapters")
    private List<BookAllChapterTempDataBean> chapters;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public List<BookAllChapterTempDataBean> getChapters() {
        return chapters;
    }
}
