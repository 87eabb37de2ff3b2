/*
 * Dagger members injector that fills `mModel` on a `MainViewModel` that already exists, drawing a
 * value from the provider on each `injectMembers` call.
 */
package com.normerex.demo.app.main.app;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<MainModel> mModelProvider;

  public MainViewModel_MembersInjector(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<MainModel> mModelProvider) {
    return new MainViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
