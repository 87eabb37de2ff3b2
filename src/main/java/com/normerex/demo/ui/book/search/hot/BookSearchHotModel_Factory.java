/*
 * Supplies BookSearchHotModel instances for injection. The single shared factory instance returns
 * a new model on every get, so a model is never shared between callers through this factory.
 */
package com.normerex.demo.ui.book.search.hot;

import dagger.internal.Factory;

public final class BookSearchHotModel_Factory implements Factory<BookSearchHotModel> {
  private static final BookSearchHotModel_Factory INSTANCE = new BookSearchHotModel_Factory();

  @Override
  public BookSearchHotModel get() {
    return new BookSearchHotModel();
  }

  public static BookSearchHotModel_Factory create() {
    return INSTANCE;
  }

  public static BookSearchHotModel newInstance() {
    return new BookSearchHotModel();
  }
}
