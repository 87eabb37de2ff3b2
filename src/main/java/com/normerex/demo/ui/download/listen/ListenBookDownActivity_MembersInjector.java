/*
 * Supplies the activity with its view model: each injectMembers call takes a value from the
 * provider and stores it through the base activity's injector. create only wraps the provider.
 */
package com.normerex.demo.ui.download.listen;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenBookDownActivity_MembersInjector implements MembersInjector<ListenBookDownActivity> {
  private final Provider<ListenBookDownViewModel> mViewModelProvider;

  public ListenBookDownActivity_MembersInjector(Provider<ListenBookDownViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ListenBookDownActivity> create(
      Provider<ListenBookDownViewModel> mViewModelProvider) {
    return new ListenBookDownActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ListenBookDownActivity instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
