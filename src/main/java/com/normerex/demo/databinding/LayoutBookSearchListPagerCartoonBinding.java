/*
 * Gives typed access to the layout_book_search_list_pager_cartoon layout. The static inflate and
 * bind helpers turn a LayoutInflater or an existing view into a binding. The refreshLayout field
 * exposes the SmartRefreshLayout found in that layout. Two bindable variables, a
 * BookSearchListModel and an HttpModel, carry the data the layout reads. The getters only return
 * the stored fields, while storing a value and scheduling the view update is left to the abstract
 * setters that LayoutBookSearchListPagerCartoonBindingImpl implements.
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
import com.normerex.demo.ui.book.search.list.BookSearchListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutBookSearchListPagerCartoonBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BookSearchListModel mListModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * The subclass locates the SmartRefreshLayout and passes it in here, so the public field is
   * fixed at construction.
   */
  protected LayoutBookSearchListPagerCartoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * only when bindings next execute, not inside this call.
   */
  public abstract void setListModel(@Nullable BookSearchListModel listModel);

  @Nullable
  public BookSearchListModel getListModel() {
    return mListModel;
  }

  public abstract void setHttpModel(@Nullable HttpModel httpModel);

  @Nullable
  public HttpModel getHttpModel() {
    return mHttpModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutBookSearchListPagerCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSearchListPagerCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSearchListPagerCartoonBinding>inflateInternal(inflater, R.layout.layout_book_search_list_pager_cartoon, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutBookSearchListPagerCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSearchListPagerCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSearchListPagerCartoonBinding>inflateInternal(inflater, R.layout.layout_book_search_list_pager_cartoon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutBookSearchListPagerCartoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chosen here selects which binding is built, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutBookSearchListPagerCartoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBookSearchListPagerCartoonBinding)bind(component, view, R.layout.layout_book_search_list_pager_cartoon);
  }
}
