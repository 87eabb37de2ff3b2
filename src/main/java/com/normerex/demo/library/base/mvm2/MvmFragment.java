/*
 * Fragment base whose view model is injected: pageLayout inflates the binding without attaching
 * it, calls initialize for injection, then gives the view model this fragment.
 */
package com.normerex.demo.library.base.mvm2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.base.BaseFragment;

import javax.inject.Inject;

/**
 * Mvm框架模式的Fragment基类
 * ViewModel通过Dagger2注入
 *
 * @param <B> ViewDataBinding
 * @param <P> ViewModel
 */
public abstract class MvmFragment<B extends ViewDataBinding, P extends MvmViewModel>
        extends BaseFragment implements MvmView {

    protected B mBinding;

    @Inject
    protected P mViewModel;

    @Override
    protected View pageLayout(LayoutInflater inflater, int layoutId, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);

        // initialize is expected to fill mViewModel; setupView on the next line is skipped when
        // the field stays null.
        initialize();
        if (mViewModel != null) mViewModel.setupView(this);
        return mBinding.getRoot();
    }

    /**
     * 在绑定View之前调用，用于注入viewModel
     */
    protected abstract void initialize();
}
