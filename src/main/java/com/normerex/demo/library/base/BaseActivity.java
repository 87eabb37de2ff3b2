/*
 * Base activity that registers with the default EventBus for its lifetime, hides the keyboard on
 * each touch-down, forwards permission results to PermissionManager and owns one lazily created
 * loading dialog. Subclasses supply layoutID(), which pageLayout sets as the content view before
 * making the status bar transparent with light icons.
 */
package com.normerex.demo.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.normerex.demo.framework.base.AbsBaseActivity;
import com.normerex.demo.library.util.KeyboardUtil;
import com.normerex.demo.library.util.StatusBarUtil;
import com.normerex.demo.library.util.permission.PermissionManager;
import com.normerex.demo.library.view.dialog.loading.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AbsBaseActivity implements BaseView{

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate and unregistration before super.onDestroy, so
        // the subscription spans exactly the created lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtil.closeKeyboard(this, ev);
        }
        // The event is always passed on, so closing the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager receives every result after the framework's default handling.
        PermissionManager.getInstance().onRequestResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void pageLayout() {
        setContentView(layoutID());
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void initPageListener() {

    }

    public void startActivity(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void startActivity(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("加载中", true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // The message and cancel flag are applied only when the dialog is first built. Calling
        // showLoadingDialog("A", false) and then showLoadingDialog("B", true) still shows "A" and
        // stays non-cancelable.
        if(mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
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

    @Override
    public BaseActivity activity() {
        return this;
    }

    @Subscribe
    public void onEvent(BaseActivity activity) {}
}
