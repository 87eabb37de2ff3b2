/*
 * Declares the typed binding for the cartoon reader's top menu layout. It holds the bound
 * CartoonReaderModel and offers static factories that either inflate
 * R.layout.layout_reader_cartoon_menu_top_view or attach to a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * Object-typed overloads. Those overloads call the library's inflateInternal or bind helpers,
 * which create the concrete subclass, and that subclass implements the model setter.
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
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel;

public abstract class LayoutReaderCartoonMenuTopViewBinding extends ViewDataBinding {
  @Bindable
  protected CartoonReaderModel mCartoonModel;

  protected LayoutReaderCartoonMenuTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCartoonModel(CartoonReaderModel cartoonModel);

  public CartoonReaderModel getCartoonModel() {
    return mCartoonModel;
  }

  @NonNull
  public static LayoutReaderCartoonMenuTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReaderCartoonMenuTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutReaderCartoonMenuTopViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_menu_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderCartoonMenuTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReaderCartoonMenuTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutReaderCartoonMenuTopViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_menu_top_view, null, false, component);
  }

  public static LayoutReaderCartoonMenuTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutReaderCartoonMenuTopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout id, and the cast assumes the view was
    // inflated from this same layout.
    return (LayoutReaderCartoonMenuTopViewBinding)bind(component, view, R.layout.layout_reader_cartoon_menu_top_view);
  }
}
