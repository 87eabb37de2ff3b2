/*
 * Hosts the About screen. It inflates the about layout and gets its view model through the
 * activity Dagger component. It then binds the title and about models to the layout and calls
 * initialize, so the view model fills those models.
 */
package com.normerex.demo.ui.about;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityAboutBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class AboutActivity extends MvmActivity<ActivityAboutBinding, AboutViewModel> implements AboutListener {

    @Override
    protected int layoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Both models are bound before initialize runs, so the values initialize writes into the
        // observable fields reach the layout.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setAboutModel(mViewModel.getModel());
        mViewModel.initialize();
    }

}
