/*
 * Declares the binding type for the book mall hot-sort layout. It holds the bindable page model
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a call keyed by R.layout.layout_book_mall_page_item_hot_sort. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * must supply setPageModel.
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
import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;

/**
 * Binding for the hot-sort section included in the book mall pages.
 */
public abstract class LayoutBookMallPageItemHotSortBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPageModel, which also schedules a rebind. It may be null, and the
   * views then fall back to empty values.
   */
  @Bindable
  protected BookMallPageModel mPageModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches through updateRegistration.
   */
  protected LayoutBookMallPageItemHotSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

  @Nullable
  public BookMallPageModel getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static LayoutBookMallPageItemHotSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemHotSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the inflated view is not added
    // to it.
    return ViewDataBinding.<LayoutBookMallPageItemHotSortBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_hot_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookMallPageItemHotSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemHotSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<LayoutBookMallPageItemHotSortBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_hot_sort, null, false, component);
  }

  @NonNull
  public static LayoutBookMallPageItemHotSortBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemHotSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast and the lookup by layout id fail.
    return (LayoutBookMallPageItemHotSortBinding)bind(component, view, R.layout.layout_book_mall_page_item_hot_sort);
  }
}
