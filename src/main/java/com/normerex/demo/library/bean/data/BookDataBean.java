/*
 * A Serializable base book model that Gson fills from snake_case keys through SerializedName. The
 * rule that subclasses must not repeat these keys matters because Gson rejects a class whose
 * hierarchy declares the same JSON name twice. Subclass instances get these fields from the same
 * JSON object as their own.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The book fields the lists share. Subclasses add their own keys and must not repeat these.
 */
public class BookDataBean implements Serializable {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    /**
     * Here book_image lands in bookImage, while SearchDataItemBean maps the same key to bookIcon.
     */
    @SerializedName("book_image")
    private String bookImage;
    @SerializedName("book_introduction")
    private String bookIntro;
    /**
     * An int; a missing key leaves 0, which cannot be told apart from a rank that was really sent
     * as 0.
     */
    @SerializedName("book_ranking")
    private int bookRank;
    /**
     * Kept as text, so comparing scores as strings puts "10" before "9"; parse them before
     * ordering.
     */
    @SerializedName("book_score")
    private String bookScore;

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

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public int getBookRank() {
        return bookRank;
    }

    public void setBookRank(int bookRank) {
        this.bookRank = bookRank;
    }

    public String getBookScore() {
        return bookScore;
    }

    public void setBookScore(String bookScore) {
        this.bookScore = bookScore;
    }
}
