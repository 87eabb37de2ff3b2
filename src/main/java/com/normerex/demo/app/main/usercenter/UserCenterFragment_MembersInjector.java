/*
 * Injects a UserCenterFragment's view model. The provider passed at creation is queried on every
 * injectMembers call, and its result is stored through the MvmFragment injector. Each injected
 * fragment therefore gets whatever instance that provider yields at that moment.
 */
package com.normerex.demo.app.main.usercenter;

import com.normerex.demo.library.base.mvm2.MvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<UserCenterViewModel> mViewModelProvider;

  public UserCenterFragment_MembersInjector(Provider<UserCenterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserCenterViewModel> mViewModelProvider) {
    return new UserCenterFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    MvmFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
