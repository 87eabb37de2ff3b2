/*
 * Declares the binding type for the password-setting screen. It holds a title model and a
 * PasswordSetModel as bindable fields and offers static factories that inflate or bind
 * R.layout.activity_password_set. The setters are abstract, so a concrete subclass stores the
 * models and refreshes the views. The shorter inflate and bind methods pass DataBindingUtil's
 * default component on to the deprecated overloads, which take a component explicitly.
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
import com.normerex.demo.ui.user.password.set.PasswordSetModel;

@SuppressWarnings("unchecked")
public abstract class ActivityPasswordSetBinding extends ViewDataBinding {

  @Bindable
  protected TitleModel mTitleModel;
  @Bindable
  protected PasswordSetModel mSetModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which needs it to hold one observer slot per
   * observable field.
   */
  protected ActivityPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setSetModel(@Nullable PasswordSetModel setModel);

  @Nullable
  public PasswordSetModel getSetModel() {
    return mSetModel;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers never need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller has to add the returned binding's root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPasswordSetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Maps an existing view tree inflated from activity_password_set onto its binding instead of
    // inflating a new one.
    return (ActivityPasswordSetBinding)bind(bindingComponent, view, R.layout.activity_password_set);
  }
}
