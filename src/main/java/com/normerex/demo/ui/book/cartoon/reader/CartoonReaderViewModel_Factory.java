/*
 * Builds the comic reader view model for Dagger. The factory calls the no-argument constructor,
 * then sets the base model and the reader model through the base classes' member injectors, so
 * both are present before get returns.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;
import com.normerex.demo.ui.book.cartoon.base.ReaderViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartoonReaderViewModel_Factory implements Factory<CartoonReaderViewModel> {
  private final Provider<ReaderModel> mModelProvider;

  private final Provider<CartoonReaderModel> mReaderModelProvider;

  public CartoonReaderViewModel_Factory(Provider<ReaderModel> mModelProvider,
      Provider<CartoonReaderModel> mReaderModelProvider) {
    this.mModelProvider = mModelProvider;
    this.mReaderModelProvider = mReaderModelProvider;
  }

  @Override
  public CartoonReaderViewModel get() {
    CartoonReaderViewModel instance = newInstance();
    // Injection follows the class hierarchy: first the MvmViewModel model field, then the
    // ReaderViewModel reader model.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    ReaderViewModel_MembersInjector.injectMReaderModel(instance, mReaderModelProvider.get());
    return instance;
  }

  public static CartoonReaderViewModel_Factory create(Provider<ReaderModel> mModelProvider,
      Provider<CartoonReaderModel> mReaderModelProvider) {
    return new CartoonReaderViewModel_Factory(mModelProvider, mReaderModelProvider);
  }

  public static CartoonReaderViewModel newInstance() {
    return new CartoonReaderViewModel();
  }
}
