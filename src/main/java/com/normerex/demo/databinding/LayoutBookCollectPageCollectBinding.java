/*
 * Declares the typed binding for layout_book_collect_page_collect, which carries a
 * BookCollectModel and an HttpModel for a concrete subclass to bind. The getters hand back the
 * fields as last stored. Static inflate and bind methods either take the default component from
 * DataBindingUtil or accept one as an argument, and every path goes through ViewDataBinding with
 * this layout's id.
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
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.ui.book.collect.BookCollectModel;

/**
 * Binding for layout_book_collect_page_collect. It exposes no views, only the bindable collectModel and
 * httpModel. Both setters are abstract.
 */
public abstract class LayoutBookCollectPageCollectBinding extends ViewDataBinding {
  @Bindable
  protected BookCollectModel mCollectModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register,
   * so it can size its listener table.
   */
  protected LayoutBookCollectPageCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass setter stores the model and schedules a rebind, so the layout changes on the next
   * pass.
   */
  public abstract void setCollectModel(@Nullable BookCollectModel collectModel);

  @Nullable
  public BookCollectModel getCollectModel() {
    return mCollectModel;
  }

  /**
   * The HTTP model is held apart from the collect model, so either one can be replaced without
   * resetting the other.
   */
  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  /**
   * root may be null, in which case nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static LayoutBookCollectPageCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookCollectPageCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookCollectPageCollectBinding>inflateInternal(inflater, R.layout.layout_book_collect_page_collect, root, attachToRoot, component);
  }

  /**
   * Works like the three-argument form with no parent and attachToRoot set to false.
   */
  @NonNull
  public static LayoutBookCollectPageCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookCollectPageCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookCollectPageCollectBinding>inflateInternal(inflater, R.layout.layout_book_collect_page_collect, null, false, component);
  }

  public static LayoutBookCollectPageCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookCollectPageCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_book_collect_page_collect.
    return (LayoutBookCollectPageCollectBinding)bind(component, view, R.layout.layout_book_collect_page_collect);
  }
}
