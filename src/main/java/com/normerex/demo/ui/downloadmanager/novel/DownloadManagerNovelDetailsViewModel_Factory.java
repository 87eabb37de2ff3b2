/*
 * Builds view models ready to use. get creates one through the no-argument constructor, then
 * injects a model from the provider into its mModel field before returning it. That order matters
 * because initialize calls into mModel. newInstance alone skips the injection.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerNovelDetailsViewModel_Factory implements Factory<DownloadManagerNovelDetailsViewModel> {
  private final Provider<DownloadManagerNovelDetailsModel> mModelProvider;

  public DownloadManagerNovelDetailsViewModel_Factory(
      Provider<DownloadManagerNovelDetailsModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public DownloadManagerNovelDetailsViewModel get() {
    DownloadManagerNovelDetailsViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static DownloadManagerNovelDetailsViewModel_Factory create(
      Provider<DownloadManagerNovelDetailsModel> mModelProvider) {
    return new DownloadManagerNovelDetailsViewModel_Factory(mModelProvider);
  }

  public static DownloadManagerNovelDetailsViewModel newInstance() {
    return new DownloadManagerNovelDetailsViewModel();
  }
}
