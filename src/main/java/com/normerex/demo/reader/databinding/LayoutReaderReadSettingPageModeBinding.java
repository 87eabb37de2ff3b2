/*
 * Declares the typed binding for the page-mode settings layout. It exposes the layout's five
 * page-mode radio buttons and holds the ReadModel variable that the concrete subclass binds. The
 * static inflate and bind methods all resolve to that one layout resource. They differ only in
 * parent handling and in whether they pass the default binding component or an explicit one.
 */
package com.normerex.demo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public abstract class LayoutReaderReadSettingPageModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbReaderPageModeCover;

  @NonNull
  public final RadioButton rbReaderPageModeNone;

  @NonNull
  public final RadioButton rbReaderPageModeScroll;

  @NonNull
  public final RadioButton rbReaderPageModeSimulation;

  @NonNull
  public final RadioButton rbReaderPageModeSlide;

  /**
   * Marked Bindable so the subclass setter can announce changes under the readModel property id;
   * it stays null until a model is set.
   */
  @Bindable
  protected ReadModel mReadModel;

  /**
   * The radio buttons arrive already looked up by the subclass, and this constructor only stores
   * them; _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutReaderReadSettingPageModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbReaderPageModeCover, RadioButton rbReaderPageModeNone,
      RadioButton rbReaderPageModeScroll, RadioButton rbReaderPageModeSimulation,
      RadioButton rbReaderPageModeSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbReaderPageModeCover = rbReaderPageModeCover;
    this.rbReaderPageModeNone = rbReaderPageModeNone;
    this.rbReaderPageModeScroll = rbReaderPageModeScroll;
    this.rbReaderPageModeSimulation = rbReaderPageModeSimulation;
    this.rbReaderPageModeSlide = rbReaderPageModeSlide;
  }

  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderReadSettingPageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingPageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderReadSettingPageModeBinding>inflateInternal(inflater, R.layout.layout_reader_read_setting_page_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderReadSettingPageModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingPageModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderReadSettingPageModeBinding>inflateInternal(inflater, R.layout.layout_reader_read_setting_page_mode, null, false, component);
  }

  public static LayoutReaderReadSettingPageModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderReadSettingPageModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; the layout id lets the library
    // create the matching binding.
    return (LayoutReaderReadSettingPageModeBinding)bind(component, view, R.layout.layout_reader_read_setting_page_mode);
  }
}
