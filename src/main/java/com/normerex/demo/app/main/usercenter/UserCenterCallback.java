/*
 * View contract for the user center, extending MvmView with a way to supply the header view.
 */
package com.normerex.demo.app.main.usercenter;

import android.view.View;

import com.normerex.demo.library.base.mvm2.MvmView;

public interface UserCenterCallback extends MvmView {

    View getHeaderView();
}
