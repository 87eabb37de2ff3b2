/*
 * Account screen. The base activity gets its view model from getViewModel and its layout from
 * layoutID, and process binds the title and account models before calling the view model's
 * initialize.
 */
package com.normerex.demo.app.activity;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.app.viewmodel.AccountViewModel;
import com.normerex.demo.databinding.ActivityAccountBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;

public class AccountActivity extends MvmActivity<ActivityAccountBinding, AccountViewModel> {
    @Override
    protected AccountViewModel getViewModel() {
        return new AccountViewModel(this);
    }

    @Override
    protected void process(Bundle bundle) {
        // Both models are bound before initialize runs, so the layout already holds the objects
        // that initialize works on.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setAccountModel(mViewModel.getModel());
        mViewModel.initialize();
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_account;
    }
}
