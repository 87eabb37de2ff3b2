/*
 * Declares the typed binding for the today-hot layout: it holds the bindable page model, leaves
 * setPageModel to a subclass and offers static inflate and bind factories for that layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * ones that take it. Those call inflateInternal or the base bind with the layout id and cast the
 * result to this type.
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

public abstract class LayoutBookMallPageItemTodayHotBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPageModel; the getter returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected BookMallPageModel mPageModel;

  protected LayoutBookMallPageItemTodayHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

  @Nullable
  public BookMallPageModel getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static LayoutBookMallPageItemTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are passed through unchanged along with this layout's id.
    return ViewDataBinding.<LayoutBookMallPageItemTodayHotBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_today_hot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookMallPageItemTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<LayoutBookMallPageItemTodayHotBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_today_hot, null, false, component);
  }

  @NonNull
  public static LayoutBookMallPageItemTodayHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemTodayHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind produce the binding for this layout; the cast relies on the
    // view having been inflated from it.
    return (LayoutBookMallPageItemTodayHotBinding)bind(component, view, R.layout.layout_book_mall_page_item_today_hot);
  }
}
