/*
 * Builds the details view model. get constructs it and then injects a model taken from the
 * provider, while newInstance only constructs it and leaves the model unset.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerCartoonDetailsViewModel_Factory implements Factory<DownloadManagerCartoonDetailsViewModel> {
  private final Provider<DownloadManagerCartoonDetailsModel> mModelProvider;

  public DownloadManagerCartoonDetailsViewModel_Factory(
      Provider<DownloadManagerCartoonDetailsModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public DownloadManagerCartoonDetailsViewModel get() {
    DownloadManagerCartoonDetailsViewModel instance = new DownloadManagerCartoonDetailsViewModel();
    // The model is injected after construction, so the constructor cannot use it. Each built view
    // model takes its own value from the provider.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static DownloadManagerCartoonDetailsViewModel_Factory create(
      Provider<DownloadManagerCartoonDetailsModel> mModelProvider) {
    return new DownloadManagerCartoonDetailsViewModel_Factory(mModelProvider);
  }

  public static DownloadManagerCartoonDetailsViewModel newInstance() {
    return new DownloadManagerCartoonDetailsViewModel();
  }
}
