/*
 * Screen for changing the password, built on the mvm2 base: Dagger supplies the view model, and
 * process binds its title and form models to the layout before initialize() sets the title and
 * installs the click handlers.
 */
package com.normerex.demo.ui.user.password.modify;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityPasswordModifyBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class PasswordModifyActivity extends MvmActivity<ActivityPasswordModifyBinding, PasswordModifyViewModel> implements PasswordModifyListener {
    @Override
    protected int layoutID() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void injectDagger() {
        // Injection fills mViewModel, which process reads straight away.
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setModifyModel(mViewModel.getModel());
        mViewModel.initialize();
    }
}
