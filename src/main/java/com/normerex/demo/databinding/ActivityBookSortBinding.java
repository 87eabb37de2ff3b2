/*
 * Declares the binding type for the book-sort layout: public tabLayout and viewPager fields set
 * once by the constructor, and a bindable BookSortModel that subclasses set through setSortModel.
 * The inflate overloads all end in inflateInternal with R.layout.activity_book_sort, and the bind
 * overloads attach to an existing view of that layout. Overloads without a component argument fill
 * in DataBindingUtil's default component.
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
import com.normerex.demo.ui.book.sort.BookSortModel;

public abstract class ActivityBookSortBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the view the subclass maps.
   */
  public final NoScrollTabLayout tabLayout;

  public final ViewPager viewPager;

  @Bindable
  protected BookSortModel mSortModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register with the base
   * class.
   */
  protected ActivityBookSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses store the model and schedule a rebind.
   */
  public abstract void setSortModel(BookSortModel sortModel);

  public BookSortModel getSortModel() {
    return mSortModel;
  }

  @NonNull
  public static ActivityBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_book_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sort layout and returns its binding, typed by the argument.
    return ViewDataBinding.<ActivityBookSortBinding>inflateInternal(inflater, R.layout.activity_book_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_book_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent.
    return ViewDataBinding.<ActivityBookSortBinding>inflateInternal(inflater, R.layout.activity_book_sort, null, false, component);
  }

  public static ActivityBookSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBookSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the result is cast to this binding type.
    return (ActivityBookSortBinding)bind(component, view, R.layout.activity_book_sort);
  }
}
