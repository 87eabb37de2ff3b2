/*
 * Abstract binding for the reader's bottom menu layout, layout_reader_menu_bottom. Static inflate
 * and bind calls create an instance for that layout. LayoutReaderMenuBottomBindingImpl implements
 * setReadModel to store the model and push its values into the menu views.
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

public abstract class LayoutReaderMenuBottomBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setReadModel and read by getReadModel and by the subclass's
   * executeBindings; it may be null.
   */
  @Bindable
  protected ReadModel mReadModel;

  protected LayoutReaderMenuBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and the subclass then shows default values: menu hidden, seek bar at zero,
   * no listeners.
   */
  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderMenuBottomBinding>inflateInternal(inflater, R.layout.layout_reader_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutReaderMenuBottomBinding>inflateInternal(inflater, R.layout.layout_reader_menu_bottom, null, false, component);
  }

  public static LayoutReaderMenuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result for a view inflated from layout_reader_menu_bottom.
    return (LayoutReaderMenuBottomBinding)bind(component, view, R.layout.layout_reader_menu_bottom);
  }
}
