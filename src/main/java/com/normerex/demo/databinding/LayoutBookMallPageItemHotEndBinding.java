/*
 * An abstract binding for the hot-end item layout that holds only a bindable BookMallPageModel and
 * has no view fields of its own. The cartoon page binding includes it and hands it the page model
 * through setPageModel. The static inflate and bind overloads resolve to
 * layout_book_mall_page_item_hot_end, and those without a component fill in DataBindingUtil's
 * default one.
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
import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;

public abstract class LayoutBookMallPageItemHotEndBinding extends ViewDataBinding {
    @Bindable
    protected BookMallPageModel mPageModel;

    /**
     * No views are exposed, so the subclass passes only the component, the root and its
     * observable-field count.
     */
    protected LayoutBookMallPageItemHotEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing subclass is expected to store the model in mPageModel; getPageModel returns
     * that field, null until it is set.
     */
    public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

    @Nullable
    public BookMallPageModel getPageModel() {
        return mPageModel;
    }

    @NonNull
    public static LayoutBookMallPageItemHotEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBookMallPageItemHotEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutBookMallPageItemHotEndBinding) ViewDataBinding.<LayoutBookMallPageItemHotEndBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_hot_end, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBookMallPageItemHotEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBookMallPageItemHotEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent and unattached, so no parent layout params are applied to the
        // root.
        return (LayoutBookMallPageItemHotEndBinding) ViewDataBinding.<LayoutBookMallPageItemHotEndBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_item_hot_end, null, false, component);
    }

    @NonNull
    public static LayoutBookMallPageItemHotEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBookMallPageItemHotEndBinding bind(@NonNull View view, Object component) {
        // The cast succeeds only for a view inflated from layout_book_mall_page_item_hot_end.
        return (LayoutBookMallPageItemHotEndBinding) bind(component, view, R.layout.layout_book_mall_page_item_hot_end);
    }
}
