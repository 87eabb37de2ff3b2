/*
 * Supplies UserCenterModel for dependency injection. create returns one shared factory, while get
 * and newInstance build a fresh model on every call.
 */
package com.normerex.demo.app.main.usercenter;

import dagger.internal.Factory;

public final class UserCenterModel_Factory implements Factory<UserCenterModel> {
  private static final UserCenterModel_Factory INSTANCE = new UserCenterModel_Factory();

  @Override
  public UserCenterModel get()  {
    return newInstance();
  }

  public static UserCenterModel_Factory create() {
    return INSTANCE;
  }

  public static UserCenterModel newInstance() {
    return new UserCenterModel();
  }
}
