/*
 * Lets the view model reach the screen's range label to anchor its popup.
 */
package com.normerex.demo.ui.download.listen;

import android.widget.TextView;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface ListenBookDownListener extends MvmView {
    public TextView getSelectedRange();
}
