/*
 * Lifecycle callbacks that a page forwards to each registered view model.
 */
package com.normerex.demo.library.base.mvm;

public interface LifecycleViewModel {

	void onPause();

	void onDestroy();
}
