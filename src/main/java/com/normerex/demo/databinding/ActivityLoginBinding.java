/*
 * Declares the typed binding for the activity_login layout. It exposes the tab strip and pager as
 * fields, holds the title and login models, and offers static factories that either inflate the
 * layout or bind an already inflated root. The setters are abstract, so a concrete subclass
 * decides how a new model reaches the views. The getters only return whatever was last set, which
 * may be null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.R;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.user.login.LoginModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlLoginTypeTab;

  /**
   * The pager's adapter is replaced from the login model on every rebind that involves that model.
   */
  @NonNull
  public final ViewPager vpLoginTypePager;

  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected LoginModel mLoginModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the views arrive
   * already located in the inflated tree.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlLoginTypeTab, ViewPager vpLoginTypePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlLoginTypeTab = tlLoginTypeTab;
    this.vpLoginTypePager = vpLoginTypePager;
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setLoginModel(@Nullable LoginModel loginModel);

  @Nullable
  public LoginModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and LayoutInflater then
    // ignores the root's own layout params from XML.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this root, so the view should be
    // the root of an activity_login inflation.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
