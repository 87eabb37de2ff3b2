/*
 * Fills in the view model of a MessageActivity: each injectMembers call asks the provider for a
 * MessageViewModel and stores it through MvmActivity_MembersInjector.injectMViewModel. create is a
 * static shortcut for the constructor.
 */
package com.normerex.demo.ui.message;

import com.normerex.demo.library.base.mvm2.MvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageViewModel> mViewModelProvider;

  public MessageActivity_MembersInjector(Provider<MessageViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessageViewModel> mViewModelProvider) {
    return new MessageActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A new provider.get() call is made on every injection, so whether two activities share a view
    // model depends on the provider's scope.
    MvmActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
