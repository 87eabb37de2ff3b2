/*
 * Dagger injector that sets the model field on an existing DownloadManagerViewModel.
 */
package com.normerex.demo.ui.downloadmanager;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerViewModel_MembersInjector implements MembersInjector<DownloadManagerViewModel> {
  private final Provider<DownloadManagerModel> mModelProvider;

  public DownloadManagerViewModel_MembersInjector(
      Provider<DownloadManagerModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DownloadManagerViewModel> create(
      Provider<DownloadManagerModel> mModelProvider) {
    return new DownloadManagerViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerViewModel instance) {
    // Takes a value from the provider on every call and passes it to the base view model's field
    // injector, which is the same step the factory performs when it creates the object.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
