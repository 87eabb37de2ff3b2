/*
 * Supplies EditPersonalDataPresenter instances to dagger. create() returns one shared factory, and
 * each call to get() or newInstance() builds a new presenter with no dependencies.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class EditPersonalDataPresenter_Factory
    implements Factory<EditPersonalDataPresenter> {
  private static final EditPersonalDataPresenter_Factory INSTANCE = new EditPersonalDataPresenter_Factory();

  @Override
  public EditPersonalDataPresenter get() {
    return new EditPersonalDataPresenter();
  }

  public static EditPersonalDataPresenter_Factory create() {
    return INSTANCE;
  }

  public static EditPersonalDataPresenter newInstance() {
    return new EditPersonalDataPresenter();
  }
}
