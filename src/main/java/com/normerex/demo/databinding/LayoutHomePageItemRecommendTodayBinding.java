/*
 * Abstract data-binding type for the recommend-today card layout. It exposes the two Banner views
 * as public final fields, holds the homePageModel variable and leaves its setter to a subclass.
 * The static inflate and bind factories all resolve
 * R.layout.layout_home_page_item_recommend_today, and the forms without a component argument pass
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
import com.normerex.demo.app.main.homepage.HomePageModel;
import com.youth.banner.Banner;

/**
 * Binding for the home page's recommend-today card; the two banners are exposed by id.
 */
public abstract class LayoutHomePageItemRecommendTodayBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for this banner; callers use it
   * directly.
   */
  @NonNull
  public final Banner bannerRecommendBottom;

  @NonNull
  public final Banner bannerRecommendTop;

  /**
   * Read by getHomePageModel; only the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  protected HomePageModel mHomePageModel;

  /**
   * The Banner arguments come bottom first, then top; swapping them at a call site would cross the
   * two fields.
   */
  protected LayoutHomePageItemRecommendTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerRecommendBottom, Banner bannerRecommendTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecommendBottom = bannerRecommendBottom;
    this.bannerRecommendTop = bannerRecommendTop;
  }

  public abstract void setHomePageModel(@Nullable HomePageModel homePageModel);

  @Nullable
  public HomePageModel getHomePageModel() {
    return mHomePageModel;
  }

  @NonNull
  public static LayoutHomePageItemRecommendTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageItemRecommendTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutHomePageItemRecommendTodayBinding>inflateInternal(inflater, R.layout.layout_home_page_item_recommend_today, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomePageItemRecommendTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageItemRecommendTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutHomePageItemRecommendTodayBinding>inflateInternal(inflater, R.layout.layout_home_page_item_recommend_today, null, false, component);
  }

  @NonNull
  public static LayoutHomePageItemRecommendTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageItemRecommendTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LayoutHomePageItemRecommendTodayBinding)bind(component, view, R.layout.layout_home_page_item_recommend_today);
  }
}
