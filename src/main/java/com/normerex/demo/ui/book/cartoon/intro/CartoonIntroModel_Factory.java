/*
 * Builds CartoonIntroModel objects for injection with no dependencies. Each get() or newInstance()
 * call returns a new model.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import dagger.internal.Factory;

public final class CartoonIntroModel_Factory implements Factory<CartoonIntroModel> {
  /**
   * One stateless factory is shared by all callers.
   */
  private static final CartoonIntroModel_Factory INSTANCE = new CartoonIntroModel_Factory();

  @Override
  public CartoonIntroModel get() {
    return new CartoonIntroModel();
  }

  public static CartoonIntroModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a model directly, without going through a factory instance.
   */
  public static CartoonIntroModel newInstance() {
    return new CartoonIntroModel();
  }
}
