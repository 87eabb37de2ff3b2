/*
 * Gives a BookCollectActivity its view model. injectMembers asks the provider for a view model on
 * every call and passes it to MvmActivity_MembersInjector.injectMViewModel together with the
 * activity.
 */
package com.normerex.demo.ui.book.collect;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCollectActivity_MembersInjector implements MembersInjector<BookCollectActivity> {
  private final Provider<BookCollectViewModel> mViewModelProvider;

  public BookCollectActivity_MembersInjector(Provider<BookCollectViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BookCollectActivity> create(
      Provider<BookCollectViewModel> mViewModelProvider) {
    return new BookCollectActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BookCollectActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
