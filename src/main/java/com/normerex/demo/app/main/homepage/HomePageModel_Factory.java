/*
 * Supplies HomePageModel to Dagger: create returns one shared factory, while get and newInstance
 * each construct a new model on every call.
 */
package com.normerex.demo.app.main.homepage;

import dagger.internal.Factory;

public final class HomePageModel_Factory implements Factory<HomePageModel> {
  private static final HomePageModel_Factory INSTANCE = new HomePageModel_Factory();

  @Override
  public HomePageModel get() {
    return new HomePageModel();
  }

  public static HomePageModel_Factory create() {
    return INSTANCE;
  }

  public static HomePageModel newInstance() {
    return new HomePageModel();
  }
}
