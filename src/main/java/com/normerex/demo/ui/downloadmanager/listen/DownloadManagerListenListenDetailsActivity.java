/*
 * Screen that lists one book's downloaded chapters. startAction launches it with the book id in
 * the intent, injectDagger supplies the view model, and process binds the title and download
 * models to the layout before handing the id to the view model.
 */
package com.normerex.demo.ui.downloadmanager.listen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.normerex.demo.R;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.databinding.ActivityDownloadListenManagerDetailsBinding;
import com.normerex.demo.library.base.mvm2.MvmActivity;
import com.normerex.demo.library.util.ToastUtils;

/**
 * 下载管理内页面
 */
public class DownloadManagerListenListenDetailsActivity extends MvmActivity<ActivityDownloadListenManagerDetailsBinding, DownloadManagerListenDetailsViewModel> implements DownloadManagerListenDetailsListener {


    /**
     * 打开页面
     *
     * @param activity 上下文
     * @param bookId   id
     * @param type     类型
     */
    public static void startAction(Activity activity, String bookId, int type) {
        Intent intent = new Intent(activity, DownloadManagerListenListenDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_download_listen_manager_details;
    }

    @Override
    protected void injectDagger() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The bindings are set before initialize, so the layout observes the title and edit fields
        // as initialize fills them.
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setDownModel(mViewModel.getModel());
        String bookId = getIntent().getStringExtra("bookId");
        // A missing or empty id shows a failure toast and finishes the screen.
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.show("获取信息失败！");
            finish();
        }
        mViewModel.initialize(bookId);
    }
}
