/*
 * Dagger members injector for VipLeaguerActivity: create wraps a VipLeaguerPresenter provider, and
 * injectMembers pulls one presenter from it and hands it to the shared MvpActivity presenter
 * injection helper.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.VipLeaguerPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipLeaguerActivity_MembersInjector implements MembersInjector<VipLeaguerActivity> {
  private final Provider<VipLeaguerPresenter> presenterProvider;

  public VipLeaguerActivity_MembersInjector(Provider<VipLeaguerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipLeaguerActivity> create(
      Provider<VipLeaguerPresenter> presenterProvider) {
    return new VipLeaguerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipLeaguerActivity instance) {
    // A presenter is requested from the provider on every injection call.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
