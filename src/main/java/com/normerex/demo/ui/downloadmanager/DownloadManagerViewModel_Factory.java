/*
 * Dagger factory for DownloadManagerViewModel that builds the object with its no-argument
 * constructor and then injects the model.
 */
package com.normerex.demo.ui.downloadmanager;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerViewModel_Factory implements Factory<DownloadManagerViewModel> {
  private final Provider<DownloadManagerModel> mModelProvider;

  public DownloadManagerViewModel_Factory(Provider<DownloadManagerModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public DownloadManagerViewModel get() {
    DownloadManagerViewModel instance = newInstance();
    // The model is field-injected after construction, so it is not yet set inside the constructor;
    // each get draws a fresh value from the provider.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static DownloadManagerViewModel_Factory create(
      Provider<DownloadManagerModel> mModelProvider) {
    return new DownloadManagerViewModel_Factory(mModelProvider);
  }

  public static DownloadManagerViewModel newInstance() {
    return new DownloadManagerViewModel();
  }
}
