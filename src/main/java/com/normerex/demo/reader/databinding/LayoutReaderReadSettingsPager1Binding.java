/*
 * Declares the typed binding for the first settings pager page, which exposes no views of its own
 * and carries only the ReadModel variable that a concrete subclass binds. Its static inflate and
 * bind helpers all target that one layout resource, and the deprecated overloads accept an
 * explicit binding component in place of the default.
 */
package com.normerex.demo.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public abstract class LayoutReaderReadSettingsPager1Binding extends ViewDataBinding {
  /**
   * Holds the model last given to setReadModel and stays null until one is set.
   */
  @Bindable
  protected ReadModel mReadModel;

  /**
   * No view fields are declared, so only the root and the observed field count reach the base
   * class.
   */
  protected LayoutReaderReadSettingsPager1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReadModel(@Nullable ReadModel readModel);

  @Nullable
  public ReadModel getReadModel() {
    return mReadModel;
  }

  @NonNull
  public static LayoutReaderReadSettingsPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout parameters and is
    // attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingsPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderReadSettingsPager1Binding>inflateInternal(inflater, R.layout.layout_reader_read_settings_pager1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderReadSettingsPager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderReadSettingsPager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<LayoutReaderReadSettingsPager1Binding>inflateInternal(inflater, R.layout.layout_reader_read_settings_pager1, null, false, component);
  }

  public static LayoutReaderReadSettingsPager1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderReadSettingsPager1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutReaderReadSettingsPager1Binding)bind(component, view, R.layout.layout_reader_read_settings_pager1);
  }
}
