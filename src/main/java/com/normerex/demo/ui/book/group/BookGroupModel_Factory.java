/*
 * Supplies BookGroupModel instances: create returns one shared factory, while get and newInstance
 * each construct a new model.
 */
package com.normerex.demo.ui.book.group;

import dagger.internal.Factory;

public final class BookGroupModel_Factory implements Factory<BookGroupModel> {
  private static final BookGroupModel_Factory INSTANCE = new BookGroupModel_Factory();

  @Override
  public BookGroupModel get() {
    return new BookGroupModel();
  }

  public static BookGroupModel_Factory create() {
    return INSTANCE;
  }

  public static BookGroupModel newInstance() {
    return new BookGroupModel();
  }
}
