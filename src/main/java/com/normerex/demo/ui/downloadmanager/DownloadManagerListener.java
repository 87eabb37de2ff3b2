/*
 * Marker view type for the download manager screen; it adds nothing to MvmView.
 */
package com.normerex.demo.ui.downloadmanager;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface DownloadManagerListener extends MvmView {
}
