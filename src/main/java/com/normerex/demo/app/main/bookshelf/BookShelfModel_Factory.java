/*
 * Dagger factory for BookShelfModel. The model has no dependencies, so create() always returns one
 * shared, stateless INSTANCE, while get() and newInstance() each build a new model.
 */
package com.normerex.demo.app.main.bookshelf;

import dagger.internal.Factory;

public final class BookShelfModel_Factory implements Factory<BookShelfModel> {
  private static final BookShelfModel_Factory INSTANCE = new BookShelfModel_Factory();

  @Override
  public BookShelfModel get() {
    return new BookShelfModel();
  }

  public static BookShelfModel_Factory create() {
    return INSTANCE;
  }

  public static BookShelfModel newInstance() {
    return new BookShelfModel();
  }
}
