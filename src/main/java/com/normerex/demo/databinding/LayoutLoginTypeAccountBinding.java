/*
 * Abstract data-binding type for the account login layout. It holds a loginModel variable, leaves
 * setLoginModel to a subclass, and offers static inflate and bind factories that all resolve
 * R.layout.layout_login_type_account. Each factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.ui.user.login.LoginModel;

public abstract class LayoutLoginTypeAccountBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getLoginModel returns it as is, possibly null.
   */
  @Bindable
  protected LoginModel mLoginModel;

  /**
   * _localFieldCount tells the base class how many observer slots the subclass uses.
   */
  protected LayoutLoginTypeAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoginModel(@Nullable LoginModel loginModel);

  @Nullable
  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static LayoutLoginTypeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginTypeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutLoginTypeAccountBinding>inflateInternal(inflater, R.layout.layout_login_type_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginTypeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginTypeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutLoginTypeAccountBinding>inflateInternal(inflater, R.layout.layout_login_type_account, null, false, component);
  }

  @NonNull
  public static LayoutLoginTypeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginTypeAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutLoginTypeAccountBinding)bind(component, view, R.layout.layout_login_type_account);
  }
}
