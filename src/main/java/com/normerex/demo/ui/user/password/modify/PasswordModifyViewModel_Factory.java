/*
 * Dagger factory for PasswordModifyViewModel: get() builds a view model with the no-argument
 * constructor, then takes a PasswordModifyModel from the provider and passes it to the base
 * injector to set mModel.
 */
package com.normerex.demo.ui.user.password.modify;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModifyViewModel_Factory implements Factory<PasswordModifyViewModel> {
  private final Provider<PasswordModifyModel> mModelProvider;

  public PasswordModifyViewModel_Factory(Provider<PasswordModifyModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public PasswordModifyViewModel get() {
    PasswordModifyViewModel instance = newInstance();
    // The model is supplied only after construction, so this factory has not set mModel while the
    // constructor runs.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static PasswordModifyViewModel_Factory create(
      Provider<PasswordModifyModel> mModelProvider) {
    return new PasswordModifyViewModel_Factory(mModelProvider);
  }

  public static PasswordModifyViewModel newInstance() {
    return new PasswordModifyViewModel();
  }
}
