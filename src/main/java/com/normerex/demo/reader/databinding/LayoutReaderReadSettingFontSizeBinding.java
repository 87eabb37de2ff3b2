/*
 * Declares the binding type for layout_reader_read_setting_font_size. It holds a ReadModel for a
 * subclass to bind and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.normerex.demo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public abstract class LayoutReaderReadSettingFontSizeBinding extends ViewDataBinding {
  /**
   * Changed through the abstract setReadModel; getReadModel returns the last value set, which may
   * be null.
   */
  @Bindable
  protected ReadModel mReadModel;

  protected LayoutReaderReadSettingFontSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadModel(@Nullable ReadModel readModel);

  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderReadSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when root is given, it
    // still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderReadSettingFontSizeBinding>inflateInternal(inflater, R.layout.layout_reader_read_setting_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderReadSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<LayoutReaderReadSettingFontSizeBinding>inflateInternal(inflater, R.layout.layout_reader_read_setting_font_size, null, false, component);
  }

  public static LayoutReaderReadSettingFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderReadSettingFontSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the shared bind result to this type.
    return (LayoutReaderReadSettingFontSizeBinding)bind(component, view, R.layout.layout_reader_read_setting_font_size);
  }
}
