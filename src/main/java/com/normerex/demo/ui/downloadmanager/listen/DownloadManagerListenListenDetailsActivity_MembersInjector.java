/*
 * Dagger glue that holds a provider and, on each injectMembers call, writes one view model from it
 * into the activity's base-class mViewModel field.
 */
package com.normerex.demo.ui.downloadmanager.listen;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerListenListenDetailsActivity_MembersInjector  implements MembersInjector<DownloadManagerListenListenDetailsActivity> {
  private final Provider<DownloadManagerListenDetailsViewModel> mViewModelProvider;

  public DownloadManagerListenListenDetailsActivity_MembersInjector(
      Provider<DownloadManagerListenDetailsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DownloadManagerListenListenDetailsActivity> create(
      Provider<DownloadManagerListenDetailsViewModel> mViewModelProvider) {
    return new DownloadManagerListenListenDetailsActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerListenListenDetailsActivity instance) {
    // Fetches from the provider on every call rather than keeping a cached instance.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
