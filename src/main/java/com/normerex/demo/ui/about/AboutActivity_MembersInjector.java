/*
 * Supplies an AboutActivity with its view model. injectMembers takes an AboutViewModel from the
 * held provider and passes it, with the activity, to MvmActivity_MembersInjector.injectMViewModel.
 */
package com.normerex.demo.ui.about;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector
    implements MembersInjector<AboutActivity> {
  private final Provider<AboutViewModel> mViewModelProvider;

  public AboutActivity_MembersInjector(Provider<AboutViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Each call wraps the given provider in a new injector; nothing is shared between instances.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<AboutViewModel> mViewModelProvider) {
    return new AboutActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
