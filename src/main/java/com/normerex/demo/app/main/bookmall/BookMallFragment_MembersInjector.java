/*
 * Supplies a BookMallFragment's view model. It holds a provider, and injectMembers asks that
 * provider for a BookMallViewModel and passes it to the shared MvmFragment injector, which sets
 * the fragment's view model field.
 */
package com.normerex.demo.app.main.bookmall;

import com.normerex.demo.library.base.mvm2.MvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMallFragment_MembersInjector implements MembersInjector<BookMallFragment> {
  private final Provider<BookMallViewModel> mViewModelProvider;

  public BookMallFragment_MembersInjector(Provider<BookMallViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BookMallFragment> create(
      Provider<BookMallViewModel> mViewModelProvider) {
    return new BookMallFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BookMallFragment instance) {
    // Each injection asks the provider again; whether this yields a new view model depends on the
    // provider.
    MvmFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
