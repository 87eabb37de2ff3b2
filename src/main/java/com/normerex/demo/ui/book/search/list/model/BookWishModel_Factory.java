/*
 * Supplies BookWishModel instances to Dagger: create returns one shared factory, while get and
 * newInstance each build a fresh model with the no-argument constructor.
 */
package com.normerex.demo.ui.book.search.list.model;

import dagger.internal.Factory;

public final class BookWishModel_Factory implements Factory<BookWishModel> {
  private static final BookWishModel_Factory INSTANCE = new BookWishModel_Factory();

  @Override
  public BookWishModel get() {
    return new BookWishModel();
  }

  public static BookWishModel_Factory create() {
    return INSTANCE;
  }

  public static BookWishModel newInstance() {
    return new BookWishModel();
  }
}
