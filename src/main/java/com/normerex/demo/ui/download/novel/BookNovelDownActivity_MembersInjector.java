/*
 * Injects members into the download screen. Each injectMembers call asks the provider for a view
 * model and stores it in the activity's mViewModel through the base activity's injector. create
 * wraps a provider in a new injector.
 */
package com.normerex.demo.ui.download.novel;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BookNovelDownActivity_MembersInjector implements MembersInjector<BookNovelDownActivity> {

    private final Provider<BookNovelDownViewModel> mViewModelProvider;

    public BookNovelDownActivity_MembersInjector(Provider<BookNovelDownViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<BookNovelDownActivity> create(Provider<BookNovelDownViewModel> mViewModelProvider) {
        return new BookNovelDownActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(BookNovelDownActivity instance) {
        MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    }

}
