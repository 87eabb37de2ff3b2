/*
 * Dagger members injector for BookGroupViewModel. It keeps a provider of BookGroupModel, and on
 * each injectMembers call it fetches one model from that provider and stores it in the view
 * model's inherited model field through MvmViewModel's injector.
 */
package com.normerex.demo.ui.book.group;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookGroupViewModel_MembersInjector implements MembersInjector<BookGroupViewModel> {
    private final Provider<BookGroupModel> mModelProvider;

    public BookGroupViewModel_MembersInjector(Provider<BookGroupModel> pModelProvider) {
        mModelProvider = pModelProvider;
    }

    public static MembersInjector<BookGroupViewModel> create(Provider<BookGroupModel> pModelProvider) {
        return new BookGroupViewModel_MembersInjector(pModelProvider);
    }

    @Override
    public void injectMembers(BookGroupViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    }
}
