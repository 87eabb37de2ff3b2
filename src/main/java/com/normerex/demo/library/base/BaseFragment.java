/*
 * Fragment counterpart of BaseActivity: it holds an EventBus registration from onCreate to
 * onDestroy, inflates its layout without attaching it to the container, and manages one lazily
 * built loading dialog whose message and cancel flag are fixed on first use.
 */
package com.normerex.demo.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normerex.demo.framework.base.AbsBaseFragment;
import com.normerex.demo.library.view.dialog.loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends AbsBaseFragment implements BaseView{

    private LoadingDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected View pageLayout(LayoutInflater inflater, int id, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(id, container, false);
    }

    @Override
    protected void initPageListener() {

    }

    @Override
    public BaseActivity activity() {
        // Returns null when the host is not a BaseActivity or the fragment is detached, since
        // getActivity then gives null and instanceof fails.
        if(getActivity() instanceof BaseActivity) {
            return (BaseActivity)getActivity();
        }
        return null;
    }

    @Subscribe
    public void onEvent(BaseFragment fragment) {}

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("加载中", true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        if(mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
            mLoadingDialog.setCancelable(cancel);
            mLoadingDialog.setMessage(msg);
        }
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if(mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
