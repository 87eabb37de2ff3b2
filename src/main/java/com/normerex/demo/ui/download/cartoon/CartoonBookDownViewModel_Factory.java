/*
 * Dagger factory for the view model. get constructs it with the no-argument constructor and then
 * assigns the model from the provider through the base view-model injector, so mModel is set
 * before initialize can use it. newInstance builds a view model without assigning the model.
 */
package com.normerex.demo.ui.download.cartoon;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonBookDownViewModel_Factory implements Factory<CartoonBookDownViewModel> {
  private final Provider<CartoonBookDownModel> mModelProvider;

  public CartoonBookDownViewModel_Factory(Provider<CartoonBookDownModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CartoonBookDownViewModel get() {
    CartoonBookDownViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static CartoonBookDownViewModel_Factory create(
      Provider<CartoonBookDownModel> mModelProvider) {
    return new CartoonBookDownViewModel_Factory(mModelProvider);
  }

  public static CartoonBookDownViewModel newInstance() {
    return new CartoonBookDownViewModel();
  }
}
