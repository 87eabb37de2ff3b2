/*
 * Dagger members injector for WriteCommentActivity. It holds a provider for the presenter, and on
 * injectMembers it takes an instance from that provider and hands it to the shared MvpActivity
 * helper, which sets the activity's presenter field.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.WriteCommentPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteCommentActivity_MembersInjector implements MembersInjector<WriteCommentActivity> {
  private final Provider<WriteCommentPresenter> presenterProvider;

  public WriteCommentActivity_MembersInjector(Provider<WriteCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteCommentActivity> create(
      Provider<WriteCommentPresenter> presenterProvider) {
    return new WriteCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WriteCommentActivity instance) {
    // A new get() is called on each injection; whether that yields a new presenter depends on the
    // provider's scope.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
