/*
 * Gives a PurchaseAndUploadActivity its presenter via Dagger's MembersInjector contract. The
 * injector keeps the presenter provider it is created with, and injectMembers takes one presenter
 * from it and passes it to the MvpActivity injection helper, which assigns it to the activity.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.PurchaseAndUploadPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseAndUploadActivity_MembersInjector implements MembersInjector<PurchaseAndUploadActivity> {
  private final Provider<PurchaseAndUploadPresenter> presenterProvider;

  public PurchaseAndUploadActivity_MembersInjector(
      Provider<PurchaseAndUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseAndUploadActivity> create(
      Provider<PurchaseAndUploadPresenter> presenterProvider) {
    return new PurchaseAndUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseAndUploadActivity instance) {
    // The provider is queried on each call, so whether repeated injections share one presenter
    // depends on the provider's scope.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
