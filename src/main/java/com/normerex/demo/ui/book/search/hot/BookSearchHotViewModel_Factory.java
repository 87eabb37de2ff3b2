/*
 * Builds a BookSearchHotViewModel for injection. get creates it with the no-argument constructor,
 * then sets its model field through the base view model's injector, so the returned view model
 * already holds a model. newInstance alone gives a view model with no model set. Each get asks the
 * provider for a model.
 */
package com.normerex.demo.ui.book.search.hot;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSearchHotViewModel_Factory implements Factory<BookSearchHotViewModel> {
  private final Provider<BookSearchHotModel> mModelProvider;

  public BookSearchHotViewModel_Factory(Provider<BookSearchHotModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BookSearchHotViewModel get() {
    BookSearchHotViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BookSearchHotViewModel_Factory create(Provider<BookSearchHotModel> mModelProvider) {
    return new BookSearchHotViewModel_Factory(mModelProvider);
  }

  public static BookSearchHotViewModel newInstance() {
    return new BookSearchHotViewModel();
  }
}
