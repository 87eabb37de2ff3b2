/*
 * Declares the typed binding for the cartoon reader's brightness settings layout. It exposes the
 * minus and plus image views and the brightness seek bar as public final fields and holds two
 * bindable variables, a ReaderModel and a CartoonReaderModel. Overloads without a component use
 * DataBindingUtil's default component. The others inflate or attach
 * R.layout.layout_reader_cartoon_settings_brightness through the library's inflateInternal and
 * bind helpers.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.cartoon.base.ReaderModel;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel;

public abstract class LayoutReaderCartoonSettingsBrightnessBinding extends ViewDataBinding {
  /**
   * These fields are set once in the constructor and never reassigned, so callers can keep them
   * for the lifetime of the binding.
   */
  @NonNull
  public final ImageView readSettingIvBrightnessMinus;

  @NonNull
  public final ImageView readSettingIvBrightnessPlus;

  @NonNull
  public final SeekBar readSettingSbBrightness;

  /**
   * Only the subclass setters write the two models; the getters just return whatever was last
   * stored, or null.
   */
  @Bindable
  protected ReaderModel mReaderModel;

  @Bindable
  protected CartoonReaderModel mCartoonModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * in already found in the inflated layout.
   */
  protected LayoutReaderCartoonSettingsBrightnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView readSettingIvBrightnessMinus,
      ImageView readSettingIvBrightnessPlus, SeekBar readSettingSbBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readSettingIvBrightnessMinus = readSettingIvBrightnessMinus;
    this.readSettingIvBrightnessPlus = readSettingIvBrightnessPlus;
    this.readSettingSbBrightness = readSettingSbBrightness;
  }

  public abstract void setReaderModel(@Nullable ReaderModel readerModel);

  @Nullable
  public ReaderModel getReaderModel() {
    return mReaderModel;
  }

  public abstract void setCartoonModel(CartoonReaderModel cartoonModel);

  public CartoonReaderModel getCartoonModel() {
    return mCartoonModel;
  }

  @NonNull
  public static LayoutReaderCartoonSettingsBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReaderCartoonSettingsBrightnessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent supplies layout parameters; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutReaderCartoonSettingsBrightnessBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_settings_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderCartoonSettingsBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutReaderCartoonSettingsBrightnessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<LayoutReaderCartoonSettingsBrightnessBinding>inflateInternal(inflater, R.layout.layout_reader_cartoon_settings_brightness, null, false, component);
  }

  public static LayoutReaderCartoonSettingsBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutReaderCartoonSettingsBrightnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only on a view inflated from this layout, and the result is cast to this type.
    return (LayoutReaderCartoonSettingsBrightnessBinding)bind(component, view, R.layout.layout_reader_cartoon_settings_brightness);
  }
}
