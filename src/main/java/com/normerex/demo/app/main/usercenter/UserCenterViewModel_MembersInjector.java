/*
 * Fills the mModel field of an existing UserCenterViewModel by delegating to the base injector,
 * with a model fetched from the provider on every injectMembers call, the same step the factory's
 * get() performs.
 */
package com.normerex.demo.app.main.usercenter;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterViewModel_MembersInjector
    implements MembersInjector<UserCenterViewModel> {
  private final Provider<UserCenterModel> mModelProvider;

  public UserCenterViewModel_MembersInjector(Provider<UserCenterModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<UserCenterViewModel> create(Provider<UserCenterModel> mModelProvider) {
    return new UserCenterViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(UserCenterViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
