/*
 * Hosts the settings screen. getViewModel builds an AppSettingsViewModel tied to this activity.
 * process binds its title and settings models and then calls initialize. The view model calls
 * logoutView back to build the logout footer.
 */
package com.normerex.demo.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityAppSettingsBinding;
import com.normerex.demo.databinding.LayoutAppSettingsAdapterItemFooterBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;

public class AppSettingsActivity extends MvmActivity<ActivityAppSettingsBinding, AppSettingsViewModel> {

    @Override
    protected int layoutID() {
        return R.layout.activity_app_settings;
    }

    @Override
    protected AppSettingsViewModel getViewModel() {
        return new AppSettingsViewModel(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setSettingsModel(mViewModel.getModel());

        mViewModel.initialize();
    }

    public View logoutView() {
        // The footer is inflated without a parent and is bound to the same AppSettingsModel as the
        // screen. initialize sets the model's logout listener after this footer has been added.
        LayoutAppSettingsAdapterItemFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_app_settings_adapter_item_footer, null, false);
        footerBinding.setSettingsModel(mViewModel.getModel());
        return footerBinding.getRoot();
    }
}
