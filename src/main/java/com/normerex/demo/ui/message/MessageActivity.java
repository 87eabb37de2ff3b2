/*
 * Shows the message list. injectDagger has the activity component fill in the view model. process
 * then hands the view model's title, message and HTTP models to the binding before calling
 * initialize, which loads the messages and sets up the adapter.
 */
package com.normerex.demo.ui.message;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityMessageBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class MessageActivity extends MvmActivity<ActivityMessageBinding, MessageViewModel> {


    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setMessageModel(mViewModel.getModel());
        mBinding.setHttpModel(mViewModel.getHttpModel());

        mViewModel.initialize();
    }
}
