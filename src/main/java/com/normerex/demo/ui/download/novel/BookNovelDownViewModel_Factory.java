/*
 * Factory for the view model. get builds it with the no-argument constructor and then sets its
 * mModel from the model provider through the base view model's injector, so the model is present
 * before initialize uses it. newInstance alone leaves the model unset.
 */
package com.normerex.demo.ui.download.novel;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BookNovelDownViewModel_Factory implements Factory<BookNovelDownViewModel> {

    private final Provider<BookNovelDownModel> mModelProvider;

    public BookNovelDownViewModel_Factory(Provider<BookNovelDownModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static BookNovelDownViewModel_Factory create(Provider<BookNovelDownModel> mModelProvider) {
        return new BookNovelDownViewModel_Factory(mModelProvider);
    }

    public static BookNovelDownViewModel newInstance() {
        return new BookNovelDownViewModel();
    }

    @Override
    public BookNovelDownViewModel get() {
        BookNovelDownViewModel instance = newInstance();
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
        return instance;
    }

}
