/*
 * Builds UserCenterViewModel instances for Dagger: get() constructs one through newInstance, then
 * injects a UserCenterModel taken from the provider into its mModel field, so each call yields a
 * new view model paired with whatever the provider returns.
 */
package com.normerex.demo.app.main.usercenter;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  private final Provider<UserCenterModel> mModelProvider;

  public UserCenterViewModel_Factory(Provider<UserCenterModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public UserCenterViewModel get() {
    UserCenterViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static UserCenterViewModel_Factory create(Provider<UserCenterModel> mModelProvider) {
    return new UserCenterViewModel_Factory(mModelProvider);
  }

  public static UserCenterViewModel newInstance() {
    return new UserCenterViewModel();
  }
}
