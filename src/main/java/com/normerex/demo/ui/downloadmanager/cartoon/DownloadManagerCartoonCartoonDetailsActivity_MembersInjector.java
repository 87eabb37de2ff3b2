/*
 * Fills an activity's view model field. injectMembers takes a value from the provider on each call
 * and stores it through the base activity's injector.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerCartoonCartoonDetailsActivity_MembersInjector implements MembersInjector<DownloadManagerCartoonCartoonDetailsActivity> {
  private final Provider<DownloadManagerCartoonDetailsViewModel> mViewModelProvider;

  public DownloadManagerCartoonCartoonDetailsActivity_MembersInjector(
      Provider<DownloadManagerCartoonDetailsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Wraps the given provider in a new injector, which keeps it for every later injectMembers call.
   */
  public static MembersInjector<DownloadManagerCartoonCartoonDetailsActivity> create(
      Provider<DownloadManagerCartoonDetailsViewModel> mViewModelProvider) {
    return new DownloadManagerCartoonCartoonDetailsActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerCartoonCartoonDetailsActivity instance) {
    // provider.get() runs on every injection, so each activity gets whatever the provider yields
    // at that moment.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
