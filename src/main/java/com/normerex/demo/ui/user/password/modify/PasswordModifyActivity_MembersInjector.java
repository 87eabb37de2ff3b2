/*
 * Dagger members injector for PasswordModifyActivity: it holds a provider for the view model, and
 * on injectMembers it asks the provider for an instance and passes it to the base MvmActivity
 * injector, which stores it as mViewModel.
 */
package com.normerex.demo.ui.user.password.modify;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordModifyActivity_MembersInjector implements MembersInjector<PasswordModifyActivity> {
  private final Provider<PasswordModifyViewModel> mViewModelProvider;

  public PasswordModifyActivity_MembersInjector(Provider<PasswordModifyViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PasswordModifyActivity> create(
      Provider<PasswordModifyViewModel> mViewModelProvider) {
    return new PasswordModifyActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PasswordModifyActivity instance) {
    // get() is called once per injection, so each activity receives whatever instance the provider
    // yields at that moment.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
