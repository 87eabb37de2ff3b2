/*
 * Supplies ListeningBookDetailsPresenter through Dagger's Factory interface. One shared factory,
 * returned by create, builds a new presenter on every get call; newInstance does the same without
 * a factory.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class ListeningBookDetailsPresenter_Factory implements Factory<ListeningBookDetailsPresenter> {
  /**
   * The factory has no state, so a single instance serves every caller.
   */
  private static final ListeningBookDetailsPresenter_Factory INSTANCE = new ListeningBookDetailsPresenter_Factory();

  @Override
  public ListeningBookDetailsPresenter get() {
    return new ListeningBookDetailsPresenter();
  }

  public static ListeningBookDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ListeningBookDetailsPresenter newInstance() {
    return new ListeningBookDetailsPresenter();
  }
}
