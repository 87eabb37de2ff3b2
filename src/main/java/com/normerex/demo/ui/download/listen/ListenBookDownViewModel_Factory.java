/*
 * Builds the view model for injection. get creates an instance with the no-argument constructor,
 * then stores a model taken from the provider through the base view model's injector, before the
 * instance is handed out. create wraps the provider in a new factory.
 */
package com.normerex.demo.ui.download.listen;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenBookDownViewModel_Factory implements Factory<ListenBookDownViewModel> {
  private final Provider<ListenBookDownModel> mModelProvider;

  public ListenBookDownViewModel_Factory(Provider<ListenBookDownModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public ListenBookDownViewModel get() {
    ListenBookDownViewModel instance = newInstance();
    // The model is set here, before the caller can invoke initialize, which reads mModel.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static ListenBookDownViewModel_Factory create(
      Provider<ListenBookDownModel> mModelProvider) {
    return new ListenBookDownViewModel_Factory(mModelProvider);
  }

  public static ListenBookDownViewModel newInstance() {
    return new ListenBookDownViewModel();
  }
}
