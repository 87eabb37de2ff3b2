/*
 * Hosts the phone registration screen. It binds the title, verify-code and register models from
 * PhoneRegisterViewModel, then lets initialize() install the click listeners. It finishes when a
 * RegisterEvent arrives on the main thread.
 */
package com.normerex.demo.ui.user.register;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityPhoneRegisterBinding;
import com.normerex.demo.event.RegisterEvent;
import com.normerex.demo.library.base.mvm.MvmActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneRegisterActivity extends MvmActivity<ActivityPhoneRegisterBinding, PhoneRegisterViewModel> {

    @Override
    protected PhoneRegisterViewModel getViewModel() {
        return new PhoneRegisterViewModel(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_phone_register;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setVerifyCodeModel(mViewModel.getVerifyCodeModel());
        mBinding.setRegisterModel(mViewModel.getModel());
        // initialize() runs after binding, so the listeners land on the objects the layout already
        // holds.
        mViewModel.initialize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisterEvent event) {
        finish();
    }
}
