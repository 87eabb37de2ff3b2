/*
 * Dagger members injector that fills two fields of an already constructed CartoonReaderViewModel
 * from providers: the model field declared by MvmViewModel and the reader-model field declared by
 * ReaderViewModel. Callers build it through create and then call injectMembers on each instance,
 * which asks each provider for one value per call.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;
import com.normerex.demo.ui.book.cartoon.base.ReaderViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonReaderViewModel_MembersInjector implements MembersInjector<CartoonReaderViewModel> {
  private final Provider<ReaderModel> mModelProvider;

  private final Provider<CartoonReaderModel> mReaderModelProvider;

  public CartoonReaderViewModel_MembersInjector(Provider<ReaderModel> mModelProvider,
      Provider<CartoonReaderModel> mReaderModelProvider) {
    this.mModelProvider = mModelProvider;
    this.mReaderModelProvider = mReaderModelProvider;
  }

  public static MembersInjector<CartoonReaderViewModel> create(
      Provider<ReaderModel> mModelProvider, Provider<CartoonReaderModel> mReaderModelProvider) {
    return new CartoonReaderViewModel_MembersInjector(mModelProvider, mReaderModelProvider);
  }

  @Override
  public void injectMembers(CartoonReaderViewModel instance) {
    // Fields declared in superclasses are assigned through their classes' own injector helpers
    // rather than directly here.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    ReaderViewModel_MembersInjector.injectMReaderModel(instance, mReaderModelProvider.get());
  }
}
