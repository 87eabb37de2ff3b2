/*
 * Injects the view model into a ReaderActivity of any view model type P. injectMembers takes a P
 * from the provider and passes it, with the activity, to
 * MvmActivity_MembersInjector.injectMViewModel.
 */
package com.normerex.demo.ui.book.cartoon.base;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderActivity_MembersInjector<P extends ReaderViewModel>
    implements MembersInjector<ReaderActivity<P>> {
  private final Provider<P> mViewModelProvider;

  public ReaderActivity_MembersInjector(Provider<P> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * The type parameter lets each subclass pair its own ReaderViewModel type with this injector.
   */
  public static <P extends ReaderViewModel> MembersInjector<ReaderActivity<P>> create(
      Provider<P> mViewModelProvider) {
    return new ReaderActivity_MembersInjector<P>(mViewModelProvider);
  }

  @Override
  public void injectMembers(ReaderActivity<P> instance) {
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
