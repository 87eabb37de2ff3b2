/*
 * Defines the activity_book_novel_download binding. It exposes the text view tvSelectedRange and
 * stores two bindable variables, a TitleModel and a BookNovelDownModel. A subclass implements
 * their setters, while the getters only return the stored fields. Each inflate and bind factory
 * ends in inflateInternal or bind with R.layout.activity_book_novel_download. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.download.novel.BookNovelDownModel;

public abstract class ActivityBookNovelDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectedRange;

  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected BookNovelDownModel mDownModel;

  /**
   * Takes the selected-range text view already found in the inflated layout and passes the
   * component, root and count of watched local fields to ViewDataBinding.
   */
  protected ActivityBookNovelDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectedRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedRange = tvSelectedRange;
  }

  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setDownModel(@Nullable BookNovelDownModel downModel);

  @Nullable
  public BookNovelDownModel getDownModel() {
    return mDownModel;
  }

  @NonNull
  public static ActivityBookNovelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNovelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; a non-null root also
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityBookNovelDownloadBinding>inflateInternal(inflater, R.layout.activity_book_novel_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookNovelDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNovelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBookNovelDownloadBinding>inflateInternal(inflater, R.layout.activity_book_novel_download, null, false, component);
  }

  public static ActivityBookNovelDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookNovelDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from activity_book_novel_download, cast to this
    // type.
    return (ActivityBookNovelDownloadBinding)bind(component, view, R.layout.activity_book_novel_download);
  }
}
