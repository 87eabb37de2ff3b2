/*
 * Activity base that inflates its layout through data binding, takes the view model returned by
 * getViewModel and forwards onPause and onDestroy to every registered view model. Subclasses
 * override getViewModel; the default returns null, and then no view model is registered.
 */
package com.normerex.demo.library.base.mvm;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Mvm框架模式的Activity基类
 *
 * @param <B> ViewDataBinding
 * @param <P> ViewModel
 */
public abstract class MvmActivity<B extends ViewDataBinding, P extends MvmViewModel>
		extends BaseActivity implements MvmView, LifecycleView {

	protected B mBinding;

	protected P mViewModel;
	/**
	 * View models that receive the forwarded lifecycle calls; add does not check for duplicates,
	 * so a view model bound twice is notified twice.
	 */
	private List<MvmViewModel> mViewModels = new ArrayList<>();

	@Override
	protected void pageLayout() {
		mBinding = DataBindingUtil.setContentView(this, layoutID());

		mViewModel = getViewModel();
		if (mViewModel != null) bindLifecycle(mViewModel);

		/** 设置状态栏透明，并同时设置字体颜色为黑色 */
		StatusBarUtil.transparencyBar(this);
		StatusBarUtil.setLightStatusBar(this, true);
	}

	@Override
	protected void onPause() {
		for (MvmViewModel viewModel : mViewModels) viewModel.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		for (MvmViewModel viewModel : mViewModels) viewModel.onDestroy();
		// Cleared after the loop, so destroyed view models are neither kept alive by the activity
		// nor notified again.
		mViewModels.clear();
		super.onDestroy();
	}

	@Override
	public void bindLifecycle(MvmViewModel viewModel) {
		mViewModels.add(viewModel);
	}

	@Override
	public void unBindLifecycle(MvmViewModel viewModel) {
		mViewModels.remove(viewModel);
	}

	@Override
	public void clearLifecycle() {
		mViewModels.clear();
	}

	protected P getViewModel() {
		return null;
	}
}
