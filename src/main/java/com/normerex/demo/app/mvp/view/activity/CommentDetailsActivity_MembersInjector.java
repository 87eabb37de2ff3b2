/*
 * Puts a presenter into a CommentDetailsActivity. create() wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through
 * MvpActivity_MembersInjector.injectPresenter. Whether the same presenter comes back each time
 * depends on the Provider given.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.CommentDetailsPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailsActivity_MembersInjector implements MembersInjector<CommentDetailsActivity> {
  private final Provider<CommentDetailsPresenter> presenterProvider;

  public CommentDetailsActivity_MembersInjector(Provider<CommentDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDetailsActivity> create(
      Provider<CommentDetailsPresenter> presenterProvider) {
    return new CommentDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailsActivity instance) {
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
