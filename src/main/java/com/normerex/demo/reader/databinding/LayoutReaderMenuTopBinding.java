/*
 * Declares the binding type for layout_reader_menu_top. It holds the bound ReadModel and offers
 * static inflate and bind factories that pass this layout id to ViewDataBinding, using the default
 * binding component unless one is given. Subclasses implement setReadModel and perform the actual
 * view updates.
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

public abstract class LayoutReaderMenuTopBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setReadModel; getReadModel returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected ReadModel mReadModel;

  /**
   * The local field count is the number of observable slots that the subclass registers.
   */
  protected LayoutReaderMenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadModel(@Nullable ReadModel readModel);

  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderMenuTopBinding>inflateInternal(inflater, R.layout.layout_reader_menu_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderMenuTopBinding>inflateInternal(inflater, R.layout.layout_reader_menu_top, null, false, component);
  }

  public static LayoutReaderMenuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderMenuTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of layout_reader_menu_top and casts the shared bind result to this
    // type.
    return (LayoutReaderMenuTopBinding)bind(component, view, R.layout.layout_reader_menu_top);
  }
}
