/*
 * Declares the binding type for the book collection layout. Static factories inflate or bind it,
 * and the tab layout and view pager are exposed as public final fields. Two bindable variables,
 * the HTTP model and the collect model, are held in protected fields that subclasses set and read
 * while binding.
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

public abstract class ActivityBookCollectBinding extends ViewDataBinding {
    @NonNull
    public static ActivityBookCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The deprecated overload below takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBookCollectBinding)ViewDataBinding.inflateInternal(inflater, com.normerex.demo.R.layout.activity_book_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBookCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBookCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ActivityBookCollectBinding)ViewDataBinding.inflateInternal(inflater, com.normerex.demo.R.layout.activity_book_collect, null, false, component);
    }
    public static ActivityBookCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBookCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookCollectBinding)bind(component, view, com.normerex.demo.R.layout.activity_book_collect);
    }

    /**
     * The subclass pulls tabLayout and viewPager from its mapped bindings array and passes them
     * here, so they are set before its own constructor body uses them.
     */
    protected ActivityBookCollectBinding(Object bindingComponent, View root, int localFieldCount, com.normerex.demo.library.view.NoScrollTabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    // bindable
    public abstract void setHttpModel(@Nullable com.normerex.demo.library.model.HttpModel HttpModel);
    public abstract void setCollectModel(@Nullable com.normerex.demo.ui.book.collect.BookCollectModel CollectModel);
    @Nullable
    public com.normerex.demo.library.model.HttpModel getHttpModel() {
        return mHttpModel;
    }

    @Nullable
    public com.normerex.demo.ui.book.collect.BookCollectModel getCollectModel() {
        return mCollectModel;
    }

    /**
     * Both fields are written by the subclass setters and read in its executeBindings. The getters
     * return them as last set, which may be null.
     */
    @Bindable
    protected com.normerex.demo.library.model.HttpModel mHttpModel;
    @Bindable
    protected com.normerex.demo.ui.book.collect.BookCollectModel mCollectModel;

    // views
    @NonNull
    public final com.normerex.demo.library.view.NoScrollTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
}
