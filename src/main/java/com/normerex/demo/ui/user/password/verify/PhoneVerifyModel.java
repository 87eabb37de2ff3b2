/*
 * Carries the next button's click listener. PhoneVerifyViewModel.initialize() sets it, and the
 * activity passes this model to the binding.
 */
package com.normerex.demo.ui.user.password.verify;

import android.view.View;

import com.normerex.demo.library.base.mvm.MvmModel;

public class PhoneVerifyModel extends MvmModel {

    private View.OnClickListener nextListener;

    public View.OnClickListener getNextListener() {
        return nextListener;
    }

    public void setNextListener(View.OnClickListener nextListener) {
        this.nextListener = nextListener;
    }
}
