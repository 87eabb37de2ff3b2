/*
 * Sets the view model field of BookSearchListActivity for Dagger. create wraps a provider, and
 * injectMembers takes a BookSearchListViewModel from it and stores it through the MvmActivity
 * injector.
 */
package com.normerex.demo.ui.book.search.list;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSearchListActivity_MembersInjector implements MembersInjector<BookSearchListActivity> {
  private final Provider<BookSearchListViewModel> mViewModelProvider;

  public BookSearchListActivity_MembersInjector(Provider<BookSearchListViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BookSearchListActivity> create(
      Provider<BookSearchListViewModel> mViewModelProvider) {
    return new BookSearchListActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BookSearchListActivity instance) {
    // The provider is queried on every injection, so whether activities share one view model
    // depends on the provider's scope.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
