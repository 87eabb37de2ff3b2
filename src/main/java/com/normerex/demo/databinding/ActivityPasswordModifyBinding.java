/*
 * Declares the typed binding for activity_password_modify, which has a bindable title model, a
 * password-modify model and no public views. Getters return the values a subclass setter last
 * stored. The static inflate and bind overloads either add DataBindingUtil.getDefaultComponent()
 * or pass R.layout.activity_password_modify straight to ViewDataBinding.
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
import com.normerex.demo.ui.user.password.modify.PasswordModifyModel;

/**
 * Abstract binding for R.layout.activity_password_modify. The Impl subclass holds the views and the
 * dirty-flag logic. Both models stay null until they are set.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPasswordModifyBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected PasswordModifyModel mModifyModel;

  /**
   * No views are passed up, because this layout exposes none to callers; _localFieldCount sets how
   * many observable fields the subclass may watch.
   */
  protected ActivityPasswordModifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  /**
   * A new model takes effect on the next binding pass, not during this call.
   */
  public abstract void setModifyModel(@Nullable PasswordModifyModel modifyModel);

  @Nullable
  public PasswordModifyModel getModifyModel() {
    return mModifyModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is left unattached.
   */
  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordModifyBinding>inflateInternal(inflater, R.layout.activity_password_modify, root, attachToRoot, component);
  }

  /**
   * The inflated tree has no parent, so the caller adds binding.getRoot() to a parent or window
   * itself.
   */
  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordModifyBinding>inflateInternal(inflater, R.layout.activity_password_modify, null, false, component);
  }

  /**
   * Uses the default component, so this call behaves the same as one made through DataBindingUtil.
   */
  @NonNull
  public static ActivityPasswordModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_password_modify layout for this cast to hold.
    return (ActivityPasswordModifyBinding)bind(component, view, R.layout.activity_password_modify);
  }
}
