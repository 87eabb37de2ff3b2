/*
 * Supplies the binding for the invitation layout, by inflating it or by attaching to a view that
 * already holds it, and keeps the title model the layout reads. Overloads without a component fall
 * back to DataBindingUtil's default component, and each path ends in ViewDataBinding with the same
 * layout id.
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
import com.normerex.demo.library.model.TitleModel;

/**
 * Base binding for R.layout.activity_invitation. It holds the titleModel variable that its
 * subclass applies.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setTitleModel; getTitleModel returns it as last set, or
     * null before any set.
     */
    @Bindable
    protected TitleModel mTitleModel;

    protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleModel(@Nullable TitleModel titleModel);

    @Nullable
    public TitleModel getTitleModel() {
        return mTitleModel;
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
    }

    public static ActivityInvitationBinding bind(@NonNull View view) {
        // Forwards the default component to the deprecated overload, which performs the lookup and
        // cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_invitation layout.
        return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
    }
}
