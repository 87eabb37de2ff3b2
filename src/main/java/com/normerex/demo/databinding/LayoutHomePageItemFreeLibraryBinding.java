/*
 * Abstract data-binding type for the free-library card layout. It holds the libraryModel variable,
 * leaves setLibraryModel to a subclass, and offers static inflate and bind factories that all
 * resolve R.layout.layout_home_page_item_free_library. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import com.normerex.demo.app.main.homepage.model.HomePageFreeLibraryModel;

/**
 * Binding for one free-library card of the home page.
 */
public abstract class LayoutHomePageItemFreeLibraryBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; getLibraryModel returns it as is, possibly null, without any
   * rebind.
   */
  @Bindable
  protected HomePageFreeLibraryModel mLibraryModel;

  /**
   * _localFieldCount tells the base class how many observer slots the subclass uses.
   */
  protected LayoutHomePageItemFreeLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLibraryModel(@Nullable HomePageFreeLibraryModel libraryModel);

  @Nullable
  public HomePageFreeLibraryModel getLibraryModel() {
    return mLibraryModel;
  }

  @NonNull
  public static LayoutHomePageItemFreeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageItemFreeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<LayoutHomePageItemFreeLibraryBinding>inflateInternal(inflater, R.layout.layout_home_page_item_free_library, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePageItemFreeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageItemFreeLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutHomePageItemFreeLibraryBinding>inflateInternal(inflater, R.layout.layout_home_page_item_free_library, null, false, component);
  }

  @NonNull
  public static LayoutHomePageItemFreeLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageItemFreeLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutHomePageItemFreeLibraryBinding)bind(component, view, R.layout.layout_home_page_item_free_library);
  }
}
