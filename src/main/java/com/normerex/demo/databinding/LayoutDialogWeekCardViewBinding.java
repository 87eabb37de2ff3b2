/*
 * Abstract binding for the week card dialog layout, holding the close ImageView and the WebView as
 * final public fields. Its static factories either inflate layout_dialog_week_card_view or bind an
 * existing view. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, which hand the layout id to ViewDataBinding to build the binding.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binding for the week card dialog: a web view and its close button, both found by id.
 */
public abstract class LayoutDialogWeekCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeekCardClose;

  @NonNull
  public final WebView weekCardContent;

  /**
   * Subclasses pass in the two views already found in the inflated tree, and the final fields keep
   * them for the binding's lifetime.
   */
  protected LayoutDialogWeekCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivWeekCardClose, WebView weekCardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeekCardClose = ivWeekCardClose;
    this.weekCardContent = weekCardContent;
  }

  @NonNull
  public static LayoutDialogWeekCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWeekCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWeekCardViewBinding>inflateInternal(inflater, R.layout.layout_dialog_week_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogWeekCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWeekCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutDialogWeekCardViewBinding>inflateInternal(inflater, R.layout.layout_dialog_week_card_view, null, false, component);
  }

  @NonNull
  public static LayoutDialogWeekCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWeekCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view passed in must be the root of
    // layout_dialog_week_card_view.
    return (LayoutDialogWeekCardViewBinding)bind(component, view, R.layout.layout_dialog_week_card_view);
  }
}
