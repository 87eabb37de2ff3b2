package com.normerex.demo.reader.bean.data;

import java.util.List;

/**
 * The whole catalog of a novel: the book and its volumes, each with its chapters.
 */
public class BookAllChapterDataBean {

    private String bookId;
    private String bookName;
    private String bookAuthor;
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
