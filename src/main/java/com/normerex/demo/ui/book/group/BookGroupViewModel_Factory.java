/*
 * Builds BookGroupViewModel instances: get constructs one and sets its mModel from a fresh
 * provider call through the base injector. newInstance returns a view model with no model set, so
 * initialize and the other calls that use mModel need that injection first.
 */
package com.normerex.demo.ui.book.group;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookGroupViewModel_Factory implements Factory<BookGroupViewModel> {
  private final Provider<BookGroupModel> mModelProvider;

  public BookGroupViewModel_Factory(Provider<BookGroupModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BookGroupViewModel get() {
    BookGroupViewModel instance = new BookGroupViewModel();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BookGroupViewModel_Factory create(Provider<BookGroupModel> mModelProvider) {
    return new BookGroupViewModel_Factory(mModelProvider);
  }

  public static BookGroupViewModel newInstance() {
    return new BookGroupViewModel();
  }
}
