/*
 * Declares the binding type for the read settings menu layout, with static inflate and bind
 * methods that build it from that layout's resource id; it holds only the model and has no view
 * fields.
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

public abstract class LayoutReaderMenuReadSettingsBinding extends ViewDataBinding {

    @Bindable
    protected ReadModel mReadModel;
    /**
     * Passes only the observable local field count, since this type exposes no views.
     */
    protected LayoutReaderMenuReadSettingsBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static  LayoutReaderMenuReadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    @Deprecated
    public static  LayoutReaderMenuReadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutReaderMenuReadSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reader_menu_read_settings, root, attachToRoot, bindingComponent);
    }
    public static  LayoutReaderMenuReadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  LayoutReaderMenuReadSettingsBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller must add the view itself.
        return (LayoutReaderMenuReadSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reader_menu_read_settings, null, false, bindingComponent);
    }
    public static  LayoutReaderMenuReadSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  LayoutReaderMenuReadSettingsBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from this layout.
        return (LayoutReaderMenuReadSettingsBinding)bind(bindingComponent, view, R.layout.layout_reader_menu_read_settings);
    }

    /**
     * Returns null until setReadModel has run.
     */
    public ReadModel getReadModel() {
        return mReadModel;
    }

    public abstract void setReadModel(@Nullable ReadModel readModel);

}
