/*
 * Screen that lists local files. After binding its models and initialising the view model, it
 * checks storage permission. If the permission is held, the file search starts at once. Otherwise
 * the permission is requested and the search starts from onResult only when the request is
 * granted. onDestroy disposes the search subscription if it is still running.
 */
package com.normerex.demo.app.activity;

import android.os.Bundle;

import com.normerex.demo.R;
import com.normerex.demo.app.viewmodel.SearchFileViewModel;
import com.normerex.demo.databinding.ActivitySearchFileBinding;
import com.normerex.demo.library.base.mvm.MvmActivity;
import com.normerex.demo.library.util.permission.PermissionManager;

public class SearchFileActivity extends MvmActivity<ActivitySearchFileBinding, SearchFileViewModel> {
    /**
     * Tags the storage permission request so that onResult can tell its answer apart from other
     * requests.
     */
    private final int STORAGE_REQUEST_CODE = 1000;

    @Override
    protected SearchFileViewModel getViewModel() {
        return new SearchFileViewModel(this);
    }

    @Override
    protected void process(Bundle bundle) {
        mBinding.setTitleModel(mViewModel.getTitleModel());
        mBinding.setSearchFileModel(mViewModel.getModel());
        mViewModel.initialize();
        checkPermission();
    }

    private void checkPermission() {
        if (PermissionManager.getInstance().check(this, PermissionManager.STORAGE)) {
            mViewModel.searchFile();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        PermissionManager.getInstance()
                .request(this, STORAGE_REQUEST_CODE, this::onResult, PermissionManager.STORAGE);
    }

    /**
     * A denial, or a result carrying a different request code, leaves the list unsearched, and
     * nothing retries the request.
     */
    public void onResult(int requestCode, boolean isPermissionOk) {
        if (requestCode == STORAGE_REQUEST_CODE && isPermissionOk) {
            mViewModel.searchFile();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the view model's running search so it stops delivering results after the screen
        // is gone. A search that was never started, or one already disposed, is skipped.
        if(mViewModel != null && mViewModel.getSearchDisposable() != null && !mViewModel.getSearchDisposable().isDisposed()){
            mViewModel.getSearchDisposable().dispose();
        }
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_search_file;
    }
}
