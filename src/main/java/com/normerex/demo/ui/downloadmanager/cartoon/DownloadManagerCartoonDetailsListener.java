/*
 * Marker view interface for the cartoon download details screen.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface DownloadManagerCartoonDetailsListener extends MvmView {

}
