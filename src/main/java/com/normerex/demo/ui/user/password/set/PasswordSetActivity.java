/*
 * Password-setting screen on the older mvm base: it reads the phone, verification code and
 * register flag from the launching intent and builds its view model directly rather than through
 * injection. It then binds the title and form models and exposes the three values for the view
 * model to read on submit.
 */
package com.normerex.demo.ui.user.password.set;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityPasswordSetBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;

public class PasswordSetActivity extends MvmActivity<ActivityPasswordSetBinding, PasswordSetViewModel> {

    private String phone;
    private String verifyCode;
    /**
     * False when the extra is absent, which selects the password-recovery request.
     */
    private boolean isRegisterJump;

    @Override
    protected int layoutID() {
        return R.layout.activity_password_set;
    }

    @Override
    protected PasswordSetViewModel getViewModel() {
        return new PasswordSetViewModel(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        //获取传递的数据
        phone = getIntent().getStringExtra("phone");
        verifyCode = getIntent().getStringExtra("verifyCode");
        //判断是否是注册后跳转过来的
        isRegisterJump = getIntent().getBooleanExtra("jumpType", false);

        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setSetModel(mViewModel.getModel());
        mViewModel.initialize();
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getJumpType() {
        return isRegisterJump;
    }
}
