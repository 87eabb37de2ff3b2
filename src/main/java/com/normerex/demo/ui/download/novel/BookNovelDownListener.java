/*
 * View contract for the download screen, adding the text view that anchors the range popup.
 */
package com.normerex.demo.ui.download.novel;

import android.widget.TextView;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface BookNovelDownListener extends MvmView {

    TextView getSelectedRange();

}
