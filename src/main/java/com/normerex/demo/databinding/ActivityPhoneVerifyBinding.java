/*
 * Declares the exposed parts of the phone verify binding: the next button as a public view, and
 * three bindable model slots that the subclass fills through its setters. Callers create it with
 * the static inflate and bind methods. These end in the data binding library's inflateInternal or
 * bind with R.layout.activity_phone_verify.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.user.VerifyCodeModel;
import com.normerex.demo.ui.user.password.verify.PhoneVerifyModel;

public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
  /**
   * This is the only view exposed to callers; the subclass passes it in from binding slot 1.
   */
  @NonNull
  public final Button btn;

  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected VerifyCodeModel mVerifyCodeModel;

  /**
   * Set through setBackModel; its next listener is put on btn.
   */
  @Bindable
  protected PhoneVerifyModel mBackModel;

  protected ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind. The getter below just returns
   * the last value stored.
   */
  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setVerifyCodeModel(@Nullable VerifyCodeModel verifyCodeModel);

  @Nullable
  public VerifyCodeModel getVerifyCodeModel() {
    return mVerifyCodeModel;
  }

  public abstract void setBackModel(@Nullable PhoneVerifyModel backModel);

  @Nullable
  public PhoneVerifyModel getBackModel() {
    return mBackModel;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component object is accepted here. The plain overload above passes the default
    // component.
    return ViewDataBinding.<ActivityPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the inflated view detached.
    return ViewDataBinding.<ActivityPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_phone_verify, null, false, component);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_phone_verify layout.
    return (ActivityPhoneVerifyBinding)bind(component, view, R.layout.activity_phone_verify);
  }
}
