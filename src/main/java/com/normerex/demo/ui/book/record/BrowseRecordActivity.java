/*
 * Hosts the browsing-history screen: it injects its view model, binds the view model's title,
 * record and HTTP models into the layout, then starts loading.
 */
package com.normerex.demo.ui.book.record;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityBookBrowseRecordBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

/**
 * 浏览记录
 */
public class BrowseRecordActivity extends MvmActivity<ActivityBookBrowseRecordBinding, BrowseRecordViewModel> implements BrowseRecordListener {

    @Override
    protected void injectDagger() {
        //初始化dagger2
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Relies on mViewModel already having been set through injectDagger.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setRecordModel(mViewModel.getModel());
        mBinding.setHttpModel(mViewModel.getHttpModel());
        // Runs after all three models are bound, so the layout already holds the models that
        // initialize and later page loads update.
        mViewModel.initialize();
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_book_browse_record;
    }
}
