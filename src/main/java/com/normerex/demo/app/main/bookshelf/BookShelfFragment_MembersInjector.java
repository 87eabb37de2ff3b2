/*
 * Supplies a BookShelfFragment's view model for Dagger. injectMembers takes one value from the
 * stored provider on each call and assigns it through MvmFragment_MembersInjector, because the
 * mViewModel field is declared on MvmFragment.
 */
package com.normerex.demo.app.main.bookshelf;

import com.normerex.demo.library.base.mvm2.MvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfFragment_MembersInjector
    implements MembersInjector<BookShelfFragment> {
  private final Provider<BookShelfViewModel> mViewModelProvider;

  public BookShelfFragment_MembersInjector(
      Provider<BookShelfViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BookShelfFragment> create(
      Provider<BookShelfViewModel> mViewModelProvider) {
    return new BookShelfFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BookShelfFragment instance) {
    MvmFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }

}
