/*
 * Fills in an existing AboutViewModel's model. injectMembers takes an AboutModel from the provider
 * on each call and passes it to MvmViewModel_MembersInjector.injectMModel, the same step
 * AboutViewModel_Factory performs after construction.
 */
package com.normerex.demo.ui.about;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutViewModel_MembersInjector
    implements MembersInjector<AboutViewModel> {
  private final Provider<AboutModel> mModelProvider;

  public AboutViewModel_MembersInjector(Provider<AboutModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<AboutViewModel> create(Provider<AboutModel> mModelProvider) {
    return new AboutViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AboutViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
