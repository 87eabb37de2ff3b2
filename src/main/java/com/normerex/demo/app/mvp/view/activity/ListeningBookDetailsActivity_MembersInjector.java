/*
 * Dagger members injector for ListeningBookDetailsActivity: it keeps a provider of the presenter
 * and, on each injectMembers call, takes an instance from it and passes it to
 * MvpActivity_MembersInjector.injectPresenter for the given activity.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.ListeningBookDetailsPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListeningBookDetailsActivity_MembersInjector
    implements MembersInjector<ListeningBookDetailsActivity> {
  private final Provider<ListeningBookDetailsPresenter> presenterProvider;

  public ListeningBookDetailsActivity_MembersInjector(
      Provider<ListeningBookDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListeningBookDetailsActivity> create(
      Provider<ListeningBookDetailsPresenter> presenterProvider) {
    return new ListeningBookDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListeningBookDetailsActivity instance) {
    // Whether get() returns a new presenter or a shared one depends on the provider's scope.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
