/*
 * Creates the model for injection. The model has no dependencies, so a single shared factory
 * instance is reused, and each get returns a new model.
 */
package com.normerex.demo.ui.download.listen;

import dagger.internal.Factory;

public final class ListenBookDownModel_Factory implements Factory<ListenBookDownModel> {
  private static final ListenBookDownModel_Factory INSTANCE = new ListenBookDownModel_Factory();

  @Override
  public ListenBookDownModel get() {
    return new ListenBookDownModel();
  }

  public static ListenBookDownModel_Factory create() {
    return INSTANCE;
  }

  public static ListenBookDownModel newInstance() {
    return new ListenBookDownModel();
  }
}
