/*
 * Injects the cartoon reader activity's view model. injectMembers pulls one instance from the
 * supplied provider and hands it to the base activity's injector for the mViewModel field.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonReaderActivity_MembersInjector implements MembersInjector<CartoonReaderActivity> {
    private final Provider<CartoonReaderViewModel> mViewModelProvider;

    public CartoonReaderActivity_MembersInjector(Provider<CartoonReaderViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<CartoonReaderActivity> create(Provider<CartoonReaderViewModel> mViewModelProvider) {
        return new CartoonReaderActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(CartoonReaderActivity instance) {
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    }
}
