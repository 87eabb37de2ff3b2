/*
 * Fills in an existing MessageViewModel. Each injectMembers call takes a MessageModel from the
 * provider and passes it to MvmViewModel_MembersInjector.injectMModel. This is the same step
 * MessageViewModel_Factory.get performs, applied here to an instance built elsewhere.
 */
package com.normerex.demo.ui.message;

import com.normerex.demo.library.base.mvm2.MvmViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageViewModel_MembersInjector implements MembersInjector<MessageViewModel> {
  private final Provider<MessageModel> mModelProvider;

  public MessageViewModel_MembersInjector(Provider<MessageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MessageViewModel> create(Provider<MessageModel> mModelProvider) {
    return new MessageViewModel_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MessageViewModel instance) {
    MvmViewModel_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
