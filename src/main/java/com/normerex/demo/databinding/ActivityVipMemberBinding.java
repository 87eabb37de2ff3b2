/*
 * Typed entry point for the VIP member screen's binding: it holds a TitleModel and a
 * VipMemberModel as bindable variables and offers inflate and bind factories that all use the
 * activity_vip_member layout. A subclass supplies the setters and so decides which of the two
 * models reach the views.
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
import com.normerex.demo.ui.user.vip.VipMemberModel;

public abstract class ActivityVipMemberBinding extends ViewDataBinding {
    @Bindable
    protected TitleModel mTitleModel;
    @Bindable
    protected VipMemberModel mMemberModel;

    /**
     * The subclass passes its own observable-slot count here.
     */
    protected ActivityVipMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleModel(@Nullable TitleModel titleModel);

    @Nullable
    public TitleModel getTitleModel() {
        return mTitleModel;
    }

    public abstract void setMemberModel(@Nullable VipMemberModel memberModel);

    @Nullable
    public VipMemberModel getMemberModel() {
        return mMemberModel;
    }

    @NonNull
    public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipMemberBinding>inflateInternal(inflater, R.layout.activity_vip_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the inflated root is returned unattached and the caller adds it to a view
        // hierarchy.
        return ViewDataBinding.<ActivityVipMemberBinding>inflateInternal(inflater, R.layout.activity_vip_member, null, false, component);
    }

    public static ActivityVipMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_vip_member; other layouts produce a
        // different binding type.
        return (ActivityVipMemberBinding)bind(component, view, R.layout.activity_vip_member);
    }
}
