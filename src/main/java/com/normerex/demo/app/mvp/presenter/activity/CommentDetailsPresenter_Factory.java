/*
 * Supplies CommentDetailsPresenter instances to dagger. create() returns one shared factory, and
 * each call to get() or newInstance() builds a new presenter with no dependencies.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class CommentDetailsPresenter_Factory
    implements Factory<CommentDetailsPresenter> {
  private static final CommentDetailsPresenter_Factory INSTANCE = new CommentDetailsPresenter_Factory();

  @Override
  public CommentDetailsPresenter get() {
    return new CommentDetailsPresenter();
  }

  public static CommentDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static CommentDetailsPresenter newInstance() {
    return new CommentDetailsPresenter();
  }
}
