/*
 * Builds a BrowseRecordViewModel by calling its constructor and then setting its model from the
 * provider, so the view model has a model before any of its methods run. newInstance only
 * constructs it and leaves the model unset.
 */
package com.normerex.demo.ui.book.record;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseRecordViewModel_Factory implements Factory<BrowseRecordViewModel> {
  private final Provider<BrowseRecordModel> mModelProvider;

  public BrowseRecordViewModel_Factory(Provider<BrowseRecordModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public BrowseRecordViewModel get() {
    BrowseRecordViewModel instance = new BrowseRecordViewModel();
    // The model is injected right after construction; initialize relies on it later.
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static BrowseRecordViewModel_Factory create(Provider<BrowseRecordModel> mModelProvider) {
    return new BrowseRecordViewModel_Factory(mModelProvider);
  }

  public static BrowseRecordViewModel newInstance() {
    return new BrowseRecordViewModel();
  }
}
