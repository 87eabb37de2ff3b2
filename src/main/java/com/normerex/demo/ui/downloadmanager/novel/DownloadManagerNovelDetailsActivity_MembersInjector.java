/*
 * Fills an activity's view model field. Each injectMembers call takes a view model from the
 * provider and stores it through MvmActivity_MembersInjector.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerNovelDetailsActivity_MembersInjector implements MembersInjector<DownloadManagerNovelDetailsActivity> {
  private final Provider<DownloadManagerNovelDetailsViewModel> mViewModelProvider;

  public DownloadManagerNovelDetailsActivity_MembersInjector(
      Provider<DownloadManagerNovelDetailsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * A static shorthand for the constructor that keeps no cache, so every call builds a new
   * injector around the given provider.
   */
  public static MembersInjector<DownloadManagerNovelDetailsActivity> create(
      Provider<DownloadManagerNovelDetailsViewModel> mViewModelProvider) {
    return new DownloadManagerNovelDetailsActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerNovelDetailsActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
