/*
 * Declares the binding type for the activity_book_search_hot layout. It exposes the history-search
 * title row, two RecyclerViews and the clear TextView, plus one bindable BookSearchHotModel whose
 * setter a concrete subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_book_search_hot. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.search.hot.BookSearchHotModel;

public abstract class ActivityBookSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootBookSearchHistorySearchTitle;

  @NonNull
  public final RecyclerView rvBookSearchGuessYouLikeAdapter;

  @NonNull
  public final RecyclerView rvBookSearchHistorySearchAdapter;

  @NonNull
  public final TextView tvBookSearchHistorySearchClear;

  /**
   * getHotModel returns whatever the subclass setter last stored here, or null before any set.
   */
  @Bindable
  protected BookSearchHotModel mHotModel;

  /**
   * The four views arrive already located by the subclass's view mapping, and this constructor
   * only stores them.
   */
  protected ActivityBookSearchHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootBookSearchHistorySearchTitle,
      RecyclerView rvBookSearchGuessYouLikeAdapter, RecyclerView rvBookSearchHistorySearchAdapter,
      TextView tvBookSearchHistorySearchClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootBookSearchHistorySearchTitle = rootBookSearchHistorySearchTitle;
    this.rvBookSearchGuessYouLikeAdapter = rvBookSearchGuessYouLikeAdapter;
    this.rvBookSearchHistorySearchAdapter = rvBookSearchHistorySearchAdapter;
    this.tvBookSearchHistorySearchClear = tvBookSearchHistorySearchClear;
  }

  public abstract void setHotModel(@Nullable BookSearchHotModel hotModel);

  @Nullable
  public BookSearchHotModel getHotModel() {
    return mHotModel;
  }

  @NonNull
  public static ActivityBookSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflation itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookSearchHotBinding>inflateInternal(inflater, R.layout.activity_book_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityBookSearchHotBinding>inflateInternal(inflater, R.layout.activity_book_search_hot, null, false, component);
  }

  @NonNull
  public static ActivityBookSearchHotBinding bind(@NonNull View view) {
    // Binds an existing view inflated from activity_book_search_hot, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookSearchHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the returned binding matches activity_book_search_hot before
    // the cast.
    return (ActivityBookSearchHotBinding)bind(component, view, R.layout.activity_book_search_hot);
  }
}
