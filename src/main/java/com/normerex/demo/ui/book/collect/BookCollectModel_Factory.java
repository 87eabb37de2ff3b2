/*
 * Creates BookCollectModel for Dagger. create returns one shared factory, while each get builds a
 * new model through newInstance.
 */
package com.normerex.demo.ui.book.collect;

import dagger.internal.Factory;

public final class BookCollectModel_Factory implements Factory<BookCollectModel> {
  private static final BookCollectModel_Factory INSTANCE = new BookCollectModel_Factory();

  @Override
  public BookCollectModel get() {
    return newInstance();
  }

  public static BookCollectModel_Factory create() {
    return INSTANCE;
  }

  public static BookCollectModel newInstance() {
    return new BookCollectModel();
  }
}
