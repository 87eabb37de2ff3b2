/*
 * Defines what callers see of the activity_book_group binding: two image views and a bindable
 * BookGroupModel, with setGroupModel left to a subclass that pushes the model into the views. Each
 * static factory ends in inflateInternal or bind with R.layout.activity_book_group. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and then call the
 * overload that takes one.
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
import com.normerex.demo.ui.book.group.BookGroupModel;

public abstract class ActivityBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookContent;

  @NonNull
  public final ImageView ivBookCover;

  @Bindable
  protected BookGroupModel mGroupModel;

  /**
   * Receives the two image views the subclass has already located, and hands the component, root
   * view and count of watched local fields to ViewDataBinding.
   */
  protected ActivityBookGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookContent, ImageView ivBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookContent = ivBookContent;
    this.ivBookCover = ivBookCover;
  }

  /**
   * The implementation in this package stores the model in mGroupModel and requests a rebind;
   * getGroupModel only reads that field back.
   */
  public abstract void setGroupModel(@Nullable BookGroupModel groupModel);

  @Nullable
  public BookGroupModel getGroupModel() {
    return mGroupModel;
  }

  @NonNull
  public static ActivityBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookGroupBinding>inflateInternal(inflater, R.layout.activity_book_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityBookGroupBinding>inflateInternal(inflater, R.layout.activity_book_group, null, false, component);
  }

  public static ActivityBookGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_book_group, cast to this type.
    return (ActivityBookGroupBinding)bind(component, view, R.layout.activity_book_group);
  }
}
