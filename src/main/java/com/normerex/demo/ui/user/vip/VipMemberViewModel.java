/*
 * Creates an empty member model in its constructor, and initialize sets the shared title model to
 * a fixed title with white text on a transparent bar.
 */
package com.normerex.demo.ui.user.vip;

import androidx.core.content.ContextCompat;

import com.normerex.demo.R;
import com.normerex.demo.library.base.mvm.MvmViewModel;

public class VipMemberViewModel extends MvmViewModel<VipMemberActivity, VipMemberModel> {

    public VipMemberViewModel(VipMemberActivity activity) {
        super(activity);
        mModel = new VipMemberModel();
    }

    public void initialize() {
        mTitleModel.titleText.set("VIP会员");
        // Colours are resolved with the activity as the context, so initialize must run while the
        // activity is alive.
        mTitleModel.topBgColor.set(ContextCompat.getColor(mView, R.color.transparent));
        mTitleModel.titleColor.set(ContextCompat.getColor(mView, R.color.white));
    }

}
