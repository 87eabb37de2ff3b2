/*
 * Abstract binding for layout_edition_info_view that carries one bindable variable, an
 * EditionDialogModel, plus the usual inflate and bind factories. The setter is abstract, so the
 * subclass writes mEditionModel and schedules the rebind. getEditionModel only reads the field
 * back and returns null until a model is set.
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
import com.normerex.demo.app.main.app.model.EditionDialogModel;

/**
 * Binding for the version-update dialog.
 */
public abstract class LayoutEditionInfoViewBinding extends ViewDataBinding {
  @Bindable
  protected EditionDialogModel mEditionModel;

  /**
   * _localFieldCount is the number of observable slots the subclass needs, passed unchanged to
   * ViewDataBinding.
   */
  protected LayoutEditionInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEditionModel(@Nullable EditionDialogModel editionModel);

  @Nullable
  public EditionDialogModel getEditionModel() {
    return mEditionModel;
  }

  @NonNull
  public static LayoutEditionInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component stored in DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditionInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditionInfoViewBinding>inflateInternal(inflater, R.layout.layout_edition_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditionInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditionInfoViewBinding>inflateInternal(inflater, R.layout.layout_edition_info_view, null, false, component);
  }

  @NonNull
  public static LayoutEditionInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditionInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by this layout's id, so the view must be the root of
    // layout_edition_info_view.
    return (LayoutEditionInfoViewBinding)bind(component, view, R.layout.layout_edition_info_view);
  }
}
