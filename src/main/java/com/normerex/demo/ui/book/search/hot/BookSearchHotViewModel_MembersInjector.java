/*
 * Fills the model field of an existing BookSearchHotViewModel from a provider by delegating to the
 * base view model's injector. This is the same step the factory performs after construction. Each
 * injectMembers call takes one value from the provider.
 */
package com.normerex.demo.ui.book.search.hot;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSearchHotViewModel_MembersInjector
    implements MembersInjector<BookSearchHotViewModel> {
  private final Provider<BookSearchHotModel> mModelProvider;

  public BookSearchHotViewModel_MembersInjector(Provider<BookSearchHotModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BookSearchHotViewModel> create(
      Provider<BookSearchHotModel> mModelProvider) {
    return new BookSearchHotViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BookSearchHotViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
