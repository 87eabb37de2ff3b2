/*
 * Card-ticket screen. It creates its view model, binds that view model's title and card-ticket
 * models into the layout, and then calls initialize. The base activity drives this through
 * getViewModel, process and layoutID.
 */
package com.normerex.demo.app.activity;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.app.viewmodel.CardTicketViewModel;
import com.normerex.demo.databinding.ActivityCardTicketBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;

public class CardTicketActivity extends MvmActivity<ActivityCardTicketBinding, CardTicketViewModel> {
    @Override
    protected CardTicketViewModel getViewModel() {
        return new CardTicketViewModel(this);
    }

    @Override
    protected void process(Bundle bundle) {
        // Binding happens before initialize, so the layout holds the models before the view model
        // starts filling them.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setCardTicketModel(mViewModel.getModel());
        mViewModel.initialize();
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_card_ticket;
    }
}
