/*
 * Sets the view model field of a BookSearchHotActivity from a provider. It delegates to the base
 * activity's injector, so the field declared in MvmActivity is filled. Each injectMembers call
 * takes a new value from the provider, so whether instances are shared depends on that provider.
 */
package com.normerex.demo.ui.book.search.hot;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSearchHotActivity_MembersInjector
    implements MembersInjector<BookSearchHotActivity> {
  private final Provider<BookSearchHotViewModel> mViewModelProvider;

  public BookSearchHotActivity_MembersInjector(
      Provider<BookSearchHotViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BookSearchHotActivity> create(
      Provider<BookSearchHotViewModel> mViewModelProvider) {
    return new BookSearchHotActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BookSearchHotActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
