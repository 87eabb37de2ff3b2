/*
 * Builds BookCollectViewModel for Dagger. get calls the no-argument constructor, then sets the
 * model through MvmViewModel_MembersInjector and the wish model through
 * BookCollectViewModel_MembersInjector. Each get takes a fresh value from each provider. Because
 * both fields are set after construction, the constructor cannot rely on either one.
 */
package com.normerex.demo.ui.book.collect;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookCollectViewModel_Factory implements Factory<BookCollectViewModel> {
  private final Provider<BookCollectModel> mModelProvider;

  private final Provider<BookWishModel> wishModelProvider;

  public BookCollectViewModel_Factory(Provider<BookCollectModel> mModelProvider,
      Provider<BookWishModel> wishModelProvider) {
    this.mModelProvider = mModelProvider;
    this.wishModelProvider = wishModelProvider;
  }

  @Override
  public BookCollectViewModel get() {
    BookCollectViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    BookCollectViewModel_MembersInjector.injectWishModel(instance, wishModelProvider.get());
    return instance;
  }

  public static BookCollectViewModel_Factory create(Provider<BookCollectModel> mModelProvider,
      Provider<BookWishModel> wishModelProvider) {
    return new BookCollectViewModel_Factory(mModelProvider, wishModelProvider);
  }

  public static BookCollectViewModel newInstance() {
    return new BookCollectViewModel();
  }
}
