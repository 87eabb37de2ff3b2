/*
 * Dagger factory that builds the details view model with its no-argument constructor and then sets
 * the base-class mModel field from the provider.
 */
package com.normerex.demo.ui.downloadmanager.listen;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * An easy-to-debug creator is used for generating instances of {@link
 * DownloadManagerListenDetailsViewModel} when building the dependency graph.
 */
public final class DownloadManagerListenDetailsViewModel_Factory
    implements Factory<DownloadManagerListenDetailsViewModel> {
  private final Provider<DownloadManagerListenDetailsModel> mModelProvider;

  public DownloadManagerListenDetailsViewModel_Factory(
      Provider<DownloadManagerListenDetailsModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public DownloadManagerListenDetailsViewModel get() {
    DownloadManagerListenDetailsViewModel instance = newInstance();
    // Field injection runs after construction, so mModel is unset inside the constructor; each
    // get() asks the provider again.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static DownloadManagerListenDetailsViewModel_Factory create(
      Provider<DownloadManagerListenDetailsModel> mModelProvider) {
    return new DownloadManagerListenDetailsViewModel_Factory(mModelProvider);
  }

  /**
   * Skips injection, so a view model obtained only through newInstance has no mModel.
   */
  public static DownloadManagerListenDetailsViewModel newInstance() {
    return new DownloadManagerListenDetailsViewModel();
  }
}
