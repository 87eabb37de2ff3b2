/*
 * Holds a book id and a result flag, both set only by the constructor and read through the two
 * getters.
 */
package com.normerex.demo.event;

/**
 * 描述 漫画下载完成  true成功  false失败
 */
public class CartoonDownloadFinishEvent {

    private String bookId;
    private boolean state;

    public CartoonDownloadFinishEvent(String bookId, boolean state) {
        this.bookId = bookId;
        this.state = state;
    }

    public String getBookId() {
        return bookId;
    }

    public boolean isState() {
        return state;
    }
}
