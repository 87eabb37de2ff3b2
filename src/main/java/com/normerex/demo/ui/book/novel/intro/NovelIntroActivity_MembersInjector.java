/*
 * Injects the activity's view model. injectMembers takes a NovelIntroViewModel from the provider
 * and stores it through the base MvmActivity injector, so mViewModel is set once injection has
 * run.
 */
package com.normerex.demo.ui.book.novel.intro;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelIntroActivity_MembersInjector implements MembersInjector<NovelIntroActivity> {
    private final Provider<NovelIntroViewModel> mViewModelProvider;

    public NovelIntroActivity_MembersInjector(Provider<NovelIntroViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<NovelIntroActivity> create(Provider<NovelIntroViewModel> viewModelProvider) {
        return new NovelIntroActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(NovelIntroActivity instance) {
        MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    }
}
