/*
 * Dagger Factory that builds the cartoon view model in two steps: newInstance calls the empty
 * constructor, then get sets the model through MvmViewModel_MembersInjector.injectMModel. A view
 * model obtained from newInstance alone has no model, and its initialize would fail on the mModel
 * cast's dereference.
 */
package com.normerex.demo.app.main.bookmall.viewmodel;

import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMallPageCartoonViewModel_Factory implements Factory<BookMallPageCartoonViewModel> {
  private final Provider<BookMallPageModel> mModelProvider;

  public BookMallPageCartoonViewModel_Factory(Provider<BookMallPageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BookMallPageCartoonViewModel get() {
    BookMallPageCartoonViewModel instance = newInstance();
    // Injection follows construction. The provider is asked once per get call, so each view model
    // receives whatever model instance that provider returns.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BookMallPageCartoonViewModel_Factory create(
      Provider<BookMallPageModel> mModelProvider) {
    // Only stores the provider; no model is requested until get runs.
    return new BookMallPageCartoonViewModel_Factory(mModelProvider);
  }

  public static BookMallPageCartoonViewModel newInstance() {
    return new BookMallPageCartoonViewModel();
  }
}
