/*
 * Puts the view model into a CartoonIntroActivity through the base activity's injector.
 * AppHelper's activity component calls injectMembers in injectDagger().
 */
package com.normerex.demo.ui.book.cartoon.intro;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonIntroActivity_MembersInjector implements MembersInjector<CartoonIntroActivity> {
  private final Provider<CartoonIntroViewModel> mViewModelProvider;

  public CartoonIntroActivity_MembersInjector(Provider<CartoonIntroViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CartoonIntroActivity> create(Provider<CartoonIntroViewModel> mViewModelProvider) {
    return new CartoonIntroActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CartoonIntroActivity instance) {
    // Sets mViewModel before process() can use it.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
