/*
 * Declares the typed binding for layout_book_collect_page_want_read and its inflate and bind
 * factories. The layout's views are driven by a single BookCollectModel variable, and the concrete
 * subclass supplies the setter that also schedules a rebind.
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
import com.normerex.demo.ui.book.collect.BookCollectModel;

/**
 * Only the collect model is declared here. Its views are private to the implementation, because no
 * field holds a public view reference.
 */
public abstract class LayoutBookCollectPageWantReadBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getCollectModel. Assigning it directly skips the
   * dirty flag and rebind.
   */
  @Bindable
  protected BookCollectModel mCollectModel;

  protected LayoutBookCollectPageWantReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setCollectModel(@Nullable BookCollectModel collectModel);

  @Nullable
  public BookCollectModel getCollectModel() {
    return mCollectModel;
  }

  @NonNull
  public static LayoutBookCollectPageWantReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookCollectPageWantReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root (attached or not, as requested) and returns the binding
    // created for it.
    return ViewDataBinding.<LayoutBookCollectPageWantReadBinding>inflateInternal(inflater, R.layout.layout_book_collect_page_want_read, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookCollectPageWantReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookCollectPageWantReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutBookCollectPageWantReadBinding>inflateInternal(inflater, R.layout.layout_book_collect_page_want_read, null, false, component);
  }

  public static LayoutBookCollectPageWantReadBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookCollectPageWantReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root came from layout_book_collect_page_want_read.
    return (LayoutBookCollectPageWantReadBinding)bind(component, view, R.layout.layout_book_collect_page_want_read);
  }
}
