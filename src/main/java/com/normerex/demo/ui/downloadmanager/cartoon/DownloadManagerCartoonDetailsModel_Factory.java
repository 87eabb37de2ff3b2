/*
 * Supplies a new empty details model on each get or newInstance call. The factory holds no state,
 * so create always returns the one shared INSTANCE.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import dagger.internal.Factory;

public final class DownloadManagerCartoonDetailsModel_Factory implements Factory<DownloadManagerCartoonDetailsModel> {
  private static final DownloadManagerCartoonDetailsModel_Factory INSTANCE = new DownloadManagerCartoonDetailsModel_Factory();

  @Override
  public DownloadManagerCartoonDetailsModel get() {
    return new DownloadManagerCartoonDetailsModel();
  }

  public static DownloadManagerCartoonDetailsModel_Factory create() {
    return INSTANCE;
  }

  public static DownloadManagerCartoonDetailsModel newInstance() {
    return new DownloadManagerCartoonDetailsModel();
  }
}
