/*
 * Dagger factory for MainModel. It needs no dependencies, so one shared factory instance serves
 * all requests, while get and newInstance each build a new model.
 */
package com.normerex.demo.app.main.app;

import dagger.internal.Factory;

public final class MainModel_Factory implements Factory<MainModel> {
  private static final MainModel_Factory INSTANCE = new MainModel_Factory();

  @Override
  public MainModel get() {
    return new MainModel();
  }

  public static MainModel_Factory create() {
    return INSTANCE;
  }

  public static MainModel newInstance() {
    return new MainModel();
  }
}
