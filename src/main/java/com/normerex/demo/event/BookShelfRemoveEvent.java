/*
 * Wraps a list of shelf items fixed at construction; the getter returns that same list object,
 * with no copy.
 */
package com.normerex.demo.event;

import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanItem;

import java.util.List;

/**
 * 描述 移出分组
 */
public class BookShelfRemoveEvent {

    private List<BookShelfBeanItem> list;

    public BookShelfRemoveEvent(List<BookShelfBeanItem> list) {
        this.list = list;
    }

    public List<BookShelfBeanItem> getList() {
        return list;
    }
}
