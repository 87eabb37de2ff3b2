/*
 * Pairs a book with the progress bar that shows its download. The empty constructor and the
 * setters let it be filled in after creation, and both fields start null.
 */
package com.normerex.demo.app.main.bookshelf.bean;

import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.view.BookDownloadProgressBar;

public class BookDownloadBean {

    private BookInfo bookInfo;
    private BookDownloadProgressBar progressBar;

    public BookDownloadBean() {
    }

    /**
     * Stores both references as given.
     */
    public BookDownloadBean(BookInfo bookInfo, BookDownloadProgressBar progressBar) {
        this.bookInfo = bookInfo;
        this.progressBar = progressBar;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public BookDownloadProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(BookDownloadProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
