/*
 * Declares the binding for the search list wish layout. It holds a bindable wish model and leaves
 * the setter to the concrete subclass. The static inflate and bind overloads resolve the binding
 * for layout_search_list_wish through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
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
import com.normerex.demo.ui.book.search.list.model.BookWishModel;

public abstract class LayoutSearchListWishBinding extends ViewDataBinding {
  @Bindable
  protected BookWishModel mWishModel;

  /**
   * The implementation passes 2 here, one registration for each text field it observes.
   */
  protected LayoutSearchListWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind; the getter returns
   * the stored model, which may be null.
   */
  public abstract void setWishModel(@Nullable BookWishModel wishModel);

  @Nullable
  public BookWishModel getWishModel() {
    return mWishModel;
  }

  @NonNull
  public static LayoutSearchListWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchListWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchListWishBinding>inflateInternal(inflater, R.layout.layout_search_list_wish, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchListWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchListWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchListWishBinding>inflateInternal(inflater, R.layout.layout_search_list_wish, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_search_list_wish instead of inflating a new one.
   */
  public static LayoutSearchListWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchListWishBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchListWishBinding)bind(component, view, R.layout.layout_search_list_wish);
  }
}
