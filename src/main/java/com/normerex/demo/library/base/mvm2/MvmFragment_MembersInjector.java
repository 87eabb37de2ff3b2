/*
 * Injects a fragment's view model: injectMembers takes one instance from the provider and writes
 * it directly into the protected mViewModel field.
 */
package com.normerex.demo.library.base.mvm2;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvmFragment_MembersInjector<B extends ViewDataBinding, P extends MvmViewModel>
    implements MembersInjector<MvmFragment<B, P>> {
  private final Provider<P> mViewModelProvider;

  public MvmFragment_MembersInjector(Provider<P> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, P extends MvmViewModel>
      MembersInjector<MvmFragment<B, P>> create(Provider<P> mViewModelProvider) {
    return new MvmFragment_MembersInjector<B, P>(mViewModelProvider);
  }

  @Override
  public void injectMembers(MvmFragment<B, P> instance) {
    // The provider is asked on every injection, so whether fragments share an instance depends on
    // how the provider's binding is scoped.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <B extends ViewDataBinding, P extends MvmViewModel> void injectMViewModel(
      MvmFragment<B, P> instance, P mViewModel) {
    // A direct field write works here because this class is in the fragment's package.
    instance.mViewModel = mViewModel;
  }
}
