/*
 * Creates BrowseRecordModel instances. The factory holds no state, so one shared instance serves
 * all callers, while get and newInstance each construct a new model.
 */
package com.normerex.demo.ui.book.record;

import dagger.internal.Factory;

public final class BrowseRecordModel_Factory implements Factory<BrowseRecordModel> {
  private static final BrowseRecordModel_Factory INSTANCE = new BrowseRecordModel_Factory();

  @Override
  public BrowseRecordModel get() {
    return new BrowseRecordModel();
  }

  public static BrowseRecordModel_Factory create() {
    return INSTANCE;
  }

  public static BrowseRecordModel newInstance() {
    return new BrowseRecordModel();
  }
}
