/*
 * Dagger members injector for MvpActivity. injectMembers takes a presenter from the provider and
 * passes it to injectPresenter, which writes the protected presenter field directly. That write is
 * possible because both classes share a package. create is only a static factory for the same
 * object.
 */
package com.normerex.demo.library.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<P extends MvpPresenter>
        implements MembersInjector<MvpActivity<P>> {
  private final Provider<P> presenterProvider;

  public MvpActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends MvpPresenter> MembersInjector<MvpActivity<P>> create(
      Provider<P> presenterProvider) {
    return new MvpActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends MvpPresenter> void injectPresenter(MvpActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
