/*
 * Supplies SuggestionFeedbackPresenter through Dagger's Factory interface: create returns one
 * shared factory with no state, and get and newInstance each build a new presenter.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class SuggestionFeedbackPresenter_Factory implements Factory<SuggestionFeedbackPresenter> {
  private static final SuggestionFeedbackPresenter_Factory INSTANCE = new SuggestionFeedbackPresenter_Factory();

  @Override
  public SuggestionFeedbackPresenter get() {
    return new SuggestionFeedbackPresenter();
  }

  public static SuggestionFeedbackPresenter_Factory create() {
    return INSTANCE;
  }

  public static SuggestionFeedbackPresenter newInstance() {
    return new SuggestionFeedbackPresenter();
  }
}
