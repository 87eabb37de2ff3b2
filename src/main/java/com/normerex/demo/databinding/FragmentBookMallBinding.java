/*
 * Typed entry point for the book mall fragment's binding: it exposes the layout's tab strip and
 * view pager as final fields and holds a BookMallModel as its single bindable variable. The
 * inflate and bind factories all use the fragment_book_mall layout. A subclass supplies the two
 * views through the constructor and implements the model setter.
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
import androidx.viewpager.widget.ViewPager;

import com.normerex.demo.R;
import com.normerex.demo.app.main.bookmall.BookMallModel;
import com.normerex.demo.library.view.NoScrollTabLayout;

public abstract class FragmentBookMallBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected BookMallModel mMallModel;

    /**
     * The subclass finds the tab layout and pager in the inflated tree and hands them in, so
     * callers can reach them without calling findViewById.
     */
    protected FragmentBookMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMallModel(@Nullable BookMallModel mallModel);

    @Nullable
    public BookMallModel getMallModel() {
        return mMallModel;
    }

    @NonNull
    public static FragmentBookMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookMallBinding>inflateInternal(inflater, R.layout.fragment_book_mall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The inflated root is not attached to any parent; a fragment would normally return it
        // from its view-creation callback.
        return ViewDataBinding.<FragmentBookMallBinding>inflateInternal(inflater, R.layout.fragment_book_mall, null, false, component);
    }

    public static FragmentBookMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookMallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_book_mall.
        return (FragmentBookMallBinding)bind(component, view, R.layout.fragment_book_mall);
    }
}
