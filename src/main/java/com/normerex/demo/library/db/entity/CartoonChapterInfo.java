/*
 * Plain bean for one CARTOON_CHAPTER_INFO row, pairing a bookId with a chapterId under a numeric
 * id that CartoonChapterInfoDao fills in from SQLite on insert.
 */
package com.normerex.demo.library.db.entity;

/**
 * A comic chapter row, found by book id and chapter id.
 */
public class CartoonChapterInfo {

    /**
     * Boxed so that null can mean no row id yet; the table then assigns a new AUTOINCREMENT value.
     */
    private Long id;
    private String bookId;
    private String chapterId;

    public CartoonChapterInfo() {
    }

    public CartoonChapterInfo(Long id, String bookId, String chapterId) {
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
