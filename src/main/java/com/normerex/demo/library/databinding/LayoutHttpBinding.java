/*
 * Base binding type for the layout_http layout, holding one HttpModel variable that a subclass
 * applies to the views. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_http, the
 * non-deprecated overloads supplying DataBindingUtil.getDefaultComponent() as the component.
 */
package com.normerex.demo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.R;
import com.normerex.demo.library.model.HttpModel;

public abstract class LayoutHttpBinding extends ViewDataBinding {
  @Bindable
  protected HttpModel mHttpModel;

  protected LayoutHttpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    // Returns the model last stored by setHttpModel, or null before any is stored.
    return mHttpModel;
  }

  @NonNull
  public static LayoutHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<LayoutHttpBinding>inflateInternal(inflater, R.layout.layout_http, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no parent layout parameters.
    return ViewDataBinding.<LayoutHttpBinding>inflateInternal(inflater, R.layout.layout_http, null, false, component);
  }

  @NonNull
  public static LayoutHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHttpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_http instead of inflating a new one.
    return (LayoutHttpBinding)bind(component, view, R.layout.layout_http);
  }
}
