/*
 * Supplies BookShelfViewModel instances for Dagger: get() builds one through the no-argument
 * constructor, then sets its mModel from the provider through MvmViewModel_MembersInjector. create
 * and newInstance are static entry points for making the factory or a bare instance.
 */
package com.normerex.demo.app.main.bookshelf;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookShelfViewModel_Factory implements Factory<BookShelfViewModel> {
  private final Provider<BookShelfModel> mModelProvider;

  public BookShelfViewModel_Factory(Provider<BookShelfModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BookShelfViewModel get() {
    // The model is set only after the constructor returns, so the constructor must not read mModel
    // itself.
    BookShelfViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BookShelfViewModel_Factory create(Provider<BookShelfModel> mModelProvider) {
    return new BookShelfViewModel_Factory(mModelProvider);
  }

  public static BookShelfViewModel newInstance() {
    return new BookShelfViewModel();
  }
}
