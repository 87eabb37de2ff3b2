/*
 * Declares the typed binding for the top-card layout: besides the bindable page model and the
 * abstract setPageModel, it exposes three image views as public final fields handed in by the
 * subclass constructor. The static inflate and bind overloads supply the layout id and, where no
 * component is given, DataBindingUtil's default component, then cast the result to this type.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;

public abstract class LayoutBookMallPageItemTopCardBinding extends ViewDataBinding {
  /**
   * Non-null and final: the subclass must pass the views it found for these ids, and they cannot
   * be replaced afterwards.
   */
  @NonNull
  public final ImageView ivBookMallPagerItemTopFree;

  @NonNull
  public final ImageView ivBookMallPagerItemTopRank;

  @NonNull
  public final ImageView ivBookMallPagerItemTopSort;

  @Bindable
  protected BookMallPageModel mPageModel;

  protected LayoutBookMallPageItemTopCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookMallPagerItemTopFree,
      ImageView ivBookMallPagerItemTopRank, ImageView ivBookMallPagerItemTopSort) {
    // _localFieldCount goes to the base class, which sizes its observable slots from it; the three
    // views are stored after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookMallPagerItemTopFree = ivBookMallPagerItemTopFree;
    this.ivBookMallPagerItemTopRank = ivBookMallPagerItemTopRank;
    this.ivBookMallPagerItemTopSort = ivBookMallPagerItemTopSort;
  }

  public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

  @Nullable
  public BookMallPageModel getPageModel() {
    // Returns whatever setPageModel last stored, or null before the first call.
    return mPageModel;
  }

  @NonNull
  public static LayoutBookMallPageItemTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged with this layout's id.
    return ViewDataBinding.<LayoutBookMallPageItemTopCardBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_top_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookMallPageItemTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutBookMallPageItemTopCardBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_top_card, null, false, component);
  }

  @NonNull
  public static LayoutBookMallPageItemTopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMallPageItemTopCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (LayoutBookMallPageItemTopCardBinding)bind(component, view, R.layout.layout_book_mall_page_item_top_card);
  }
}
