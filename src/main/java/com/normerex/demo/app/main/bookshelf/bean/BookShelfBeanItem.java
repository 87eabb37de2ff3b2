package com.normerex.demo.app.main.bookshelf.bean;

import android.widget.ImageView;

import com.normerex.demo.library.db.entity.BookInfo;

/**
 * A book or a group on the shelf. The cover view is the one last bound for it, used by the
 * book-open animation.
 */
public class BookShelfBeanItem extends BookShelfBean {
    private BookInfo bookInfo;
    private ImageView bookCover;
    private boolean checkState;

    @Override
    public int getItemType() {
        return TYPE_ITEM;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public ImageView getBookCover() {
        return bookCover;
    }

    public void setBookCover(ImageView bookCover) {
        this.bookCover = bookCover;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }
}
