/*
 * Supplies DownloadManagerNovelDetailsModel objects. create always returns the one shared,
 * stateless factory. get and newInstance build a new model on every call, so no two callers share
 * a model through this factory.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import dagger.internal.Factory;

public final class DownloadManagerNovelDetailsModel_Factory implements Factory<DownloadManagerNovelDetailsModel> {
  private static final DownloadManagerNovelDetailsModel_Factory INSTANCE = new DownloadManagerNovelDetailsModel_Factory();

  @Override
  public DownloadManagerNovelDetailsModel get() {
    return newInstance();
  }

  public static DownloadManagerNovelDetailsModel_Factory create() {
    return INSTANCE;
  }

  public static DownloadManagerNovelDetailsModel newInstance() {
    return new DownloadManagerNovelDetailsModel();
  }
}
