/*
 * Supplies BrowseRecordActivity with its view model. injectMembers takes one instance from the
 * provider and passes it to the injector for the view-model field declared on MvmActivity. create
 * only wraps the provider.
 */
package com.normerex.demo.ui.book.record;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseRecordActivity_MembersInjector implements MembersInjector<BrowseRecordActivity> {
  private final Provider<BrowseRecordViewModel> mViewModelProvider;

  public BrowseRecordActivity_MembersInjector(Provider<BrowseRecordViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<BrowseRecordActivity> create(
      Provider<BrowseRecordViewModel> mViewModelProvider) {
    return new BrowseRecordActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(BrowseRecordActivity instance) {
    // The provider is asked once per injected activity.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
