/*
 * Sets the inherited mModel of an existing BookSortViewModel, taking a model from the provider on
 * each injectMembers call. This is the same second step that BookSortViewModel_Factory.get
 * performs after construction.
 */
package com.normerex.demo.ui.book.sort;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSortViewModel_MembersInjector
        implements MembersInjector<BookSortViewModel> {
    private final Provider<BookSortModel> mModelProvider;

    public BookSortViewModel_MembersInjector(Provider<BookSortModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<BookSortViewModel> create(Provider<BookSortModel> mModelProvider) {
        return new BookSortViewModel_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(BookSortViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    }
}
