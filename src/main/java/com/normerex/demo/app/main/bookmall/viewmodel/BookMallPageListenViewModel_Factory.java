/*
 * Dagger Factory for the listen view model: newInstance only calls the empty constructor, and get
 * then injects a BookMallPageModel via MvmViewModel_MembersInjector.injectMModel. Skipping that
 * injection leaves mModel unset, which the view model's initialize relies on.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMallPageListenViewModel_Factory implements Factory<BookMallPageListenViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageListenViewModel_Factory(Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BookMallPageListenViewModel get() {
    BookMallPageListenViewModel instance = newInstance();
    // The injection step runs after construction and asks the provider once per view model, so
    // sharing of models depends only on what the provider returns.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BookMallPageListenViewModel_Factory create(
      Provider<BookMallPageModel> mModelProvider) {
    // Wraps the provider without calling it; models are fetched lazily in get.
    return new BookMallPageListenViewModel_Factory(mModelProvider);
  }

  public static BookMallPageListenViewModel newInstance() {
    return new BookMallPageListenViewModel();
  }
}
