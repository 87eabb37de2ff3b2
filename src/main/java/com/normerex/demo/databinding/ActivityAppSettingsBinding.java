/*
 * Typed handle for the activity_app_settings layout, holding a title model and a settings model
 * and offering inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_app_settings, and the non-deprecated
 * overloads supply DataBindingUtil's default component. The setters are abstract, so the concrete
 * subclass decides how a new model reaches the views.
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
import com.normerex.demo.ui.settings.AppSettingsModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAppSettingsBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  /**
   * Holds the settings model last passed to setSettingsModel; getSettingsModel returns it
   * unchanged.
   */
  @Bindable
  protected AppSettingsModel mSettingsModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the settings
   * implementation passes zero.
   */
  protected ActivityAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setSettingsModel(@Nullable AppSettingsModel settingsModel);

  @Nullable
  public AppSettingsModel getSettingsModel() {
    return mSettingsModel;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent.
    return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, component);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_app_settings and casts the result to this
    // type.
    return (ActivityAppSettingsBinding)bind(component, view, R.layout.activity_app_settings);
  }
}
