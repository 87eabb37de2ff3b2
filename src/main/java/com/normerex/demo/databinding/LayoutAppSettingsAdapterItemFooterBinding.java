/*
 * Declares the typed binding for the layout_app_settings_adapter_item_footer layout: no view
 * fields, only a bindable AppSettingsModel whose setter a subclass supplies. The static inflate
 * and bind overloads resolve that layout through ViewDataBinding, the short forms using
 * DataBindingUtil's default component.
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
import com.normerex.demo.ui.settings.AppSettingsModel;

public abstract class LayoutAppSettingsAdapterItemFooterBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it; getSettingsModel returns the last stored value,
   * or null before any set.
   */
  @Bindable
  protected AppSettingsModel mSettingsModel;

  protected LayoutAppSettingsAdapterItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsModel(@Nullable AppSettingsModel settingsModel);

  @Nullable
  public AppSettingsModel getSettingsModel() {
    return mSettingsModel;
  }

  @NonNull
  public static LayoutAppSettingsAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppSettingsAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutAppSettingsAdapterItemFooterBinding>inflateInternal(inflater, R.layout.layout_app_settings_adapter_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppSettingsAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppSettingsAdapterItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<LayoutAppSettingsAdapterItemFooterBinding>inflateInternal(inflater, R.layout.layout_app_settings_adapter_item_footer, null, false, component);
  }

  @NonNull
  public static LayoutAppSettingsAdapterItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppSettingsAdapterItemFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated footer layout.
    return (LayoutAppSettingsAdapterItemFooterBinding)bind(component, view, R.layout.layout_app_settings_adapter_item_footer);
  }
}
