/*
 * Declares the user center page's typed binding: final fields for the AppBarLayout and the
 * SmartRefreshLayout, plus bindable TitleModel and UserCenterModel slots whose setters a subclass
 * supplies. The static inflate and bind overloads resolve R.layout.fragment_user_center through
 * ViewDataBinding, the short forms using DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.normerex.demo.R;
import com.normerex.demo.app.main.usercenter.UserCenterModel;
import com.normerex.demo.library.model.TitleModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the user center page. The header is an included layout that gets both variables.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both models are protected so the concrete setters can store them; each getter returns the last
   * stored value, or null before a set.
   */
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected UserCenterModel mUserModel;

  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, SmartRefreshLayout refreshLayout) {
    // Views arrive already resolved and go into final fields, so they stay the same for the
    // binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setUserModel(@Nullable UserCenterModel userModel);

  @Nullable
  public UserCenterModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params and
    // leaves adding the view to the caller.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, layout_ attributes on the layout's root element have nothing to resolve
    // against.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_user_center layout.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
