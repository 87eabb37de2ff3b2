/*
 * Declares the binding type for layout_novel_intro_bottom_menu. It holds one NovelIntroModel and
 * creates instances either by inflating that layout or by attaching to a root view that already
 * exists. The overloads without a component pass DataBindingUtil's default component, so every
 * path ends in ViewDataBinding.inflateInternal or bind with the same layout id.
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
import com.normerex.demo.ui.book.novel.intro.NovelIntroModel;

/**
 * Binding for layout_novel_intro_bottom_menu. Its single variable is novelModel; the subclass
 * supplies the setter and listener wiring.
 */
public abstract class LayoutNovelIntroBottomMenuBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and getNovelModel returns it unchanged without
   * starting a rebind.
   */
  @Bindable
  protected NovelIntroModel mNovelModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register for change
   * callbacks.
   */
  protected LayoutNovelIntroBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNovelModel(@Nullable NovelIntroModel novelModel);

  @Nullable
  public NovelIntroModel getNovelModel() {
    return mNovelModel;
  }

  @NonNull
  public static LayoutNovelIntroBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNovelIntroBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutNovelIntroBottomMenuBinding>inflateInternal(inflater, R.layout.layout_novel_intro_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNovelIntroBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNovelIntroBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutNovelIntroBottomMenuBinding>inflateInternal(inflater, R.layout.layout_novel_intro_bottom_menu, null, false, component);
  }

  public static LayoutNovelIntroBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNovelIntroBottomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_novel_intro_bottom_menu, since the cast expects a
    // binding of this layout.
    return (LayoutNovelIntroBottomMenuBinding)bind(component, view, R.layout.layout_novel_intro_bottom_menu);
  }
}
