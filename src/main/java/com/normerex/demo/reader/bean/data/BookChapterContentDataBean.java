package com.normerex.demo.reader.bean.data;

/**
 * The text of one chapter.
 */
public class BookChapterContentDataBean {

    private String bookId;
    private String bookName;
    private String bookAuthor;
    private String chapterId;
    private String chapterName;
    private String chapterContent;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterContent() {
        return chapterContent;
    }
}
