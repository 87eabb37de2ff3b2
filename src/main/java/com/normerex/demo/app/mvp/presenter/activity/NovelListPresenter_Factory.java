/*
 * Dagger Factory for NovelListPresenter: create returns one shared factory with no state, and get
 * and newInstance each build a new presenter.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class NovelListPresenter_Factory implements Factory<NovelListPresenter> {
  private static final NovelListPresenter_Factory INSTANCE = new NovelListPresenter_Factory();

  @Override
  public NovelListPresenter get() {
    return new NovelListPresenter();
  }

  public static NovelListPresenter_Factory create() {
    return INSTANCE;
  }

  public static NovelListPresenter newInstance() {
    return new NovelListPresenter();
  }
}
