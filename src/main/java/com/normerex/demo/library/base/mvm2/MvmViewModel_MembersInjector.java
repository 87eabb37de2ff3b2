/*
 * Injects a view model's model: injectMembers draws one instance from the provider and assigns it
 * to the protected mModel field, which getModel then returns.
 */
package com.normerex.demo.library.base.mvm2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvmViewModel_MembersInjector<V extends MvmView, M extends MvmModel>
    implements MembersInjector<MvmViewModel<V, M>> {
  private final Provider<M> mModelProvider;

  public MvmViewModel_MembersInjector(Provider<M> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static <V extends MvmView, M extends MvmModel> MembersInjector<MvmViewModel<V, M>> create(
      Provider<M> mModelProvider) {
    return new MvmViewModel_MembersInjector<V, M>(mModelProvider);
  }

  @Override
  public void injectMembers(MvmViewModel<V, M> instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static <V extends MvmView, M extends MvmModel> void injectMModel(
      MvmViewModel<V, M> instance, M mModel) {
    // No setter is needed because this class is in the view model's package.
    instance.mModel = mModel;
  }
}
