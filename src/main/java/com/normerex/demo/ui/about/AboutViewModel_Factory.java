/*
 * Builds an AboutViewModel for Dagger. get constructs the view model, then injects an AboutModel
 * taken from the provider, so the model is in place before initialize is called.
 */
package com.normerex.demo.ui.about;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AboutModel> mModelProvider;

  public AboutViewModel_Factory(Provider<AboutModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public AboutViewModel get() {
    AboutViewModel instance = new AboutViewModel();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static AboutViewModel_Factory create(Provider<AboutModel> mModelProvider) {
    return new AboutViewModel_Factory(mModelProvider);
  }

  /**
   * Returns a bare view model with no model set.
   */
  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }
}
