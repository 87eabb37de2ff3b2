/*
 * Dagger members injector that gives a CartoonAllWordActivity its view model. create wraps a
 * provider, and injectMembers takes one view model from it per call and assigns it through the
 * MvmActivity field helper.
 */
package com.normerex.demo.ui.book.cartoon.word;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonAllWordActivity_MembersInjector implements MembersInjector<CartoonAllWordActivity> {
  private final Provider<CartoonAllWordViewModel> mViewModelProvider;

  public CartoonAllWordActivity_MembersInjector(Provider<CartoonAllWordViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CartoonAllWordActivity> create(
      Provider<CartoonAllWordViewModel> mViewModelProvider) {
    return new CartoonAllWordActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CartoonAllWordActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
