/*
 * A mutable holder filled through setters after construction; a getter called before its setter
 * returns null. items holds the chapters for the book named by bookId.
 */
package com.normerex.demo.event;

import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;

import java.util.List;

/**
 * 描述 漫画开始下载
 */
public class CartoonDownloadEvent {

    private String bookId;
    private List<CartoonWordItemDataBean> items;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public List<CartoonWordItemDataBean> getItems() {
        return items;
    }

    public void setItems(List<CartoonWordItemDataBean> items) {
        this.items = items;
    }
}
