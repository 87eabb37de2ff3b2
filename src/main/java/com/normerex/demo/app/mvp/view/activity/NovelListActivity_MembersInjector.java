/*
 * Gives a NovelListActivity its presenter through Dagger's MembersInjector contract. The injector
 * keeps a provider, and each injectMembers call takes one presenter from it and passes it to the
 * shared MvpActivity injection helper, which places it on the activity.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.NovelListPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelListActivity_MembersInjector implements MembersInjector<NovelListActivity> {
  private final Provider<NovelListPresenter> presenterProvider;

  public NovelListActivity_MembersInjector(Provider<NovelListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NovelListActivity> create(
      Provider<NovelListPresenter> presenterProvider) {
    return new NovelListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NovelListActivity instance) {
    // A new provider lookup happens on every call, so injecting twice may hand the activity a
    // different presenter instance depending on the provider's scope.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
