/*
 * Declares typed access to the activity_reader layout: a final DrawerLayout field and a bindable
 * ReaderModel slot that a subclass fills through the abstract setter. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_reader, and
 * the short forms pass DataBindingUtil's default component.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;

/**
 * Typed access to the activity_reader layout. Only the drawer root is a public field; the
 * containers for the reader, menus and catalog are held and filled by ActivityReaderBindingImpl.
 */
public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlDrawer;

  /**
   * Protected so the concrete subclass's setter can store the model; getReaderModel returns
   * whatever was last stored, or null before any set.
   */
  @Bindable
  protected ReaderModel mReaderModel;

  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlDrawer) {
    // _localFieldCount tells the base class how many observable slots the subclass may register
    // for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.dlDrawer = dlDrawer;
  }

  public abstract void setReaderModel(@Nullable ReaderModel readerModel);

  @Nullable
  public ReaderModel getReaderModel() {
    return mReaderModel;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_reader layout.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
