/*
 * Dagger members injector for SuggestionFeedbackActivity: it keeps a provider of
 * SuggestionFeedbackPresenter, and injectMembers passes one instance from that provider to the
 * shared MvpActivity presenter injection helper.
 */
package com.normerex.demo.app.mvp.view.activity;

import com.normerex.demo.app.mvp.presenter.activity.SuggestionFeedbackPresenter;
import com.normerex.demo.library.base.mvp.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionFeedbackActivity_MembersInjector implements MembersInjector<SuggestionFeedbackActivity> {
  private final Provider<SuggestionFeedbackPresenter> presenterProvider;

  public SuggestionFeedbackActivity_MembersInjector(Provider<SuggestionFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestionFeedbackActivity> create(Provider<SuggestionFeedbackPresenter> presenterProvider) {
    return new SuggestionFeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestionFeedbackActivity instance) {
    // Provider.get is called on each injection, so every injected activity receives whatever
    // instance the provider's scope yields.
    MvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
