/*
 * Supplies WriteCommentPresenter objects for injection: create() returns one shared factory with
 * no state, while get() and newInstance() each build a new presenter with the no-argument
 * constructor.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class WriteCommentPresenter_Factory implements Factory<WriteCommentPresenter> {
  private static final WriteCommentPresenter_Factory INSTANCE = new WriteCommentPresenter_Factory();

  @Override
  public WriteCommentPresenter get() {
    return new WriteCommentPresenter();
  }

  public static WriteCommentPresenter_Factory create() {
    return INSTANCE;
  }

  public static WriteCommentPresenter newInstance() {
    return new WriteCommentPresenter();
  }
}
