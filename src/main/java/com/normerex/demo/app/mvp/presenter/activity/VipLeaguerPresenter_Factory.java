/*
 * Supplies VipLeaguerPresenter objects for injection: create() returns one shared factory with no
 * state, while get() and newInstance() each build a new presenter with the no-argument
 * constructor.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class VipLeaguerPresenter_Factory implements Factory<VipLeaguerPresenter> {
  private static final VipLeaguerPresenter_Factory INSTANCE = new VipLeaguerPresenter_Factory();

  @Override
  public VipLeaguerPresenter get() {
    return new VipLeaguerPresenter();
  }

  public static VipLeaguerPresenter_Factory create() {
    return INSTANCE;
  }

  public static VipLeaguerPresenter newInstance() {
    return new VipLeaguerPresenter();
  }
}
