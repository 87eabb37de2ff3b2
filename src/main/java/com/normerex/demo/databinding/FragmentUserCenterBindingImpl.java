/*
 * Feeds a TitleModel and a UserCenterModel into the user center page, passing both on to the
 * included header binding and the user model's adapter to the RecyclerView. It watches no
 * observable fields, so changes come only from the two setters, invalidateAll or the header
 * itself. Each call that touches this binding's state is mirrored onto the header: invalidation,
 * pending checks, lifecycle owner and, at the end of each pass, executeBindingsOn.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.normerex.demo.R;

/**
 * Binds the user center page. Bits in mDirtyFlags: 0x1 titleModel replaced, 0x2 userModel
 * replaced, 0x4 full rebind. Both models are handed on to the included header.
 */
public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at binding index 1, the AppBarLayout, and its binding
        // object lands at index 3 of the 5-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_center_adapter_header"},
            new int[] {3},
            new int[] {R.layout.layout_user_center_adapter_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout carries no binding tag and is found by its id instead, which is why
        // its tag is not cleared below.
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final LayoutUserCenterAdapterHeaderBinding mboundView11;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (LayoutUserCenterAdapterHeaderBinding) bindings[3];
        // Links the header to this binding as its container, so a rebind request from the header
        // is routed to this binding's pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the header, so its first pass rebinds every view too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass counts as pending here, since this binding runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: titleModel, 20: userModel
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (20 == variableId) {
            setUserModel((com.normerex.demo.app.main.usercenter.UserCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUserModel(@Nullable com.normerex.demo.app.main.usercenter.UserCenterModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.app.main.usercenter.UserCenterModel userModel = mUserModel;
        androidx.recyclerview.widget.RecyclerView.Adapter userModelMainAdapter = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (userModel != null) {
                    // read userModel.mainAdapter
                    userModelMainAdapter = userModel.getMainAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setTitleModel alone gives 0x1; 0x1 & 0x5 is non-zero so the header gets the
            // title, while 0x1 & 0x6 is zero so the adapter is left as is.
            this.mboundView11.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setUserModel(userModel);
            // A null userModel passes a null adapter.
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView2, userModelMainAdapter);
        }
        // Runs the header's pending bindings now, after it has received the new models, so parent
        // and header update in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): userModel
        flag 2 (0x4L): null
    flag mapping end*/
}
