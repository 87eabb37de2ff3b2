/*
 * Injects HomePageFragment's view model. create wraps a provider, and each injectMembers call
 * takes one view model from it and passes it to the MvmFragment injector, which sets the
 * fragment's view model.
 */
package com.normerex.demo.app.main.homepage;

import com.normerex.demo.library.base.mvm2.MvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePageViewModel> mViewModelProvider;

  public HomePageFragment_MembersInjector(Provider<HomePageViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<HomePageViewModel> mViewModelProvider) {
    return new HomePageFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    MvmFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
