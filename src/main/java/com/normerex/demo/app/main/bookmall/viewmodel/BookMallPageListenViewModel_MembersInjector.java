/*
 * Injects the model into a listen view model that already exists: one instance from the provider
 * goes through MvmViewModel_MembersInjector.injectMModel, matching the step the factory's get runs
 * after construction.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookMallPageListenViewModel_MembersInjector implements MembersInjector<BookMallPageListenViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageListenViewModel_MembersInjector(Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BookMallPageListenViewModel> create(
      Provider<BookMallPageModel> mModelProvider) {
    return new BookMallPageListenViewModel_MembersInjector(mModelProvider);
  }

  /**
   * Has to run before initialize, since initialize casts and dereferences mModel.
   */
  @Override
  public void injectMembers(BookMallPageListenViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
