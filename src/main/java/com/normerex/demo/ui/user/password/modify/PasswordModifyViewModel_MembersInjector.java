/*
 * Dagger members injector for PasswordModifyViewModel: for an instance built elsewhere, it fetches
 * a PasswordModifyModel from its provider and sets it as mModel through the base MvmViewModel
 * injector. This is the same step the factory performs after construction.
 */
package com.normerex.demo.ui.user.password.modify;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordModifyViewModel_MembersInjector implements MembersInjector<PasswordModifyViewModel> {
  private final Provider<PasswordModifyModel> mModelProvider;

  public PasswordModifyViewModel_MembersInjector(Provider<PasswordModifyModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PasswordModifyViewModel> create(
      Provider<PasswordModifyModel> mModelProvider) {
    return new PasswordModifyViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PasswordModifyViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
