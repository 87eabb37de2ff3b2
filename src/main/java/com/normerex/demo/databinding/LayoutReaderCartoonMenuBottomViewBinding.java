/*
 * Abstract binding for the cartoon reader's bottom menu layout. It holds the bound
 * CartoonReaderModel for subclasses to apply, and its static methods inflate or bind that layout
 * with the default or a given component and return the binding.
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

/**
 * Binding for R.layout.layout_reader_cartoon_menu_bottom_view, which has a portrait and a
 * landscape variant. Each variant has its own subclass; this class only holds the model and
 * creates instances.
 */
public abstract class LayoutReaderCartoonMenuBottomViewBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setCartoonModel; it is null until a model is set.
   */
  @Bindable
  protected CartoonReaderModel mCartoonModel;

  protected LayoutReaderCartoonMenuBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setCartoonModel(@Nullable CartoonReaderModel cartoonModel);

  @Nullable
  public CartoonReaderModel getCartoonModel() {
    return mCartoonModel;
  }

  @NonNull
  public static LayoutReaderCartoonMenuBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderCartoonMenuBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated variant follows the current orientation, and its root tag picks the subclass.
    return ViewDataBinding.<LayoutReaderCartoonMenuBottomViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_menu_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderCartoonMenuBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderCartoonMenuBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutReaderCartoonMenuBottomViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_menu_bottom_view, null, false, component);
  }

  public static LayoutReaderCartoonMenuBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component instead of the default one.
   */
  @Deprecated
  public static LayoutReaderCartoonMenuBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (LayoutReaderCartoonMenuBottomViewBinding)bind(component, view, R.layout.layout_reader_cartoon_menu_bottom_view);
  }
}
