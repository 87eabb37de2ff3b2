/*
 * Fragment base that inflates its layout through data binding and registers the view model from
 * getViewModel, so that onPause and onDestroy reach it. If pageLayout runs again while a view
 * model is held, that view model is destroyed and unregistered before a new one is taken.
 */
package com.normerex.demo.library.base.mvm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Mvm框架模式的Fragment基类
 *
 * @param <B> ViewDataBinding
 * @param <P> ViewModel
 */
public abstract class MvmFragment<B extends ViewDataBinding, P extends MvmViewModel>
		extends BaseFragment implements MvmView, LifecycleView {

	protected B mBinding;

	protected P mViewModel;
	private List<MvmViewModel> mViewModels = new ArrayList<>();

	@Override
	protected View pageLayout(LayoutInflater inflater, int layoutId, ViewGroup container) {
		// attachToParent is false: the root is returned to the caller instead of being added to
		// container here.
		mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);

		// Without this step a rebuilt view would leave the old view model registered, still
		// receiving pauses and a further destroy when the fragment is destroyed.
		if (mViewModel != null) {
			mViewModel.onDestroy();
			unBindLifecycle(mViewModel);
		}
		mViewModel = getViewModel();
		if (mViewModel != null) bindLifecycle(mViewModel);
		return mBinding.getRoot();
	}

	@Override
	public void onPause() {
		for (MvmViewModel viewModel : mViewModels) viewModel.onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		for (MvmViewModel viewModel : mViewModels) viewModel.onDestroy();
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
