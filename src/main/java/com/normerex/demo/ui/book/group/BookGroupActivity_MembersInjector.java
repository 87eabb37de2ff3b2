/*
 * Injects a BookGroupActivity by taking one BookGroupViewModel from its provider and passing it to
 * the base MvmActivity injector as mViewModel; process reads mViewModel, so this injection has to
 * happen first.
 */
package com.normerex.demo.ui.book.group;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookGroupActivity_MembersInjector implements MembersInjector<BookGroupActivity> {
  private final Provider<BookGroupViewModel> mViewModelProvider;

  public BookGroupActivity_MembersInjector(Provider<BookGroupViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BookGroupActivity> create(
      Provider<BookGroupViewModel> mViewModelProvider) {
    return new BookGroupActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BookGroupActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
