/*
 * Contract shared by BaseActivity and BaseFragment for reaching the host activity, binding Rx
 * lifecycles and showing or hiding loading dialogs.
 */
package com.normerex.demo.library.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseView {

    BaseActivity activity();

    <T> LifecycleTransformer<T> bindToLifecycle();

    void showLoadingDialog();

    void showLoadingDialog(String msg, boolean cancel);

    void dismissLoadingDialog();
}
