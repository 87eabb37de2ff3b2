/*
 * Declares the typed binding for activity_main. It holds four view fields found in the inflated
 * tree, a main model slot, and static factories that inflate the layout or bind an existing root.
 * The setter is abstract, and the getter returns the last model given, which may be null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normerex.demo.R;
import com.normerex.demo.app.main.app.MainModel;

/**
 * Binding for the main screen: the page container, the bottom navigation and the two images of the
 * book-open animation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Hidden when the main model is in edit mode and shown otherwise.
   */
  @NonNull
  public final BottomNavigationView bnvNavigation;

  /**
   * Located by id only; no binding expression writes to it, so callers animate it directly.
   */
  @NonNull
  public final ImageView ivBookContent;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ViewPager vpContainer;

  @Bindable
  protected MainModel mMainModel;

  /**
   * The subclass passes the views pre-cast in this parameter order, and swapping the two ImageView
   * arguments would silently cross cover and content.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bnvNavigation, ImageView ivBookContent, ImageView ivBookCover, ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvNavigation = bnvNavigation;
    this.ivBookContent = ivBookContent;
    this.ivBookCover = ivBookCover;
    this.vpContainer = vpContainer;
  }

  public abstract void setMainModel(@Nullable MainModel mainModel);

  @Nullable
  public MainModel getMainModel() {
    return mMainModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library builds an ActivityMainBinding for this layout id, so
    // the view should come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
