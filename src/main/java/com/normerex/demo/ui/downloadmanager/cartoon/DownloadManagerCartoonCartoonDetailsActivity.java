/*
 * Opens the cartoon download detail screen for one book. startAction passes the book id in the
 * intent, injectDagger supplies the view model, and process binds the view model's title and
 * download models to the layout before handing the book id to initialize, which loads and shows
 * the chapters.
 */
package com.normerex.demo.ui.downloadmanager.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityDownloadCartoonManagerDetailsBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.ToastUtils;

public class DownloadManagerCartoonCartoonDetailsActivity extends
        MvmActivity<ActivityDownloadCartoonManagerDetailsBinding, DownloadManagerCartoonDetailsViewModel> implements DownloadManagerCartoonDetailsListener {

    /**
     * Also puts a "type" extra, but process reads only "bookId".
     */
    public static void startAction(Activity mActivity, String bookId, int type) {
        Intent intent = new Intent(mActivity, DownloadManagerCartoonCartoonDetailsActivity.class);

        intent.putExtra("bookId", bookId);
        intent.putExtra("type", type);
        mActivity.startActivity(intent);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_download_cartoon_manager_details;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The binding holds the same model objects that initialize fills next, so the values it
        // sets there show up in the layout.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setDownModel(mViewModel.getModel());
        String bookId = getIntent().getStringExtra("bookId");
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.show("获取信息失败！");
            finish();
        }
        mViewModel.initialize(bookId);
    }
}
