/*
 * Marker view contract for the details screen, adding nothing to MvmView.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface DownloadManagerNovelDetailsListener extends MvmView {
}
