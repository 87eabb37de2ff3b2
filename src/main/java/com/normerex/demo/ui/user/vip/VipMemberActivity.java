/*
 * Hosts the VIP member screen: the view model's title and member models are bound into the layout,
 * then the view model fills in the title.
 */
package com.normerex.demo.ui.user.vip;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityVipMemberBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;
import com.normerex.demo.library.util.StatusBarUtil;

public class VipMemberActivity extends MvmActivity<ActivityVipMemberBinding, VipMemberViewModel> {

    @Override
    protected VipMemberViewModel getViewModel() {
        return new VipMemberViewModel(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Status bar icons use the non-light style here, to suit the transparent title bar set up
        // by the view model.
        StatusBarUtil.setLightStatusBar(this,false);
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setMemberModel(mViewModel.getModel());
        // Runs after binding so that the observable title fields update views that are already
        // bound.
        mViewModel.initialize();
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_vip_member;
    }
}
