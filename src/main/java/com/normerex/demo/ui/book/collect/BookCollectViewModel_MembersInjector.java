/*
 * Fills a BookCollectViewModel's injected fields from two providers: injectMembers takes a
 * BookCollectModel and passes it to the base-class injector as mModel, then takes a BookWishModel
 * and assigns it to wishModel.
 */
package com.normerex.demo.ui.book.collect;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;
import com.normerex.demo.ui.book.search.list.model.BookWishModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCollectViewModel_MembersInjector implements MembersInjector<BookCollectViewModel> {
  private final Provider<BookCollectModel> mModelProvider;

  private final Provider<BookWishModel> wishModelProvider;

  public BookCollectViewModel_MembersInjector(Provider<BookCollectModel> mModelProvider,
      Provider<BookWishModel> wishModelProvider) {
    this.mModelProvider = mModelProvider;
    this.wishModelProvider = wishModelProvider;
  }

  public static MembersInjector<BookCollectViewModel> create(
      Provider<BookCollectModel> mModelProvider, Provider<BookWishModel> wishModelProvider) {
    return new BookCollectViewModel_MembersInjector(mModelProvider, wishModelProvider);
  }

  @Override
  public void injectMembers(BookCollectViewModel instance) {
    // mModel is set before wishModel, and each provider is asked for one instance per
    // injectMembers call.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectWishModel(instance, wishModelProvider.get());
  }

  /**
   * Assigns the field directly, so wishModel cannot be private to BookCollectViewModel.
   */
  public static void injectWishModel(BookCollectViewModel instance, BookWishModel wishModel) {
    instance.wishModel = wishModel;
  }
}
