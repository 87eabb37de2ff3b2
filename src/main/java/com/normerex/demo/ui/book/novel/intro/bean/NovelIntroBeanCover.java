/*
 * Carries one book's cover data as a row of the intro list. The fields are plain and have getters
 * and setters, and getItemType returns TYPE_COVER so this row can be told apart from other
 * NovelIntroBean rows. Nothing here validates or converts values; each setter stores what it is
 * given.
 */
package com.normerex.demo.ui.book.novel.intro.bean;

/**
 * Cover row: the book's basic information, filled from the intro response.
 */
public class NovelIntroBeanCover extends NovelIntroBean {

    /**
     * Every string field starts null and bookScore starts at 0 until the intro response fills
     * them.
     */
    private String bookId;
    private String bookName;
    private String bookAuthor;
    private String bookIcon;
    private String bookIntro;
    private String bookEnd;
    /**
     * Held as an int, so a fractional score cannot be stored in this field.
     */
    private int bookScore;
    /**
     * Both heat values are kept as strings exactly as given, with no parsing or formatting here.
     */
    private String bookHeatDegree;
    private String bookHeatDegreeWeek;
    private String lastChapter;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookIcon() {
        return bookIcon;
    }

    public void setBookIcon(String bookIcon) {
        this.bookIcon = bookIcon;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public String getBookEnd() {
        return bookEnd;
    }

    public void setBookEnd(String bookEnd) {
        this.bookEnd = bookEnd;
    }

    public int getBookScore() {
        return bookScore;
    }

    public void setBookScore(int bookScore) {
        this.bookScore = bookScore;
    }

    public String getBookHeatDegree() {
        return bookHeatDegree;
    }

    public void setBookHeatDegree(String bookHeatDegree) {
        this.bookHeatDegree = bookHeatDegree;
    }

    public String getBookHeatDegreeWeek() {
        return bookHeatDegreeWeek;
    }

    public void setBookHeatDegreeWeek(String bookHeatDegreeWeek) {
        this.bookHeatDegreeWeek = bookHeatDegreeWeek;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    /**
     * Fixed for every instance, so all cover rows share one item type whatever their field values.
     */
    @Override
    public int getItemType() {
        return TYPE_COVER;
    }
}
