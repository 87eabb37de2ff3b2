/*
 * Creates ReaderModel instances for Dagger. create returns one shared factory, while get and
 * newInstance each build a new model.
 */
package com.normerex.demo.ui.book.cartoon.base;

import dagger.internal.Factory;

public final class ReaderModel_Factory implements Factory<ReaderModel> {
  private static final ReaderModel_Factory INSTANCE = new ReaderModel_Factory();

  @Override
  public ReaderModel get() {
    return new ReaderModel();
  }

  public static ReaderModel_Factory create() {
    return INSTANCE;
  }

  public static ReaderModel newInstance() {
    return new ReaderModel();
  }
}
