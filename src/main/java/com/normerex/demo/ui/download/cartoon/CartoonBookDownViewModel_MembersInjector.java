/*
 * Dagger members injector for the view model: injectMembers takes a model from the provider and
 * assigns it to the instance's mModel through the base injector. This is the same step the
 * factory's get performs after construction.
 */
package com.normerex.demo.ui.download.cartoon;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonBookDownViewModel_MembersInjector implements MembersInjector<CartoonBookDownViewModel> {
  private final Provider<CartoonBookDownModel> mModelProvider;

  public CartoonBookDownViewModel_MembersInjector(Provider<CartoonBookDownModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CartoonBookDownViewModel> create(
      Provider<CartoonBookDownModel> mModelProvider) {
    return new CartoonBookDownViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CartoonBookDownViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
