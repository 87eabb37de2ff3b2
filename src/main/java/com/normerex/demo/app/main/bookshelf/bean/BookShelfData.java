/*
 * Holds the result of splitting a bookshelf JSON array, with plain books in one list and group
 * entries in another. The lists are kept as the references passed in, so later changes by the
 * caller show through.
 */
package com.normerex.demo.app.main.bookshelf.bean;

import com.normerex.demo.library.bean.data.BookShelfGroupDataBean;
import com.normerex.demo.library.db.entity.BookInfo;

import java.util.List;

public class BookShelfData {
    private List<BookInfo> books;
    private List<BookShelfGroupDataBean> groups;

    public BookShelfData() {
    }

    public BookShelfData(List<BookInfo> books, List<BookShelfGroupDataBean> groups) {
        this.books = books;
        this.groups = groups;
    }

    public List<BookInfo> getBooks() {
        return books;
    }

    public void setBooks(List<BookInfo> books) {
        this.books = books;
    }

    public List<BookShelfGroupDataBean> getGroups() {
        return groups;
    }

    public void setGroups(List<BookShelfGroupDataBean> groups) {
        this.groups = groups;
    }
}
