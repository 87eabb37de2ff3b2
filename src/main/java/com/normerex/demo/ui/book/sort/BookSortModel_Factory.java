/*
 * Gives Dagger BookSortModel instances: create always returns the same static factory, and get and
 * newInstance both build a new, empty model on each call, so screens share no state through this
 * factory.
 */
package com.normerex.demo.ui.book.sort;

import dagger.internal.Factory;

public final class BookSortModel_Factory implements Factory<BookSortModel> {
    private static final BookSortModel_Factory INSTANCE = new BookSortModel_Factory();

    @Override
    public BookSortModel get() {
        return new BookSortModel();
    }

    public static BookSortModel_Factory create() {
        return INSTANCE;
    }

    public static BookSortModel newInstance() {
        return new BookSortModel();
    }
}
