/*
 * Dagger Factory for NovelMorePresenter: create returns one shared factory with no state, and get
 * and newInstance each build a new presenter.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class NovelMorePresenter_Factory implements Factory<NovelMorePresenter> {
  private static final NovelMorePresenter_Factory INSTANCE = new NovelMorePresenter_Factory();

  @Override
  public NovelMorePresenter get() {
    return new NovelMorePresenter();
  }

  public static NovelMorePresenter_Factory create() {
    return INSTANCE;
  }

  public static NovelMorePresenter newInstance() {
    return new NovelMorePresenter();
  }
}
