/*
 * Sets mModel through the base-class injector on a details view model that has already been built,
 * for instances that Dagger did not construct itself.
 */
package com.normerex.demo.ui.downloadmanager.listen;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerListenDetailsViewModel_MembersInjector  implements MembersInjector<DownloadManagerListenDetailsViewModel> {

  private final Provider<DownloadManagerListenDetailsModel> mModelProvider;

  public DownloadManagerListenDetailsViewModel_MembersInjector(Provider<DownloadManagerListenDetailsModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DownloadManagerListenDetailsViewModel> create(Provider<DownloadManagerListenDetailsModel> mModelProvider) {
    return new DownloadManagerListenDetailsViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerListenDetailsViewModel instance) {
    // Calls the provider once for each injectMembers call.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
