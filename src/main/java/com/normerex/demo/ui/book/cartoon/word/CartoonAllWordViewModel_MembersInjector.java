/*
 * Dagger members injector that sets a CartoonAllWordViewModel's base-class model field from a
 * provider. create wraps the provider, and injectMembers fetches one model per call, the same step
 * the view model factory performs after construction.
 */
package com.normerex.demo.ui.book.cartoon.word;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonAllWordViewModel_MembersInjector implements MembersInjector<CartoonAllWordViewModel> {
  private final Provider<CartoonAllWordModel> mModelProvider;

  public CartoonAllWordViewModel_MembersInjector(Provider<CartoonAllWordModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CartoonAllWordViewModel> create(
      Provider<CartoonAllWordModel> mModelProvider) {
    return new CartoonAllWordViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CartoonAllWordViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
