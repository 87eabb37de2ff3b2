/*
 * Injects the model into an already constructed NovelIntroViewModel. injectMembers asks the
 * provider for a model and stores it through the base MvmViewModel injector, the same step the
 * view model factory performs after construction.
 */
package com.normerex.demo.ui.book.novel.intro;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelIntroViewModel_MembersInjector implements MembersInjector<NovelIntroViewModel> {
    private final Provider<NovelIntroModel> mModelProvider;

    public NovelIntroViewModel_MembersInjector(Provider<NovelIntroModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<NovelIntroViewModel> create(Provider<NovelIntroModel> modelProvider) {
        return new NovelIntroViewModel_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(NovelIntroViewModel instance) {
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    }
}
