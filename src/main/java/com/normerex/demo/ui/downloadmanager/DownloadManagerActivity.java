/*
 * Screen that lists offline books. It binds the view model's title, task and HTTP models into the
 * layout, then has the view model load the stored entries and build the list adapter.
 */
package com.normerex.demo.ui.downloadmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityDownloadManagerBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;

public class DownloadManagerActivity extends MvmActivity<ActivityDownloadManagerBinding, DownloadManagerViewModel>
        implements DownloadManagerListener {

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, DownloadManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent()
                .inject(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_download_manager;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setTaskModel(mViewModel.getModel());
        mBinding.setHttpModel(mViewModel.getHttpModel());

        mViewModel.initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every row on each resume, so the progress counts, which are re-read for each row
        // during binding, show downloads that changed while the screen was away.
        mViewModel.notifyData();
    }
}
