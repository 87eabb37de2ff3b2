/*
 * Typed binding for the book intro comment layout: static inflate and bind helpers return it for
 * R.layout.layout_book_intro_comment, and it exposes the like-state image view. It holds a comment
 * model that an implementing subclass stores through the abstract setter; the header binding
 * pushes its own comment model in through that setter.
 */
package com.normerex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.ui.book.model.BookIntroCommentModel;

public abstract class LayoutBookIntroCommentBinding extends ViewDataBinding {
    @NonNull
    public static LayoutBookIntroCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBookIntroCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBookIntroCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the inflated layout must map to this binding class.
        return (LayoutBookIntroCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_intro_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutBookIntroCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return (LayoutBookIntroCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_intro_comment, null, false, bindingComponent);
    }
    public static LayoutBookIntroCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBookIntroCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, otherwise the cast fails.
        return (LayoutBookIntroCommentBinding)bind(bindingComponent, view, R.layout.layout_book_intro_comment);
    }

    /**
     * Null until the subclass's setCommentModel runs; the getter returns it unchanged.
     */
    @Bindable
    @Nullable
    protected BookIntroCommentModel mCommentModel;
    /**
     * Set once by the constructor from the view the subclass maps, and never reassigned.
     */
    @NonNull
    public final ImageView ivNovelIntroCommentLikeState;

    /**
     * The subclass passes its count of observable fields and the mapped like-state image.
     */
    protected LayoutBookIntroCommentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull ImageView ivNovelIntroCommentLikeState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNovelIntroCommentLikeState = ivNovelIntroCommentLikeState;
    }
    /**
     * Implemented by the subclass, which stores the model and marks it for rebinding.
     */
    public abstract void setCommentModel(@Nullable BookIntroCommentModel CommentModel);
    @Nullable
    public BookIntroCommentModel getCommentModel() {
        return mCommentModel;
    }
}
