/*
 * Sets the model on an existing BrowseRecordViewModel: injectMembers takes one model from the
 * provider and passes it to the injector for the model field declared on MvmViewModel. This is the
 * same step the factory performs after construction.
 */
package com.normerex.demo.ui.book.record;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseRecordViewModel_MembersInjector implements MembersInjector<BrowseRecordViewModel> {
  private final Provider<BrowseRecordModel> mModelProvider;

  public BrowseRecordViewModel_MembersInjector(Provider<BrowseRecordModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BrowseRecordViewModel> create(
      Provider<BrowseRecordModel> mModelProvider) {
    return new BrowseRecordViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BrowseRecordViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
