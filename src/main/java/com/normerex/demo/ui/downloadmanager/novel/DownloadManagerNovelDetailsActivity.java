/*
 * Hosts the download-details screen for one novel. startAction launches it with a book id. process
 * binds the view model's title and list models to the layout, then passes the id to the view
 * model, or closes the screen when the id is missing.
 */
package com.normerex.demo.ui.downloadmanager.novel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityDownloadNovelManagerDetailsBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.ToastUtils;

public class DownloadManagerNovelDetailsActivity
        extends MvmActivity<ActivityDownloadNovelManagerDetailsBinding, DownloadManagerNovelDetailsViewModel>
        implements DownloadManagerNovelDetailsListener {
    /**
     * The "bookId" key must match the one process reads back.
     */
    public static void startAction(Activity activity, String bookId, int type) {
        Intent intent = new Intent(activity, DownloadManagerNovelDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_download_novel_manager_details;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setDownModel(mViewModel.getModel());
        String bookId = getIntent().getStringExtra("bookId");
        // isEmpty is true for both a missing extra (null) and an empty string. The toast says the
        // information could not be loaded, and return keeps initialize from running.
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.show("获取信息失败！");
            finish();
            return;
        }
        mViewModel.initialize(bookId);
    }
}
