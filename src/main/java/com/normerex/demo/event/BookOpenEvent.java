/*
 * Pairs the tapped cover view with its book, both fixed at construction; the getters return
 * exactly what was passed, including null.
 */
package com.normerex.demo.event;

import android.widget.ImageView;

import com.normerex.demo.library.db.entity.BookInfo;

/**
 * 描述 打开书籍, touchView 是被点击的封面
 */
public class BookOpenEvent {

    private ImageView touchView;
    private BookInfo bookInfo;

    public BookOpenEvent(ImageView touchView, BookInfo bookInfo) {
        this.touchView = touchView;
        this.bookInfo = bookInfo;
    }

    public ImageView getTouchView() {
        return touchView;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }
}
