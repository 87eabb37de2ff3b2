/*
 * Declares the binding type for the cartoon reader layout. Static factories inflate or bind that
 * layout, and the single bindable variable, the reader model, lives in a protected field that
 * subclasses fill through setReaderModel.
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

public abstract class ActivityBookCartoonReaderBinding extends ViewDataBinding {
    @NonNull
    public static ActivityBookCartoonReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass the default DataBindingComponent, which is null unless
        // one was set. The deprecated overloads take a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookCartoonReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBookCartoonReaderBinding)ViewDataBinding.inflateInternal(inflater, com.normerex.demo.R.layout.activity_book_cartoon_reader, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookCartoonReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookCartoonReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBookCartoonReaderBinding)ViewDataBinding.inflateInternal(inflater, com.normerex.demo.R.layout.activity_book_cartoon_reader, null, false, component);
    }
    /**
     * bind wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBookCartoonReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookCartoonReaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookCartoonReaderBinding)bind(component, view, com.normerex.demo.R.layout.activity_book_cartoon_reader);
    }

    /**
     * localFieldCount is the number of observable slots the subclass watches. The reader
     * implementation passes 0.
     */
    protected ActivityBookCartoonReaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setReaderModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel ReaderModel);

    @Nullable
    public com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel getReaderModel() {
        return mReaderModel;
    }

    @Bindable
    protected com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel mReaderModel;
}
