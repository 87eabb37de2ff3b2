/*
 * Injects the model into a view model that already exists. Each injectMembers call takes a model
 * from the provider and stores it through MvmViewModel_MembersInjector, the same step the view
 * model factory performs right after construction. create wraps the constructor and makes a new
 * injector per call.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadManagerNovelDetailsViewModel_MembersInjector implements MembersInjector<DownloadManagerNovelDetailsViewModel> {
  private final Provider<DownloadManagerNovelDetailsModel> mModelProvider;

  public DownloadManagerNovelDetailsViewModel_MembersInjector(
      Provider<DownloadManagerNovelDetailsModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DownloadManagerNovelDetailsViewModel> create(
      Provider<DownloadManagerNovelDetailsModel> mModelProvider) {
    return new DownloadManagerNovelDetailsViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(DownloadManagerNovelDetailsViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
