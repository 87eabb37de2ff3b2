/*
 * Declares the binding type for the phone-registration screen. It holds three bindable models, for
 * the title, the verification code and the registration, and offers static factories for
 * R.layout.activity_phone_register. The setters are abstract and are done in a concrete subclass,
 * while the getters return the stored fields, which may be null. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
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
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.user.VerifyCodeModel;
import com.normerex.demo.ui.user.register.PhoneRegisterModel;

@SuppressWarnings("unchecked")
public abstract class ActivityPhoneRegisterBinding extends ViewDataBinding {

  @Bindable
  protected TitleModel mTitleModel;
  @Bindable
  protected VerifyCodeModel mVerifyCodeModel;
  @Bindable
  protected PhoneRegisterModel mRegisterModel;

  /**
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps for the subclass's
   * observable fields.
   */
  protected ActivityPhoneRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  /**
   * The verify-code model is held apart from the registration model, so each one can be set or
   * replaced on its own.
   */
  public abstract void setVerifyCodeModel(@Nullable VerifyCodeModel verifyCodeModel);

  @Nullable
  public VerifyCodeModel getVerifyCodeModel() {
    return mVerifyCodeModel;
  }

  public abstract void setRegisterModel(@Nullable PhoneRegisterModel registerModel);

  @Nullable
  public PhoneRegisterModel getRegisterModel() {
    return mRegisterModel;
  }

  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityPhoneRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPhoneRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Maps an existing view tree inflated from activity_phone_register onto its binding without
    // inflating again.
    return (ActivityPhoneRegisterBinding)bind(bindingComponent, view, R.layout.activity_phone_register);
  }
}
