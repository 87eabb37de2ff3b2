/*
 * Marker view contract for the all-chapters screen, adding nothing to MvmView.
 */
package com.normerex.demo.ui.book.cartoon.word;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface CartoonAllWordCallback extends MvmView {
}
