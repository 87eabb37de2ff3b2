/*
 * Declares the typed binding for the second settings page: seven theme-background radio buttons
 * exposed as public fields and a bindable ReadModel slot, with setReadModel left to a subclass.
 * Every static inflate and bind method resolves to the same layout resource. The overloads without
 * a component fill in the default binding component, and the inflate overload without a parent
 * inflates the tree unattached.
 */
package com.normerex.demo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public abstract class LayoutReaderReadSettingsPager2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReaderThemeBg1;

  @NonNull
  public final RadioButton rbReaderThemeBg2;

  @NonNull
  public final RadioButton rbReaderThemeBg3;

  @NonNull
  public final RadioButton rbReaderThemeBg4;

  @NonNull
  public final RadioButton rbReaderThemeBg5;

  @NonNull
  public final RadioButton rbReaderThemeBg6;

  @NonNull
  public final RadioButton rbReaderThemeBg7;

  @Bindable
  protected ReadModel mReadModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * seven buttons arrive already resolved from the view tree.
   */
  protected LayoutReaderReadSettingsPager2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbReaderThemeBg1, RadioButton rbReaderThemeBg2,
      RadioButton rbReaderThemeBg3, RadioButton rbReaderThemeBg4, RadioButton rbReaderThemeBg5,
      RadioButton rbReaderThemeBg6, RadioButton rbReaderThemeBg7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReaderThemeBg1 = rbReaderThemeBg1;
    this.rbReaderThemeBg2 = rbReaderThemeBg2;
    this.rbReaderThemeBg3 = rbReaderThemeBg3;
    this.rbReaderThemeBg4 = rbReaderThemeBg4;
    this.rbReaderThemeBg5 = rbReaderThemeBg5;
    this.rbReaderThemeBg6 = rbReaderThemeBg6;
    this.rbReaderThemeBg7 = rbReaderThemeBg7;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than binding at
   * once.
   */
  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    // Returns null until a model is set, or after null is set.
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderReadSettingsPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingsPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned on its own and is
    // not added to any view group.
    return ViewDataBinding.<LayoutReaderReadSettingsPager2Binding>inflateInternal(inflater, R.layout.layout_reader_read_settings_pager2, null, false, component);
  }

  @NonNull
  public static LayoutReaderReadSettingsPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingsPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as being bound.
    return ViewDataBinding.<LayoutReaderReadSettingsPager2Binding>inflateInternal(inflater, R.layout.layout_reader_read_settings_pager2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderReadSettingsPager2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingsPager2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This attaches a binding to a view already inflated from this layout; the cast relies on the
    // layout id matching this binding type.
    return (LayoutReaderReadSettingsPager2Binding)bind(component, view, R.layout.layout_reader_read_settings_pager2);
  }
}
