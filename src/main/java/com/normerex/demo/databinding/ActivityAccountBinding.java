/*
 * Typed handle for the activity_account layout, holding a title model and an account model and
 * offering inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_account, and the non-deprecated ones fill
 * in DataBindingUtil's default component. The setters are abstract, so how a new model reaches the
 * views is up to the concrete subclass.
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
import com.normerex.demo.app.model.AccountModel;
import com.normerex.demo.library.model.TitleModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  /**
   * Holds the account model last passed to setAccountModel; getAccountModel returns it unchanged.
   */
  @Bindable
  protected AccountModel mAccountModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the account
   * implementation passes zero.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setAccountModel(@Nullable AccountModel accountModel);

  @Nullable
  public AccountModel getAccountModel() {
    return mAccountModel;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_account and casts the result to this type.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
