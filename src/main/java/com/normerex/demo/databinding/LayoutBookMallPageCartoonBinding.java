/*
 * An abstract binding for the cartoon book-mall page layout that exposes its top and center Banner
 * views and a bindable BookMallPageModel. Subclasses implement setPageModel to store the model and
 * schedule a rebind. The static inflate and bind overloads all end in
 * layout_book_mall_page_cartoon, and those without a component fill in DataBindingUtil's default
 * one.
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
import com.youth.banner.Banner;

public abstract class LayoutBookMallPageCartoonBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerAdvertCenter;
    @NonNull
    public final Banner bannerAdvertTop;
    @Bindable
    protected BookMallPageModel mPageModel;

    /**
     * The subclass supplies both banners from its mapped views and the count of observable fields
     * it tracks.
     */
    protected LayoutBookMallPageCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner bannerAdvertCenter, Banner bannerAdvertTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdvertCenter = bannerAdvertCenter;
        this.bannerAdvertTop = bannerAdvertTop;
    }

    /**
     * getPageModel returns whatever the last call stored, or null before any call.
     */
    public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

    @Nullable
    public BookMallPageModel getPageModel() {
        return mPageModel;
    }

    @NonNull
    public static LayoutBookMallPageCartoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBookMallPageCartoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal builds the binding registered for this
        // layout resource.
        return (LayoutBookMallPageCartoonBinding) ViewDataBinding.<LayoutBookMallPageCartoonBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_cartoon, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBookMallPageCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBookMallPageCartoonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and no
        // parent layout params are applied to it.
        return (LayoutBookMallPageCartoonBinding) ViewDataBinding.<LayoutBookMallPageCartoonBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_cartoon, null, false, component);
    }

    @NonNull
    public static LayoutBookMallPageCartoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBookMallPageCartoonBinding bind(@NonNull View view, Object component) {
        // Binds an already inflated view of this layout; the view must come from
        // layout_book_mall_page_cartoon for the cast to succeed.
        return (LayoutBookMallPageCartoonBinding) bind(component, view, R.layout.layout_book_mall_page_cartoon);
    }
}
