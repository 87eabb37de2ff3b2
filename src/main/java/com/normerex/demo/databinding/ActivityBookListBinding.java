/*
 * Defines the activity_book_list binding with two bindable variables, a TitleModel and a
 * BookListModel. A subclass implements their setters, while the getters only return the stored
 * fields. Each static inflate and bind method ends in inflateInternal or bind with
 * R.layout.activity_book_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.book.list.BookListModel;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected BookListModel mBookListModel;

  /**
   * No views are exposed as fields here, so only the component, the root and the count of watched
   * local fields are passed on.
   */
  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setBookListModel(@Nullable BookListModel bookListModel);

  @Nullable
  public BookListModel getBookListModel() {
    return mBookListModel;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; a non-null root also
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, null, false, component);
  }

  public static ActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_book_list, cast to this type.
    return (ActivityBookListBinding)bind(component, view, R.layout.activity_book_list);
  }
}
