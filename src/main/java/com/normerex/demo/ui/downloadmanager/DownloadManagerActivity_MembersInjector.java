/*
 * Dagger injector that fills a DownloadManagerActivity's view model field from a provider.
 */
package com.normerex.demo.ui.downloadmanager;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerActivity_MembersInjector implements MembersInjector<DownloadManagerActivity> {
  private final Provider<DownloadManagerViewModel> mViewModelProvider;

  public DownloadManagerActivity_MembersInjector(
      Provider<DownloadManagerViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<DownloadManagerActivity> create(
      Provider<DownloadManagerViewModel> mViewModelProvider) {
    return new DownloadManagerActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerActivity instance) {
    // Takes a value from the provider on each call and hands it to the base activity's field
    // injector, so the activity receives its view model through the MvmActivity injector.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
