/*
 * Builds BookMallPageNovelViewModel instances for Dagger. get() creates the view model with its
 * no-argument constructor, then sets its inherited mModel field from the stored provider through
 * MvmViewModel_MembersInjector. create wraps a provider in a new factory, while newInstance only
 * constructs the object and leaves mModel unset.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMallPageNovelViewModel_Factory implements Factory<BookMallPageNovelViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageNovelViewModel_Factory(
      Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BookMallPageNovelViewModel get() {
    BookMallPageNovelViewModel instance = new BookMallPageNovelViewModel();
    // Injection happens after construction, so mModel is still null while the constructor runs;
    // the provider is asked for a value on every get() call.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BookMallPageNovelViewModel_Factory create(
      Provider<BookMallPageModel> mModelProvider) {
    return new BookMallPageNovelViewModel_Factory(mModelProvider);
  }

  public static BookMallPageNovelViewModel newInstance() {
    return new BookMallPageNovelViewModel();
  }
}
