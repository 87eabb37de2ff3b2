/*
 * Factory for MvmModel: create hands out one shared factory, while get and newInstance each return
 * a new model.
 */
package com.normerex.demo.library.base.mvm2;

import dagger.internal.Factory;

public final class MvmModel_Factory implements Factory<MvmModel> {
  private static final MvmModel_Factory INSTANCE = new MvmModel_Factory();

  @Override
  public MvmModel get() {
    return new MvmModel();
  }

  public static MvmModel_Factory create() {
    return INSTANCE;
  }

  public static MvmModel newInstance() {
    return new MvmModel();
  }
}
