/*
 * Stateless Dagger factory. create returns one lazily built shared factory through the holder
 * class, while get and newInstance build a new CartoonAllWordModel on every call.
 */
package com.normerex.demo.ui.book.cartoon.word;

import dagger.internal.Factory;

public final class CartoonAllWordModel_Factory implements Factory<CartoonAllWordModel> {
  @Override
  public CartoonAllWordModel get() {
    return newInstance();
  }

  public static CartoonAllWordModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartoonAllWordModel newInstance() {
    return new CartoonAllWordModel();
  }

  private static final class InstanceHolder {
    static final CartoonAllWordModel_Factory INSTANCE = new CartoonAllWordModel_Factory();
  }
}
