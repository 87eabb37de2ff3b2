/*
 * Declares the view fields and model slot for the listen settings menu layout, along with static
 * inflate and bind methods that build the binding from that layout's resource id. The seven radio
 * buttons are public final fields set once in the constructor. Setting the model is left to the
 * concrete binding.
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

public abstract class LayoutReaderMenuListenSettingsBinding extends ViewDataBinding {

    /**
     * These seven fields are assigned only in the constructor, in the order its parameters arrive.
     */
    @NonNull
    public final RadioButton boySpeaker;
    @NonNull
    public final RadioButton childrenSpeaker;
    @NonNull
    public final RadioButton girlSpeaker;
    @NonNull
    public final RadioButton sentimentSpeaker;
    @NonNull
    public final RadioButton ysFast;
    @NonNull
    public final RadioButton ysNormal;
    @NonNull
    public final RadioButton ysSlow;
    @Bindable
    protected ReadModel mReadModel;
    /**
     * _localFieldCount tells the base class how many observables the subclass registers.
     */
    protected LayoutReaderMenuListenSettingsBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount,
                                                    RadioButton boySpeaker,
                                                    RadioButton childrenSpeaker, RadioButton girlSpeaker,
                                                    RadioButton sentimentSpeaker, RadioButton ysFast,
                                                    RadioButton ysNormal, RadioButton ysSlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boySpeaker = boySpeaker;
        this.childrenSpeaker = childrenSpeaker;
        this.girlSpeaker = girlSpeaker;
        this.sentimentSpeaker = sentimentSpeaker;
        this.ysFast = ysFast;
        this.ysNormal = ysNormal;
        this.ysSlow = ysSlow;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static  LayoutReaderMenuListenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  LayoutReaderMenuListenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutReaderMenuListenSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reader_menu_listen_settings, root, attachToRoot, bindingComponent);
    }
    public static  LayoutReaderMenuListenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  LayoutReaderMenuListenSettingsBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LayoutReaderMenuListenSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_reader_menu_listen_settings, null, false, bindingComponent);
    }
    public static  LayoutReaderMenuListenSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  LayoutReaderMenuListenSettingsBinding bind(@NonNull View view,  @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from this layout; the base bind resolves the binding
        // for that layout id.
        return (LayoutReaderMenuListenSettingsBinding)bind(bindingComponent, view, R.layout.layout_reader_menu_listen_settings);
    }

    /**
     * Returns null until a model has been set.
     */
    public ReadModel getReadModel() {
        return mReadModel;
    }

    public abstract void setReadModel(@Nullable ReadModel readModel);

}
