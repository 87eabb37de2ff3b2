/*
 * Dagger Factory for BookMallPageModel: create hands out one shared stateless factory, while get
 * and newInstance each construct a new model, so models are never reused.
 */
package com.normerex.demo.app.main.bookmall.model;

import dagger.internal.Factory;

public final class BookMallPageModel_Factory implements Factory<BookMallPageModel> {
  private static final BookMallPageModel_Factory INSTANCE = new BookMallPageModel_Factory();

  @Override
  public BookMallPageModel get() {
    return new BookMallPageModel();
  }

  public static BookMallPageModel_Factory create() {
    return INSTANCE;
  }

  public static BookMallPageModel newInstance() {
    return new BookMallPageModel();
  }
}
