/*
 * Typed entry point for the search-file screen's binding: it holds a TitleModel and a
 * SearchFileModel as bindable variables and offers inflate and bind factories that all use the
 * activity_search_file layout. The setters are left to a subclass, which decides how a new model
 * reaches the views.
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
import com.normerex.demo.app.model.SearchFileModel;
import com.normerex.demo.library.model.TitleModel;

public abstract class ActivitySearchFileBinding extends ViewDataBinding {
    @Bindable
    protected TitleModel mTitleModel;
    @Bindable
    protected SearchFileModel mSearchFileModel;

    /**
     * The local field count comes from the subclass and sets how many observable slots the base
     * class keeps.
     */
    protected ActivitySearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleModel(@Nullable TitleModel titleModel);

    @Nullable
    public TitleModel getTitleModel() {
        return mTitleModel;
    }

    public abstract void setSearchFileModel(@Nullable SearchFileModel searchFileModel);

    @Nullable
    public SearchFileModel getSearchFileModel() {
        return mSearchFileModel;
    }

    @NonNull
    public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is left detached and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, null, false, component);
    }

    public static ActivitySearchFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_search_file; a view from
        // another layout gives a binding of another type here.
        return (ActivitySearchFileBinding)bind(component, view, R.layout.activity_search_file);
    }
}
