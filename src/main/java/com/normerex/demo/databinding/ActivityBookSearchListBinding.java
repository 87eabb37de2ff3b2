/*
 * Declares the binding type for the search-results list layout: two public view fields fixed at
 * construction and a bindable BookSearchListModel that subclasses set through setListModel. Every
 * inflate overload funnels into inflateInternal with R.layout.activity_book_search_list, and each
 * bind overload attaches to an existing view of that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.normerex.demo.R;
import com.normerex.demo.library.view.NoScrollTabLayout;
import com.normerex.demo.ui.book.search.list.BookSearchListModel;

public abstract class ActivityBookSearchListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved; never reassigned.
   */
  public final NoScrollTabLayout tabLayout;

  public final ViewPager viewPager;

  @Bindable
  protected BookSearchListModel mListModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityBookSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setListModel(BookSearchListModel listModel);

  public BookSearchListModel getListModel() {
    return mListModel;
  }

  @NonNull
  public static ActivityBookSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_book_search_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout and returns its binding, cast to this type by the
    // type argument.
    return ViewDataBinding.<ActivityBookSearchListBinding>inflateInternal(inflater, R.layout.activity_book_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_book_search_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityBookSearchListBinding>inflateInternal(inflater, R.layout.activity_book_search_list, null, false, component);
  }

  public static ActivityBookSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBookSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this type because the layout id is fixed to the list layout.
    return (ActivityBookSearchListBinding)bind(component, view, R.layout.activity_book_search_list);
  }
}
