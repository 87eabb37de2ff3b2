/*
 * View contract for the browsing-history screen; it adds nothing to MvmView.
 */
package com.normerex.demo.ui.book.record;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface BrowseRecordListener extends MvmView {

}
