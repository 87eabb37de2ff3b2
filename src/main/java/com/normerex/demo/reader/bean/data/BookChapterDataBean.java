package com.normerex.demo.reader.bean.data;

/**
 * One chapter of the catalog, without its text.
 */
public class BookChapterDataBean {

    private String bookId;
    private String chapterId;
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
