/*
 * Dagger factory for DownloadManagerModel that keeps no state, so create returns one shared
 * instance and each get builds a new model.
 */
package com.normerex.demo.ui.downloadmanager;

import dagger.internal.Factory;

public final class DownloadManagerModel_Factory implements Factory<DownloadManagerModel> {
  private static final DownloadManagerModel_Factory INSTANCE = new DownloadManagerModel_Factory();

  @Override
  public DownloadManagerModel get() {
    return newInstance();
  }

  public static DownloadManagerModel_Factory create() {
    return INSTANCE;
  }

  public static DownloadManagerModel newInstance() {
    return new DownloadManagerModel();
  }
}
