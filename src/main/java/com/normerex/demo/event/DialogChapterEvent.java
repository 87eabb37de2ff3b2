/*
 * A mutable holder of a chosen chapter position with the book id, name and audio URL, all filled
 * through setters. None of them is checked or required, so unset strings read null and the
 * position reads 0.
 */
package com.normerex.demo.event;

/**
 * 描述 选择播放的章节
 */
public class DialogChapterEvent {

    private int checkPosition;
    private String book_id;
    private String bookName;
    private String audioUrl;

    public int getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
