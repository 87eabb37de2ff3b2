/*
 * Sets the model on a cartoon view model that already exists. It takes one BookMallPageModel from
 * the provider and passes it to MvmViewModel_MembersInjector.injectMModel, the same step the
 * factory's get performs right after construction.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMallPageCartoonViewModel_MembersInjector implements MembersInjector<BookMallPageCartoonViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageCartoonViewModel_MembersInjector(Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BookMallPageCartoonViewModel> create(
      Provider<BookMallPageModel> mModelProvider) {
    return new BookMallPageCartoonViewModel_MembersInjector(mModelProvider);
  }

  /**
   * Must run before initialize, which casts and dereferences mModel.
   */
  @Override
  public void injectMembers(BookMallPageCartoonViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
