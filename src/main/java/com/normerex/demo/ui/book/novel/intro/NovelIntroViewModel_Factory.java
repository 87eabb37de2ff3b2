/*
 * Dagger factory for the view model. get builds a NovelIntroViewModel with its no-argument
 * constructor, then injects a model from the provider through the base MvmViewModel injector
 * before returning it. Each get call therefore yields a new view model paired with whatever model
 * the provider supplies.
 */
package com.normerex.demo.ui.book.novel.intro;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovelIntroViewModel_Factory implements Factory<NovelIntroViewModel> {
    private final Provider<NovelIntroModel> mModelProvider;

    public NovelIntroViewModel_Factory(Provider<NovelIntroModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    @Override
    public NovelIntroViewModel get() {
        NovelIntroViewModel instance = newInstance();
        // The model is injected after construction, so the constructor must not touch mModel.
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
        return instance;
    }

    public static NovelIntroViewModel_Factory create(Provider<NovelIntroModel> modelProvider) {
        return new NovelIntroViewModel_Factory(modelProvider);
    }

    public static NovelIntroViewModel newInstance() {
        return new NovelIntroViewModel();
    }
}
