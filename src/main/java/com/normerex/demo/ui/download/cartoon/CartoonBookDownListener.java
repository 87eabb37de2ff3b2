/*
 * View contract the view model uses to reach the screen's range TextView, which anchors the
 * chapter-range popup.
 */
package com.normerex.demo.ui.download.cartoon;

import android.widget.TextView;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface CartoonBookDownListener extends MvmView {
    TextView getSelectedRange();
}
