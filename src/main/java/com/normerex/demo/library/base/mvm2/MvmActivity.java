/*
 * Activity base whose view model is injected: pageLayout sets up the binding and the status bar,
 * calls the subclass's injectDagger, then hands this activity to the view model.
 */
package com.normerex.demo.library.base.mvm2;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.util.StatusBarUtil;

import javax.inject.Inject;

/**
 * Mvm框架模式的Activity基类
 * ViewModel通过Dagger2注入
 *
 * @param <B> ViewDataBinding
 * @param <P> ViewModel
 */
public abstract class MvmActivity<B extends ViewDataBinding, P extends MvmViewModel> extends BaseActivity implements MvmView {

    protected B mBinding;

    @Inject
    protected P mViewModel;

    @Override
    protected void pageLayout() {
        mBinding = DataBindingUtil.setContentView(this, layoutID());

        /** 设置状态栏透明，并同时设置字体颜色为黑色 */
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setLightStatusBar(this, true);

        // Order matters: only injectDagger fills mViewModel, so setupView must come after it; if
        // injection leaves the field null, no view is set.
        injectDagger();
        if (mViewModel != null) mViewModel.setupView(this);
    }

    protected abstract void injectDagger();
}
