/*
 * Declares the typed binding for the cartoon book intro header layout. Static inflate and bind
 * helpers return it for R.layout.layout_book_intro_cartoon_header, and it holds an intro model and
 * a comment model that callers read back through the getters. The setters are abstract; the
 * implementing subclass stores each model, marks its dirty bits and schedules the rebind.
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
import com.normerex.demo.ui.book.model.BookIntroCommentModel;

public abstract class LayoutBookIntroCartoonHeaderBinding extends ViewDataBinding {
    @NonNull
    public static LayoutBookIntroCartoonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBookIntroCartoonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBookIntroCartoonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and the result is cast to this type; a binding of
        // another type makes the cast fail.
        return (LayoutBookIntroCartoonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_intro_cartoon_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutBookIntroCartoonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (LayoutBookIntroCartoonHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_intro_cartoon_header, null, false, bindingComponent);
    }
    public static LayoutBookIntroCartoonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBookIntroCartoonHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, otherwise the cast to this binding type fails.
        return (LayoutBookIntroCartoonHeaderBinding)bind(bindingComponent, view, R.layout.layout_book_intro_cartoon_header);
    }

    /**
     * Null until the subclass's setCommentModel runs; getCommentModel returns it as is.
     */
    @Bindable
    @Nullable
    protected BookIntroCommentModel mCommentModel;
    /**
     * Null until setIntroModel runs; the subclass reads this field in executeBindings.
     */
    @Bindable
    @Nullable
    protected com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel mIntroModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected LayoutBookIntroCartoonHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass, which also marks the matching dirty bit and requests a rebind.
     */
    public abstract void setCommentModel(@Nullable BookIntroCommentModel CommentModel);
    @Nullable
    public BookIntroCommentModel getCommentModel() {
        return mCommentModel;
    }
    public abstract void setIntroModel(@Nullable com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel IntroModel);
    @Nullable
    public com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel getIntroModel() {
        return mIntroModel;
    }
}
