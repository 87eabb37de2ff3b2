package com.normerex.demo.library.bean;

/**
 * A book list row: title, description and the number of books in it.
 */
public class BookListBean {

    private String itemTitle;
    private String itemDesc;
    private int bookCount;

    public BookListBean(String itemTitle, String itemDesc, int bookCount) {
        this.itemTitle = itemTitle;
        this.itemDesc = itemDesc;
        this.bookCount = bookCount;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public int getBookCount() {
        return bookCount;
    }
}
