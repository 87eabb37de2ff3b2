/*
 * Factory for the download model. create always returns one shared factory instance, while each
 * get builds a new model through the constructor with nothing injected.
 */
package com.normerex.demo.ui.download.novel;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BookNovelDownModel_Factory implements Factory<BookNovelDownModel> {

    private static final BookNovelDownModel_Factory INSTANCE = new BookNovelDownModel_Factory();

    public static BookNovelDownModel_Factory create() {
        return INSTANCE;
    }

    public static BookNovelDownModel newInstance() {
        return new BookNovelDownModel();
    }

    @Override
    public BookNovelDownModel get() {
        return newInstance();
    }

}
