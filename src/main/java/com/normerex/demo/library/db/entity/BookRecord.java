/*
 * Holds one book's saved reading state as a plain bean that BookRecordDao copies to and from the
 * BOOK_RECORD table, one row per bookId.
 */
package com.normerex.demo.library.db.entity;

/**
 * Reading position of a book: chapter index and page position.
 */
public class BookRecord {

    /**
     * Primary key of the stored row, so two records with the same bookId cannot be kept as
     * separate rows, and it must be non-null to be stored.
     */
    private String bookId;
    private int bookChapter;
    private int bookPagePos;

    public BookRecord() {
    }

    public BookRecord(String bookId, int bookChapter, int bookPagePos) {
        this.bookId = bookId;
        this.bookChapter = bookChapter;
        this.bookPagePos = bookPagePos;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getBookChapter() {
        return bookChapter;
    }

    public void setBookChapter(int bookChapter) {
        this.bookChapter = bookChapter;
    }

    public int getBookPagePos() {
        return bookPagePos;
    }

    public void setBookPagePos(int bookPagePos) {
        this.bookPagePos = bookPagePos;
    }
}
