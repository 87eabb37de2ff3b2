/*
 * Dagger factory for CartoonAllWordViewModel. get builds a view model with its no-argument
 * constructor and then sets its model field from the provider before returning it. newInstance
 * alone returns a view model whose model is still unset.
 */
package com.normerex.demo.ui.book.cartoon.word;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonAllWordViewModel_Factory implements Factory<CartoonAllWordViewModel> {
  private final Provider<CartoonAllWordModel> mModelProvider;

  public CartoonAllWordViewModel_Factory(Provider<CartoonAllWordModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CartoonAllWordViewModel get() {
    CartoonAllWordViewModel instance = newInstance();
    // Done after construction because the model is a base-class field, not a constructor argument.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static CartoonAllWordViewModel_Factory create(Provider<CartoonAllWordModel> mModelProvider) {
    return new CartoonAllWordViewModel_Factory(mModelProvider);
  }

  public static CartoonAllWordViewModel newInstance() {
    return new CartoonAllWordViewModel();
  }
}
