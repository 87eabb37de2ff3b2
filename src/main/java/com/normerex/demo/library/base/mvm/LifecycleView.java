/*
 * Lets a page register, drop or clear the view models that receive its lifecycle calls.
 */
package com.normerex.demo.library.base.mvm;

public interface LifecycleView {

	void bindLifecycle(MvmViewModel viewModel);

	void unBindLifecycle(MvmViewModel viewModel);

	void clearLifecycle();
}
