/*
 * Marker view interface that adds no members to MvmView and is implemented by the details
 * activity.
 */
package com.normerex.demo.ui.downloadmanager.listen;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface DownloadManagerListenDetailsListener extends MvmView {
}
