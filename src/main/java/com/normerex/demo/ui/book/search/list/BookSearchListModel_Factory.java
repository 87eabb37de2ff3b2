/*
 * Dagger factory for BookSearchListModel. create returns one shared factory, and each get call
 * builds a new model through the no-argument constructor.
 */
package com.normerex.demo.ui.book.search.list;

import dagger.internal.Factory;

public final class BookSearchListModel_Factory implements Factory<BookSearchListModel> {

  private static final BookSearchListModel_Factory INSTANCE = new BookSearchListModel_Factory();

  @Override
  public BookSearchListModel get() {
    return newInstance();
  }

  public static BookSearchListModel_Factory create() {
    return INSTANCE;
  }

  public static BookSearchListModel newInstance() {
    return new BookSearchListModel();
  }
}
