/*
 * Injects the model into an existing view model instance. Each injectMembers call takes a value
 * from the provider, the same step the factory's get performs after construction.
 */
package com.normerex.demo.ui.download.listen;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenBookDownViewModel_MembersInjector implements MembersInjector<ListenBookDownViewModel> {
  private final Provider<ListenBookDownModel> mModelProvider;

  public ListenBookDownViewModel_MembersInjector(Provider<ListenBookDownModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ListenBookDownViewModel> create(
      Provider<ListenBookDownModel> mModelProvider) {
    return new ListenBookDownViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ListenBookDownViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
