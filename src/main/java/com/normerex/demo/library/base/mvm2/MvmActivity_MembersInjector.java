/*
 * Injects an activity's view model: injectMembers takes one instance from the provider and writes
 * it directly into the protected mViewModel field.
 */
package com.normerex.demo.library.base.mvm2;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvmActivity_MembersInjector<B extends ViewDataBinding, P extends MvmViewModel>
    implements MembersInjector<MvmActivity<B, P>> {
  private final Provider<P> mViewModelProvider;

  public MvmActivity_MembersInjector(Provider<P> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, P extends MvmViewModel>
      MembersInjector<MvmActivity<B, P>> create(Provider<P> mViewModelProvider) {
    return new MvmActivity_MembersInjector<B, P>(mViewModelProvider);
  }

  @Override
  public void injectMembers(MvmActivity<B, P> instance) {
    // The provider is asked on every injection, so whether activities share an instance depends on
    // how the provider's binding is scoped.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <B extends ViewDataBinding, P extends MvmViewModel> void injectMViewModel(
      MvmActivity<B, P> instance, P mViewModel) {
    // A direct field write works here because this class is in the activity's package.
    instance.mViewModel = mViewModel;
  }
}
