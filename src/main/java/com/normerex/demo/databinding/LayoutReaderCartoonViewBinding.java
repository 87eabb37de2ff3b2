/*
 * Declares the binding for the cartoon reader view. It exposes the recycler view, holds the reader
 * and cartoon models as bindable fields, and leaves the setters to the concrete subclass. The
 * static inflate and bind overloads all resolve the binding for layout_reader_cartoon_view through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel;

public abstract class LayoutReaderCartoonViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReaderModel mReaderModel;

  @Bindable
  protected CartoonReaderModel mCartoonModel;

  /**
   * _localFieldCount tells the base class how many observable registrations the subclass uses; the
   * implementation in this package passes 0.
   */
  protected LayoutReaderCartoonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The setters are abstract so the implementation can mark its own dirty bit and request a
   * rebind. The getters only return the stored field, which may be null.
   */
  public abstract void setReaderModel(@Nullable ReaderModel readerModel);

  @Nullable
  public ReaderModel getReaderModel() {
    return mReaderModel;
  }

  public abstract void setCartoonModel(@Nullable CartoonReaderModel cartoonModel);

  @Nullable
  public CartoonReaderModel getCartoonModel() {
    return mCartoonModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutReaderCartoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderCartoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderCartoonViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderCartoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderCartoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutReaderCartoonViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_reader_cartoon_view instead of inflating a new
   * one.
   */
  public static LayoutReaderCartoonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderCartoonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReaderCartoonViewBinding)bind(component, view, R.layout.layout_reader_cartoon_view);
  }
}
