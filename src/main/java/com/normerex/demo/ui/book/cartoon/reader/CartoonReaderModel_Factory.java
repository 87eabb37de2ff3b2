/*
 * Dagger factory for the reader model. One shared factory serves all callers, while get and
 * newInstance each construct a new model.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import dagger.internal.Factory;

public final class CartoonReaderModel_Factory implements Factory<CartoonReaderModel> {
    /**
     * The factory holds no state, so one instance serves every create call.
     */
    private static final CartoonReaderModel_Factory INSTANCE = new CartoonReaderModel_Factory();

    @Override
    public CartoonReaderModel get() {
        return new CartoonReaderModel();
    }

    public static CartoonReaderModel_Factory create() {
        return INSTANCE;
    }

    public static CartoonReaderModel newInstance() {
        return new CartoonReaderModel();
    }
}
