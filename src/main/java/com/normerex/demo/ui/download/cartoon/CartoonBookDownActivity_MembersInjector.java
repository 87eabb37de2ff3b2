/*
 * Dagger members injector for the download screen: injectMembers takes a view model from the
 * provider and assigns it to the activity's mViewModel through the base activity's injector.
 * Injection therefore has to happen before process reads mViewModel.
 */
package com.normerex.demo.ui.download.cartoon;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonBookDownActivity_MembersInjector implements MembersInjector<CartoonBookDownActivity> {
  private final Provider<CartoonBookDownViewModel> mViewModelProvider;

  public CartoonBookDownActivity_MembersInjector(
      Provider<CartoonBookDownViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CartoonBookDownActivity> create(
      Provider<CartoonBookDownViewModel> mViewModelProvider) {
    return new CartoonBookDownActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CartoonBookDownActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
