/*
 * Builds BookSearchListViewModel instances for Dagger. get() calls the no-argument constructor,
 * then sets mModel through MvmViewModel_MembersInjector and wishModel through this package's
 * members injector, asking each provider once per call.
 */
package com.normerex.demo.ui.book.search.list;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSearchListViewModel_Factory implements Factory<BookSearchListViewModel> {
  private final Provider<BookSearchListModel> mModelProvider;

  private final Provider<BookWishModel> wishModelProvider;

  public BookSearchListViewModel_Factory(Provider<BookSearchListModel> mModelProvider,
      Provider<BookWishModel> wishModelProvider) {
    this.mModelProvider = mModelProvider;
    this.wishModelProvider = wishModelProvider;
  }

  @Override
  public BookSearchListViewModel get() {
    BookSearchListViewModel instance = newInstance();
    // Injection runs after construction, so the constructor cannot use mModel or wishModel.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    BookSearchListViewModel_MembersInjector.injectWishModel(instance, wishModelProvider.get());
    return instance;
  }

  public static BookSearchListViewModel_Factory create(
      Provider<BookSearchListModel> mModelProvider, Provider<BookWishModel> wishModelProvider) {
    return new BookSearchListViewModel_Factory(mModelProvider, wishModelProvider);
  }

  public static BookSearchListViewModel newInstance() {
    return new BookSearchListViewModel();
  }
}
