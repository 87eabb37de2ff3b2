/*
 * Gson fills each field from the snake_case JSON key named in its annotation, and the getters only
 * read those values back, since the class has no setters.
 */
package com.normerex.demo.reader.bean.data;

import com.google.gson.annotations.SerializedName;

/**
 * The text of one chapter.
 */
public class BookChapterContentDataBean {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;
    /**
     * Holds the chapter's text; a reply that lacks the chapter_content key leaves this field null.
     */
    @SerializedName("chapter_content")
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
