/*
 * Gives a NovelMoreActivity its presenter by Dagger member injection. The injector stores a
 * provider, and injectMembers pulls one presenter from it and passes it to the MvpActivity helper
 * that assigns the activity's presenter field.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.NovelMorePresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelMoreActivity_MembersInjector implements MembersInjector<NovelMoreActivity> {
  private final Provider<NovelMorePresenter> presenterProvider;

  public NovelMoreActivity_MembersInjector(Provider<NovelMorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NovelMoreActivity> create(
      Provider<NovelMorePresenter> presenterProvider) {
    return new NovelMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NovelMoreActivity instance) {
    // The provider is asked on each call, so the scope of its binding decides whether repeated
    // injections share one presenter.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
