/*
 * Dagger factory for the model. create always returns the one shared factory, while each get or
 * newInstance call builds a new NovelIntroModel, because its constructor takes no dependencies.
 */
package com.normerex.demo.ui.book.novel.intro;

import dagger.internal.Factory;

public final class NovelIntroModel_Factory implements Factory<NovelIntroModel> {
    private static final NovelIntroModel_Factory INSTANCE = new NovelIntroModel_Factory();

    @Override
    public NovelIntroModel get() {
        return newInstance();
    }

    public static NovelIntroModel_Factory create() {
        return INSTANCE;
    }

    public static NovelIntroModel newInstance() {
        return new NovelIntroModel();
    }
}
