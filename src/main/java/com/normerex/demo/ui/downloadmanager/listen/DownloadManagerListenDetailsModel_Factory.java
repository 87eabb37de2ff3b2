package com.normerex.demo.ui.downloadmanager.listen;

import dagger.internal.Factory;

/**
 * A creator is used for generating instances of {@link DownloadManagerListenDetailsModel} when building
 * the dependency graph.
 */
public final class DownloadManagerListenDetailsModel_Factory
    implements Factory<DownloadManagerListenDetailsModel> {
  /**
   * The model has no dependencies, so one shared factory serves every request.
   */
  private static final DownloadManagerListenDetailsModel_Factory INSTANCE =
      new DownloadManagerListenDetailsModel_Factory();

  @Override
  public DownloadManagerListenDetailsModel get() {
    // Returns a new model on every call; only the factory itself is shared.
    return newInstance();
  }

  public static DownloadManagerListenDetailsModel_Factory create() {
    return INSTANCE;
  }

  public static DownloadManagerListenDetailsModel newInstance() {
    return new DownloadManagerListenDetailsModel();
  }
}
