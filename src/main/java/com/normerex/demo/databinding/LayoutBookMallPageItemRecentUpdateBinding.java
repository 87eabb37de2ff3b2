/*
 * Declares the binding type for the book mall recent-update layout. It stores the bindable page
 * model and provides static factories that inflate that layout or bind a view already inflated
 * from it. Every factory routes to a call keyed by
 * R.layout.layout_book_mall_page_item_recent_update. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass implements setPageModel and
 * marks what must be redrawn.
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
 * Binding for the recent-update section included in the book mall pages.
 */
public abstract class LayoutBookMallPageItemRecentUpdateBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setPageModel. A null model leaves the title font and adapter null
   * on the next pass.
   */
  @Bindable
  protected BookMallPageModel mPageModel;

  /**
   * _localFieldCount sets how many observables the subclass can watch at once.
   */
  protected LayoutBookMallPageItemRecentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and schedule a rebind, because executeBindings reads this
   * field.
   */
  public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

  @Nullable
  public BookMallPageModel getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static LayoutBookMallPageItemRecentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemRecentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. It is only added to when attachToRoot is true.
    return ViewDataBinding.<LayoutBookMallPageItemRecentUpdateBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_recent_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookMallPageItemRecentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemRecentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<LayoutBookMallPageItemRecentUpdateBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_recent_update, null, false, component);
  }

  @NonNull
  public static LayoutBookMallPageItemRecentUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemRecentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root, or the cast to this binding type fails.
    return (LayoutBookMallPageItemRecentUpdateBinding)bind(component, view, R.layout.layout_book_mall_page_item_recent_update);
  }
}
