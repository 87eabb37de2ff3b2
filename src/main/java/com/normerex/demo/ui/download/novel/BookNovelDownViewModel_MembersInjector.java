/*
 * Injects the model into an existing view model. Each injectMembers call asks the provider for a
 * model and stores it in mModel through the base view model's injector. create wraps a provider in
 * a new injector.
 */
package com.normerex.demo.ui.download.novel;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BookNovelDownViewModel_MembersInjector implements MembersInjector<BookNovelDownViewModel> {

    private final Provider<BookNovelDownModel> mModelProvider;

    public BookNovelDownViewModel_MembersInjector(Provider<BookNovelDownModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    @Override
    public void injectMembers(BookNovelDownViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    }

    public static MembersInjector<BookNovelDownViewModel> create(Provider<BookNovelDownModel> mModelProvider) {
        return new BookNovelDownViewModel_MembersInjector(mModelProvider);
    }

}
