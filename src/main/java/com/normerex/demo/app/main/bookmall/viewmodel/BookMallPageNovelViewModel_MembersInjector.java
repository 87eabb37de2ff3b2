/*
 * Sets the inherited mModel field of a BookMallPageNovelViewModel that already exists, for objects
 * Dagger did not construct itself. The constructor and create only store the provider, and each
 * injectMembers call asks it for a value.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMallPageNovelViewModel_MembersInjector implements MembersInjector<BookMallPageNovelViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageNovelViewModel_MembersInjector(
      Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BookMallPageNovelViewModel> create(
      Provider<BookMallPageModel> mModelProvider) {
    return new BookMallPageNovelViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BookMallPageNovelViewModel instance) {
    // Delegates to the base class injector, because the mModel field is declared on MvmViewModel
    // and not on this class.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
