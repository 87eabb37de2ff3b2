/*
 * Dagger members injector for the activity: each injectMembers call asks the provider for a
 * presenter and stores it through the base MvpActivity injector.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.EditPersonalDataPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalDataActivity_MembersInjector implements MembersInjector<EditPersonalDataActivity> {
  private final Provider<EditPersonalDataPresenter> presenterProvider;

  public EditPersonalDataActivity_MembersInjector(Provider<EditPersonalDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPersonalDataActivity> create(Provider<EditPersonalDataPresenter> presenterProvider) {
    return new EditPersonalDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPersonalDataActivity instance) {
    // The provider is queried on every call, so each injected activity gets whatever instance the
    // provider returns.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
