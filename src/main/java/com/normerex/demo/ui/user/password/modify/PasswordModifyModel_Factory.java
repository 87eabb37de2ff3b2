/*
 * Dagger factory for PasswordModifyModel: create() returns one shared factory, yet every get()
 * builds a fresh model through the no-argument constructor.
 */
package com.normerex.demo.ui.user.password.modify;

import dagger.internal.Factory;

public final class PasswordModifyModel_Factory implements Factory<PasswordModifyModel> {
  private static final PasswordModifyModel_Factory INSTANCE = new PasswordModifyModel_Factory();

  @Override
  public PasswordModifyModel get() {
    return newInstance();
  }

  public static PasswordModifyModel_Factory create() {
    return INSTANCE;
  }

  public static PasswordModifyModel newInstance() {
    return new PasswordModifyModel();
  }
}
