/*
 * Supplies PurchaseAndUploadPresenter through Dagger's Factory interface: create returns one
 * shared factory, and get and newInstance each build a new presenter.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import dagger.internal.Factory;

public final class PurchaseAndUploadPresenter_Factory implements Factory<PurchaseAndUploadPresenter> {
  private static final PurchaseAndUploadPresenter_Factory INSTANCE = new PurchaseAndUploadPresenter_Factory();

  @Override
  public PurchaseAndUploadPresenter get() {
    return new PurchaseAndUploadPresenter();
  }

  public static PurchaseAndUploadPresenter_Factory create() {
    return INSTANCE;
  }

  public static PurchaseAndUploadPresenter newInstance() {
    return new PurchaseAndUploadPresenter();
  }
}
