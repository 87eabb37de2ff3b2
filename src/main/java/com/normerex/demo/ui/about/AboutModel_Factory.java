/*
 * Creates AboutModel instances for Dagger. create returns one shared factory, while get and
 * newInstance each build a new model.
 */
package com.normerex.demo.ui.about;

import dagger.internal.Factory;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private static final AboutModel_Factory INSTANCE = new AboutModel_Factory();

  @Override
  public AboutModel get() {
    return new AboutModel();
  }

  public static AboutModel_Factory create() {
    return INSTANCE;
  }

  public static AboutModel newInstance() {
    return new AboutModel();
  }
}
