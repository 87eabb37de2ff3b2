/*
 * Supplies HomePageFreeLibraryModel for dependency injection. create returns one shared factory,
 * while get and newInstance build a new model on every call, so models are never cached.
 */
package com.normerex.demo.app.main.homepage.model;

import dagger.internal.Factory;

public final class HomePageFreeLibraryModel_Factory implements Factory<HomePageFreeLibraryModel> {
  private static final HomePageFreeLibraryModel_Factory INSTANCE = new HomePageFreeLibraryModel_Factory();

  @Override
  public HomePageFreeLibraryModel get()  {
    return newInstance();
  }

  public static HomePageFreeLibraryModel_Factory create() {
    return INSTANCE;
  }

  public static HomePageFreeLibraryModel newInstance() {
    return new HomePageFreeLibraryModel();
  }
}
