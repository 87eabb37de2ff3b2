/*
 * Builds MessageViewModel objects. get first runs the constructor through newInstance and only
 * then hands the instance a MessageModel from the provider through
 * MvmViewModel_MembersInjector.injectMModel. Because of this order, the model injection comes
 * after anything the constructor sets up.
 */
package com.normerex.demo.ui.message;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageModel> mModelProvider;

  public MessageViewModel_Factory(Provider<MessageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MessageViewModel get() {
    MessageViewModel instance = newInstance();
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static MessageViewModel_Factory create(Provider<MessageModel> mModelProvider) {
    return new MessageViewModel_Factory(mModelProvider);
  }

  public static MessageViewModel newInstance() {
    return new MessageViewModel();
  }
}
