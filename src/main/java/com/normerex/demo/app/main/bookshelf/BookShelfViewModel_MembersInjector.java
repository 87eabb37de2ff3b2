/*
 * Sets mModel on a BookShelfViewModel that already exists by passing the provider's value to
 * MvmViewModel_MembersInjector. This is the same step the factory's get() performs after
 * construction.
 */
package com.normerex.demo.app.main.bookshelf;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfViewModel_MembersInjector implements MembersInjector<BookShelfViewModel> {
  private final Provider<BookShelfModel> mModelProvider;

  public BookShelfViewModel_MembersInjector(Provider<BookShelfModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BookShelfViewModel> create(Provider<BookShelfModel> mModelProvider) {
    return new BookShelfViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BookShelfViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
