/*
 * Declares the binding for the novel page layout. It exposes the two banners and a bindable page
 * model whose setter a subclass supplies. Static factories inflate the layout or wrap an existing
 * view and return a binding of this type.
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

public abstract class LayoutBookMallPageNovelBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerAdvertCenter;

    @NonNull
    public final Banner bannerAdvertTop;

    /**
     * Set by the subclass's setPageModel and returned by getPageModel.
     */
    @Bindable
    protected BookMallPageModel mPageModel;

    /**
     * The local field count is the number of observables the subclass watches. Both banners are
     * passed in already located in the inflated tree.
     */
    protected LayoutBookMallPageNovelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner bannerAdvertCenter, Banner bannerAdvertTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdvertCenter = bannerAdvertCenter;
        this.bannerAdvertTop = bannerAdvertTop;
    }

    public abstract void setPageModel(@Nullable BookMallPageModel pageModel);

    @Nullable
    public BookMallPageModel getPageModel() {
        return mPageModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the result is also added to
     * root.
     */
    @NonNull
    public static LayoutBookMallPageNovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBookMallPageNovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutBookMallPageNovelBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_novel, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; adding the root view is left to the caller.
     */
    @NonNull
    public static LayoutBookMallPageNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBookMallPageNovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutBookMallPageNovelBinding>inflateInternal(inflater, R.layout.layout_book_mall_page_novel, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutBookMallPageNovelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBookMallPageNovelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from this layout; the layout id selects the matching
        // binding class.
        return (LayoutBookMallPageNovelBinding)bind(component, view, R.layout.layout_book_mall_page_novel);
    }
}
