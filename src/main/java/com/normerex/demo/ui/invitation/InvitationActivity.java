/*
 * Sets up the invitation screen by handing its base activity a layout resource and, in process,
 * setting the status bar style and binding a title model. This screen keeps no view model state,
 * so NullViewModel fills the view model type slot.
 */
package com.normerex.demo.ui.invitation;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.normerex.demo.R;
import com.normerex.demo.databinding.ActivityInvitationBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;
import com.normerex.demo.library.base.mvm.NullViewModel;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.library.util.StatusBarUtil;

public class InvitationActivity extends MvmActivity<ActivityInvitationBinding, NullViewModel> {

    @Override
    protected int layoutID() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        StatusBarUtil.setLightStatusBar(this, false);

        // The title color is passed as a resource id, while the top background is resolved to a
        // color int first; both builder setters need their own form.
        TitleModel titleModel = new TitleModel.Builder(this)
                .setTitleText("邀请有礼")
                .setTitleColor(R.color.white)
                .setTopBgColor(ContextCompat.getColor(this, R.color.transparent))
                .build();
        mBinding.setTitleModel(titleModel);
    }
}
