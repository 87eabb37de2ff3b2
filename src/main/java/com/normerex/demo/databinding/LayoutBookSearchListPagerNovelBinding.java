/*
 * Gives typed access to the layout_book_search_list_pager_novel layout. The static inflate and
 * bind helpers create a binding from a LayoutInflater or from a view inflated earlier. The
 * refreshLayout field exposes the SmartRefreshLayout in the layout. A BookSearchListModel and an
 * HttpModel are kept as bindable variables. The getters only return those fields, and the abstract
 * setters in LayoutBookSearchListPagerNovelBindingImpl store values and schedule the view update.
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

public abstract class LayoutBookSearchListPagerNovelBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BookSearchListModel mListModel;

  @Bindable
  protected HttpModel mHttpModel;

  /**
   * The subclass finds the SmartRefreshLayout and hands it in, so the public final field is fixed
   * at construction.
   */
  protected LayoutBookSearchListPagerNovelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so the novel adapter reaches
   * the RecyclerView only when bindings next execute.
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
   * Uses the default DataBindingComponent. When attachToRoot is false the parent supplies only
   * layout parameters, and the caller attaches the root view.
   */
  @NonNull
  public static LayoutBookSearchListPagerNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSearchListPagerNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSearchListPagerNovelBinding>inflateInternal(inflater, R.layout.layout_book_search_list_pager_novel, root, attachToRoot, component);
  }

  /**
   * A null parent and false are passed, so the root view has no container layout parameters and is
   * not attached.
   */
  @NonNull
  public static LayoutBookSearchListPagerNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookSearchListPagerNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookSearchListPagerNovelBinding>inflateInternal(inflater, R.layout.layout_book_search_list_pager_novel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutBookSearchListPagerNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id here selects which binding is built, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutBookSearchListPagerNovelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBookSearchListPagerNovelBinding)bind(component, view, R.layout.layout_book_search_list_pager_novel);
  }
}
