/*
 * Declares the typed binding for activity_listen_book_down: the public tvSelectedRange view, plus
 * a title model and a download model that a concrete subclass binds to the views. The getters
 * return whatever the subclass setters last stored, or null before any set. Each static inflate
 * and bind overload does one of two things: it forwards with
 * DataBindingUtil.getDefaultComponent(), or it hands the layout id to ViewDataBinding, which
 * builds the concrete binding for this layout.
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
import com.normerex.demo.ui.download.listen.ListenBookDownModel;

public abstract class ActivityListenBookDownBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from its mapped views, so it is set for the whole life of
   * the binding.
   */
  @NonNull
  public final TextView tvSelectedRange;

  @Bindable
  protected TitleModel mTitleModel;

  @Bindable
  protected ListenBookDownModel mDownModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the base class sizes
   * its table of field listeners from it.
   */
  protected ActivityListenBookDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectedRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedRange = tvSelectedRange;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setTitleModel(@Nullable TitleModel titleModel);

  @Nullable
  public TitleModel getTitleModel() {
    return mTitleModel;
  }

  public abstract void setDownModel(@Nullable ListenBookDownModel downModel);

  @Nullable
  public ListenBookDownModel getDownModel() {
    return mDownModel;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: true adds the inflated tree to root, and false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityListenBookDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenBookDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload inflates R.layout.activity_listen_book_down, so the binding always matches
    // this layout.
    return ViewDataBinding.<ActivityListenBookDownBinding>inflateInternal(inflater, R.layout.activity_listen_book_down, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityListenBookDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenBookDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListenBookDownBinding>inflateInternal(inflater, R.layout.activity_listen_book_down, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of this layout.
   */
  @NonNull
  public static ActivityListenBookDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenBookDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListenBookDownBinding)bind(component, view, R.layout.activity_listen_book_down);
  }
}
