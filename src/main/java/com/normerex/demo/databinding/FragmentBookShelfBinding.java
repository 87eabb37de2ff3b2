/*
 * Declares the typed binding for the fragment_book_shelf layout. It holds the bindable shelfModel
 * variable and the titleLayout view, and leaves setShelfModel to the generated subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_book_shelf. The overloads without a component argument pass in
 * DataBindingUtil's default component.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.BookShelfModel;

public abstract class FragmentBookShelfBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BookShelfModel mShelfModel;
    /**
     * Assigned once by the constructor from the view array the subclass maps; this view has an id
     * but no binding expression.
     */
    @NonNull
    public final LinearLayout titleLayout;

    // methods
    public abstract void setShelfModel(@Nullable BookShelfModel shelfModel);

    /**
     * Returns the model from the last setShelfModel call, or null before the first call.
     */
    public BookShelfModel getShelfModel() {
        return mShelfModel;
    }

    // inflate
    @NonNull
    public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBookShelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_shelf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (FragmentBookShelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_shelf, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBookShelfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookShelfBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an already inflated view; the view must be the root of a fragment_book_shelf
        // layout for the cast to succeed.
        return (FragmentBookShelfBinding)bind(bindingComponent, view, R.layout.fragment_book_shelf);
    }

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the Impl passes
     * 5.
     */
    protected FragmentBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

}
