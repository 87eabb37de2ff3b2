/*
 * Fills a ReaderViewModel's injected fields from two providers. It sets the base model field
 * through the parent's injector, then sets mReaderModel directly.
 */
package com.normerex.demo.ui.book.cartoon.base;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 依赖注入
 * 给声明了@Inject注解的属性，成员变量注入变量
 */
public final class ReaderViewModel_MembersInjector<V extends ReaderListener, M extends ReaderModel> implements MembersInjector<ReaderViewModel<V, M>> {
    private final Provider<ReaderModel> mModelProvider;
    private final Provider<M> mReaderModelProvider;

    public ReaderViewModel_MembersInjector(Provider<ReaderModel> mModelProvider, Provider<M> mReaderModelProvider) {
        this.mModelProvider = mModelProvider;
        this.mReaderModelProvider = mReaderModelProvider;
    }

    public static <V extends ReaderListener, M extends ReaderModel> MembersInjector<ReaderViewModel<V, M>> create(Provider<ReaderModel> mModelProvider, Provider<M> mReaderModelProvider) {
        return new ReaderViewModel_MembersInjector<V, M>(mModelProvider, mReaderModelProvider);
    }


    @Override
    public void injectMembers(ReaderViewModel<V, M> instance) {
        // Each call asks each provider for a value once; whether that gives a new or a shared
        // object depends on the provider's scope.
        MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
        injectMReaderModel(instance, mReaderModelProvider.get());
    }

    public static <V extends ReaderListener, M extends ReaderModel> void injectMReaderModel(ReaderViewModel<V, M> instance, M mReaderModel) {
        // Direct field write; it works because mReaderModel is protected and this class is in the
        // same package.
        instance.mReaderModel = mReaderModel;
    }
}
