/*
 * Gives typed access to the layout_book_search_list_pager_listen layout. The static inflate and
 * bind helpers build a binding from a LayoutInflater or an already inflated view. The
 * refreshLayout field exposes the SmartRefreshLayout in that layout. A BookSearchListModel and an
 * HttpModel are held as bindable variables. The getters just return those fields, and the abstract
 * setters, implemented by LayoutBookSearchListPagerListenBindingImpl, store the values and
 * schedule the view update.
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

public abstract class LayoutBookSearchListPagerListenBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BookSearchListModel mListModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * The subclass finds the SmartRefreshLayout and passes it in, so this public final field is set
   * once at construction.
   */
  protected LayoutBookSearchListPagerListenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so the RecyclerView picks up
   * the new adapter only when bindings next execute.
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
   * Uses the default DataBindingComponent. With attachToRoot false the parent lends only layout
   * parameters, and the caller must add the root view itself.
   */
  @NonNull
  public static LayoutBookSearchListPagerListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSearchListPagerListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSearchListPagerListenBinding>inflateInternal(inflater, R.layout.layout_book_search_list_pager_listen, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view has no container layout parameters
   * and is not attached.
   */
  @NonNull
  public static LayoutBookSearchListPagerListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSearchListPagerListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSearchListPagerListenBinding>inflateInternal(inflater, R.layout.layout_book_search_list_pager_listen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutBookSearchListPagerListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects which binding is built, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutBookSearchListPagerListenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBookSearchListPagerListenBinding)bind(component, view, R.layout.layout_book_search_list_pager_listen);
  }
}
