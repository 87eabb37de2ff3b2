/*
 * Sets mModel on an existing BookMallPageViewModel instance of any concrete subclass. Each
 * injectMembers call takes a value from the stored provider and passes it to
 * MvmViewModel_MembersInjector, the base class injector that owns the field.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMallPageViewModel_MembersInjector implements MembersInjector<BookMallPageViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageViewModel_MembersInjector(
      Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BookMallPageViewModel> create(
      Provider<BookMallPageModel> mModelProvider) {
    return new BookMallPageViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BookMallPageViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
