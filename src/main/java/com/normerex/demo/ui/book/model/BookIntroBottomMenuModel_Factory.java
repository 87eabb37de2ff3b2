/*
 * Dagger factory for BookIntroBottomMenuModel.
 */
package com.normerex.demo.ui.book.model;

import dagger.internal.Factory;

public final class BookIntroBottomMenuModel_Factory implements Factory<BookIntroBottomMenuModel> {
    /**
     * One shared factory, and create always returns it.
     */
    private static final BookIntroBottomMenuModel_Factory INSTANCE = new BookIntroBottomMenuModel_Factory();

    @Override
    public BookIntroBottomMenuModel get() {
        // Each get builds a new model through newInstance, so nothing is cached between calls.
        return newInstance();
    }

    public static BookIntroBottomMenuModel_Factory create() {
        return INSTANCE;
    }

    public static BookIntroBottomMenuModel newInstance() {
        return new BookIntroBottomMenuModel();
    }
}
