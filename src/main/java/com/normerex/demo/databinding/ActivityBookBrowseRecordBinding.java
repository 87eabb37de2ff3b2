/*
 * Declares the typed binding for the browse-record layout. It holds the title, record and HTTP
 * models as bindable fields and offers static factories that either inflate
 * R.layout.activity_book_browse_record or bind a view tree that already exists. The setters are
 * abstract, so the subclass decides how a new model reaches the views. The getters here only
 * return the value that subclass last stored.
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
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.model.TitleModel;
import com.normerex.demo.ui.book.record.BrowseRecordModel;

public abstract class ActivityBookBrowseRecordBinding extends ViewDataBinding {
  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected BrowseRecordModel mRecordModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityBookBrowseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class stores the value in mTitleModel, so getTitleModel returns whatever was
   * passed last, including null.
   */
  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setRecordModel(@Nullable BrowseRecordModel recordModel);

  @Nullable
  public BrowseRecordModel getRecordModel() {
    return mRecordModel;
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  @NonNull
  public static ActivityBookBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id fixes which XML is inflated, while root and
    // attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityBookBrowseRecordBinding>inflateInternal(inflater, R.layout.activity_book_browse_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookBrowseRecordBinding>inflateInternal(inflater, R.layout.activity_book_browse_record, null, false, component);
  }

  public static ActivityBookBrowseRecordBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookBrowseRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing a component explicitly is marked deprecated; the one-argument bind supplies
    // DataBindingUtil.getDefaultComponent() instead.
    return (ActivityBookBrowseRecordBinding)bind(component, view, R.layout.activity_book_browse_record);
  }
}
