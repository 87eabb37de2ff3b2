/*
 * Dagger factory for the model: create returns one shared factory instance, while get and
 * newInstance each build a new model through its no-argument constructor.
 */
package com.normerex.demo.ui.download.cartoon;

import dagger.internal.Factory;

public final class CartoonBookDownModel_Factory implements Factory<CartoonBookDownModel> {
  private static final CartoonBookDownModel_Factory INSTANCE = new CartoonBookDownModel_Factory();

  @Override
  public CartoonBookDownModel get() {
    return new CartoonBookDownModel();
  }

  public static CartoonBookDownModel_Factory create() {
    return INSTANCE;
  }

  public static CartoonBookDownModel newInstance() {
    return new CartoonBookDownModel();
  }
}
