/*
 * Supplies MessageModel instances: get and newInstance each build a new one, while create always
 * returns the single factory kept in INSTANCE, since the factory holds no state.
 */
package com.normerex.demo.ui.message;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageModel_Factory implements Factory<MessageModel> {
  private static final MessageModel_Factory INSTANCE = new MessageModel_Factory();

  @Override
  public MessageModel get() {
    return new MessageModel();
  }

  public static MessageModel_Factory create() {
    return INSTANCE;
  }

  public static MessageModel newInstance() {
    return new MessageModel();
  }
}
