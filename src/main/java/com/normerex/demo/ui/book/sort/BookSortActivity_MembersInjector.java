/*
 * Injects BookSortActivity's view model: injectMembers takes a BookSortViewModel from the provider
 * and hands it to the base activity's injector, which sets the inherited mViewModel field. This
 * has to happen before process runs, because process reads mViewModel directly.
 */
package com.normerex.demo.ui.book.sort;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSortActivity_MembersInjector
        implements MembersInjector<BookSortActivity> {
    private final Provider<BookSortViewModel> mViewModelProvider;

    public BookSortActivity_MembersInjector(Provider<BookSortViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<BookSortActivity> create(
            Provider<BookSortViewModel> mViewModelProvider) {
        return new BookSortActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(BookSortActivity instance) {
        MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    }
}
