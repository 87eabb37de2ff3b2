/*
 * Abstract binding for the cartoon catalog layout. It holds the chapter RecyclerView handed in by
 * the subclass and the bound CartoonReaderModel, and its static methods inflate or bind that
 * layout and return the matching binding.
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
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel;

/**
 * Binding for R.layout.layout_reader_cartoon_catalog_view. The chapter list is public so the
 * reader can scroll it; the subclass stores the model and updates the views.
 */
public abstract class LayoutReaderCartoonCatalogViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CartoonReaderModel mCartoonModel;

  protected LayoutReaderCartoonCatalogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes mapBindings slot 2 here.
    this.recyclerView = recyclerView;
  }

  public abstract void setCartoonModel(@Nullable CartoonReaderModel cartoonModel);

  /**
   * Returns the last model set, or null before any model has been set.
   */
  @Nullable
  public CartoonReaderModel getCartoonModel() {
    return mCartoonModel;
  }

  @NonNull
  public static LayoutReaderCartoonCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderCartoonCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the binding for it. When
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<LayoutReaderCartoonCatalogViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_catalog_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderCartoonCatalogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderCartoonCatalogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<LayoutReaderCartoonCatalogViewBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_catalog_view, null, false, component);
  }

  public static LayoutReaderCartoonCatalogViewBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderCartoonCatalogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (LayoutReaderCartoonCatalogViewBinding)bind(component, view, R.layout.layout_reader_cartoon_catalog_view);
  }
}
