/*
 * Activity base that wires a presenter into the page. During pageLayout the subclass injects the
 * presenter, the presenter is attached to this view, ButterKnife binds the views, and a
 * placeholder the height of the status bar is inserted. onDestroy detaches the presenter and drops
 * it.
 */
package com.normerex.demo.library.base.mvp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.normerex.demo.library.R;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.util.StatusBarUtil;

import javax.inject.Inject;

public abstract class MvpActivity<P extends MvpPresenter> extends BaseActivity implements MvpView {

    @Inject
    protected P presenter;

    /**
     * 注入presenter
     */
    protected abstract void presenterInject();

    @Override
    protected void pageLayout() {
        super.pageLayout();
        // This must fill presenter first, or attachView on the next line hits a null field.
        presenterInject();
        presenter.attachView(this);
        ButterKnife.bind(this);
        setStatusBar();
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        // The content view's first child must be a ViewGroup. The placeholder goes in at index 0
        // with the status bar's height.
        View placeholder = LayoutInflater.from(this).inflate(R.layout.layout_placeholder, null);
        ViewGroup.LayoutParams lpParent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight());
        ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(placeholder, 0, lpParent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }

}
