/*
 * Holds one download record: a database row id, the book id it refers to, a path string and a
 * downloaded flag. BookDownloadEntityDao reads and writes it through the four-argument constructor
 * and the setters.
 */
package com.normerex.demo.library.db.entity;

/**
 * Download state of one book: one row per book id.
 */
public class BookDownloadEntity {

    /**
     * Null until the row is inserted; the DAO then stores the SQLite row id here.
     */
    private Long id;
    private String bookId;
    private String bookPath;
    private boolean download;

    public BookDownloadEntity() {
    }

    public BookDownloadEntity(Long id, String bookId, String bookPath, boolean download) {
        this.id = id;
        this.bookId = bookId;
        this.bookPath = bookPath;
        this.download = download;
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

    public String getBookPath() {
        return bookPath;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public boolean getDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }
}
