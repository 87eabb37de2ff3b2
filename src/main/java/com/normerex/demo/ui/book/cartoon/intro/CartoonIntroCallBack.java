/*
 * The view contract CartoonIntroActivity fulfils for its view model.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import android.view.View;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface CartoonIntroCallBack extends MvmView{

    View headerView();
}
