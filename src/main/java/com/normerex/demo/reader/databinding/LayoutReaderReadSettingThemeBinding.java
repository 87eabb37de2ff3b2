/*
 * Declares the typed binding for the reading-theme settings layout. It exposes four background
 * radio buttons and the ReadModel variable that the concrete subclass binds. Its inflate and bind
 * helpers all target that one layout resource and differ only in parent handling and in which
 * binding component they pass.
 */
package com.normerex.demo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public abstract class LayoutReaderReadSettingThemeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReaderThemeBg1;

  @NonNull
  public final RadioButton rbReaderThemeBg2;

  @NonNull
  public final RadioButton rbReaderThemeBg3;

  @NonNull
  public final RadioButton rbReaderThemeBg4;

  /**
   * Holds the model returned by getReadModel; the subclass setter writes it and announces the
   * readModel property.
   */
  @Bindable
  protected ReadModel mReadModel;

  /**
   * Only stores the radio buttons looked up by the subclass and passes the count of observed
   * fields to the base class.
   */
  protected LayoutReaderReadSettingThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbReaderThemeBg1, RadioButton rbReaderThemeBg2,
      RadioButton rbReaderThemeBg3, RadioButton rbReaderThemeBg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReaderThemeBg1 = rbReaderThemeBg1;
    this.rbReaderThemeBg2 = rbReaderThemeBg2;
    this.rbReaderThemeBg3 = rbReaderThemeBg3;
    this.rbReaderThemeBg4 = rbReaderThemeBg4;
  }

  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderReadSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderReadSettingThemeBinding>inflateInternal(inflater, R.layout.layout_reader_read_setting_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderReadSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as the attached variant, inflated with no parent and an explicit
    // component.
    return ViewDataBinding.<LayoutReaderReadSettingThemeBinding>inflateInternal(inflater, R.layout.layout_reader_read_setting_theme, null, false, component);
  }

  public static LayoutReaderReadSettingThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderReadSettingThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutReaderReadSettingThemeBinding)bind(component, view, R.layout.layout_reader_read_setting_theme);
  }
}
