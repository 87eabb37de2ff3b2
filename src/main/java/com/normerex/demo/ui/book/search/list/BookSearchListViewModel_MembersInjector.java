/*
 * Fills the injected fields of an existing BookSearchListViewModel. injectMembers sets mModel
 * through the base class injector and then wishModel, taking each value from its provider when
 * called.
 */
package com.normerex.demo.ui.book.search.list;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSearchListViewModel_MembersInjector implements MembersInjector<BookSearchListViewModel> {
  private final Provider<BookSearchListModel> mModelProvider;

  private final Provider<BookWishModel> wishModelProvider;

  public BookSearchListViewModel_MembersInjector(
      Provider<BookSearchListModel> mModelProvider,
      Provider<BookWishModel> wishModelProvider) {
    this.mModelProvider = mModelProvider;
    this.wishModelProvider = wishModelProvider;
  }

  public static MembersInjector<BookSearchListViewModel> create(
      Provider<BookSearchListModel> mModelProvider, Provider<BookWishModel> wishModelProvider) {
    return new BookSearchListViewModel_MembersInjector(mModelProvider, wishModelProvider);
  }

  @Override
  public void injectMembers(BookSearchListViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectWishModel(instance, wishModelProvider.get());
  }

  public static void injectWishModel(BookSearchListViewModel instance,
      BookWishModel wishModel) {
    // Writes the field directly, which works because wishModel is public in the view model.
    instance.wishModel = wishModel;
  }
}
