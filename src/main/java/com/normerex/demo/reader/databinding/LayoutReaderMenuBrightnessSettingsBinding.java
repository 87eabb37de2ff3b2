/*
 * Binds the brightness settings panel layout, layout_reader_menu_brightness_settings, to a
 * ReadModel. The static inflate and bind methods create or attach an instance for that layout. The
 * constructor stores the minus and plus buttons and the brightness seek bar it is given as public
 * final fields. setReadModel is implemented by a subclass and supplies the model that getReadModel
 * returns.
 */
package com.normerex.demo.reader.databinding;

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

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public abstract class LayoutReaderMenuBrightnessSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView readSettingIvBrightnessMinus;

  @NonNull
  public final ImageView readSettingIvBrightnessPlus;

  @NonNull
  public final SeekBar readSettingSbBrightness;

  /**
   * Stays null until setReadModel runs; getReadModel hands it back unchanged.
   */
  @Bindable
  protected ReadModel mReadModel;

  /**
   * The three views arrive already found in the inflated tree, and since they are final the
   * binding refers to the same view objects for its whole life.
   */
  protected LayoutReaderMenuBrightnessSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView readSettingIvBrightnessMinus,
      ImageView readSettingIvBrightnessPlus, SeekBar readSettingSbBrightness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readSettingIvBrightnessMinus = readSettingIvBrightnessMinus;
    this.readSettingIvBrightnessPlus = readSettingIvBrightnessPlus;
    this.readSettingSbBrightness = readSettingSbBrightness;
  }

  /**
   * A subclass stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderMenuBrightnessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderMenuBrightnessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderMenuBrightnessSettingsBinding>inflateInternal(inflater, R.layout.layout_reader_menu_brightness_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderMenuBrightnessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderMenuBrightnessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutReaderMenuBrightnessSettingsBinding>inflateInternal(inflater, R.layout.layout_reader_menu_brightness_settings, null, false, component);
  }

  public static LayoutReaderMenuBrightnessSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderMenuBrightnessSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of the brightness settings layout, and the cast narrows the
    // base-class result to this type.
    return (LayoutReaderMenuBrightnessSettingsBinding)bind(component, view, R.layout.layout_reader_menu_brightness_settings);
  }
}
