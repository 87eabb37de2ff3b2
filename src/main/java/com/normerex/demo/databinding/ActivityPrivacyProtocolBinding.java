/*
 * Gives typed access to the privacy protocol layout's web page and its two text answers, each
 * found by id rather than bound to a model. The static inflate and bind methods create it from
 * R.layout.activity_privacy_protocol through the data binding library. The subclass maps the views
 * and passes them to the constructor.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Binding for the privacy protocol screen: the page and its two answers, all found by id.
 */
public abstract class ActivityPrivacyProtocolBinding extends ViewDataBinding {
  /**
   * These public final views are set once in the constructor. There are no bindable variables, so
   * any listeners or content come from outside this binding.
   */
  @NonNull
  public final TextView tvPrivacyProtocolNo;

  @NonNull
  public final TextView tvPrivacyProtocolYes;

  @NonNull
  public final AdvancedWebView webview;

  protected ActivityPrivacyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrivacyProtocolNo, TextView tvPrivacyProtocolYes, AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyProtocolNo = tvPrivacyProtocolNo;
    this.tvPrivacyProtocolYes = tvPrivacyProtocolYes;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The plain overload supplies DataBindingUtil's default component.
    return ViewDataBinding.<ActivityPrivacyProtocolBinding>inflateInternal(inflater, R.layout.activity_privacy_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the inflated view detached, because the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPrivacyProtocolBinding>inflateInternal(inflater, R.layout.activity_privacy_protocol, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an activity_privacy_protocol layout; otherwise the cast
    // does not hold.
    return (ActivityPrivacyProtocolBinding)bind(component, view, R.layout.activity_privacy_protocol);
  }
}
