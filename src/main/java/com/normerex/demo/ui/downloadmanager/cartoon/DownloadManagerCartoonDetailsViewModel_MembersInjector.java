/*
 * Fills the model field of an existing details view model from a provider, through the base view
 * model's injector. Each injectMembers call takes a new value from the provider.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerCartoonDetailsViewModel_MembersInjector implements MembersInjector<DownloadManagerCartoonDetailsViewModel> {
  private final Provider<DownloadManagerCartoonDetailsModel> mModelProvider;

  public DownloadManagerCartoonDetailsViewModel_MembersInjector(
      Provider<DownloadManagerCartoonDetailsModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Returns a new injector bound to the given provider on every call.
   */
  public static MembersInjector<DownloadManagerCartoonDetailsViewModel> create(
      Provider<DownloadManagerCartoonDetailsModel> mModelProvider) {
    return new DownloadManagerCartoonDetailsViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerCartoonDetailsViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
