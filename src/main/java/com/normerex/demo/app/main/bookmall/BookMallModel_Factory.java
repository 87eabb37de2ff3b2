/*
 * Supplies BookMallModel instances. create returns one shared factory, and its get builds a new
 * model on every call through newInstance.
 */
package com.normerex.demo.app.main.bookmall;

import dagger.internal.Factory;

public final class BookMallModel_Factory implements Factory<BookMallModel> {
  private static final BookMallModel_Factory INSTANCE = new BookMallModel_Factory();

  @Override
  public BookMallModel get() {
    return newInstance();
  }

  public static BookMallModel_Factory create() {
    return INSTANCE;
  }

  public static BookMallModel newInstance() {
    return new BookMallModel();
  }
}
