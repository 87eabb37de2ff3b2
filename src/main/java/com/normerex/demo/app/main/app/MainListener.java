/*
 * Calls the view model uses to drive the main screen: show the edition or week card dialog, and
 * reach the pager and the current dialog instances.
 */
package com.normerex.demo.app.main.app;

import androidx.viewpager.widget.ViewPager;

import com.normerex.demo.library.base.mvm2.MvmView;
import com.normerex.demo.library.dialog.CommonDialogFragment;

public interface MainListener extends MvmView {

    void showEditionDialog(boolean force, boolean autoDismiss);

    void showWeekCardDialog();

    ViewPager viewPager();

    CommonDialogFragment editionDialog();

    CommonDialogFragment weekCardDialog();
}
