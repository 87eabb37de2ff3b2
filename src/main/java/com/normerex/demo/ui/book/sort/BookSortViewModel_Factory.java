/*
 * Builds BookSortViewModel for Dagger in two steps. It first constructs the object with the
 * no-argument constructor, then sets the inherited mModel through the base view-model injector,
 * using a fresh model from the provider. newInstance skips the second step, so an object it
 * returns has no mModel until it is injected. create wraps the given provider in a new factory on
 * each call.
 */
package com.normerex.demo.ui.book.sort;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSortViewModel_Factory
        implements Factory<BookSortViewModel>{
    private final Provider<BookSortModel> mModelProvider;

    public BookSortViewModel_Factory(Provider<BookSortModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    @Override
    public BookSortViewModel get() {
        BookSortViewModel instance = new BookSortViewModel();
        MvmViewModel_MembersInjector.injectMModel(
                instance, mModelProvider.get());
        return instance;
    }

    public static BookSortViewModel_Factory create(Provider<BookSortModel> mModelProvider) {
        return new BookSortViewModel_Factory(mModelProvider);
    }

    public static BookSortViewModel newInstance() {
        return new BookSortViewModel();
    }
}
