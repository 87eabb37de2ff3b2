/*
 * Dagger factory that builds a `MainViewModel` with its no-argument constructor and then injects
 * `mModel` from the provider. Each `get()` call yields a new instance.
 */
package com.normerex.demo.app.main.app;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainModel> mModelProvider;

  public MainViewModel_Factory(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance();
    // The constructor takes no model, so `mModel` is set only here; an instance from
    // `newInstance()` alone has no model.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<MainModel> mModelProvider) {
    return new MainViewModel_Factory(mModelProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
