/*
 * Dagger factory for BookIntroCommentModel.
 */
package com.normerex.demo.ui.book.model;

import dagger.internal.Factory;

public final class BookIntroCommentModel_Factory implements Factory<BookIntroCommentModel> {
    /**
     * A single shared factory, returned by create.
     */
    private static final BookIntroCommentModel_Factory INSTANCE = new BookIntroCommentModel_Factory();

    @Override
    public BookIntroCommentModel get() {
        // A fresh model on each call; no instance is reused.
        return newInstance();
    }

    public static BookIntroCommentModel_Factory create() {
        return INSTANCE;
    }

    public static BookIntroCommentModel newInstance() {
        return new BookIntroCommentModel();
    }
}
