/*
 * Keeps the phone verify screen in step with its title, verify-code and back models. Each setter
 * sets one dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and sets the included layouts' models and the button listener where the bits match. It then
 * runs the included bindings. No observable field is watched, so the views change only through the
 * setters or invalidateAll.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds the password recovery screen: the included title and verify-code layouts take their
 * models, and the next button takes backModel's listener. Bits in mDirtyFlags: 0x1 titleModel,
 * 0x2 verifyCodeModel, 0x4 backModel, 0x8 everything.
 */
public class ActivityPhoneVerifyBindingImpl extends ActivityPhoneVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root in 0, btn in 1, and the title and verify-code includes in
        // 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_user_verify_code"},
            new int[] {2, 3},
            new int[] {R.layout.layout_title,
                R.layout.layout_user_verify_code});
        // btn carries a binding expression, so no view needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView01;
    @NonNull
    private final com.normerex.demo.databinding.LayoutUserVerifyCodeBinding mboundView02;

    public ActivityPhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // Clears the binding tag on the button once it has been mapped.
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.normerex.demo.databinding.LayoutUserVerifyCodeBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks tested in executeBindings (0xc, 0x9, 0xa), so the next
                // pass redoes every binding.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (37 == variableId) {
            setVerifyCodeModel((com.normerex.demo.ui.user.VerifyCodeModel) variable);
        }
        else if (12 == variableId) {
            setBackModel((com.normerex.demo.ui.user.password.verify.PhoneVerifyModel) variable);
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
    public void setVerifyCodeModel(@Nullable com.normerex.demo.ui.user.VerifyCodeModel VerifyCodeModel) {
        this.mVerifyCodeModel = VerifyCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBackModel(@Nullable com.normerex.demo.ui.user.password.verify.PhoneVerifyModel BackModel) {
        this.mBackModel = BackModel;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so only the button listener is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter called during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.user.VerifyCodeModel verifyCodeModel = mVerifyCodeModel;
        com.normerex.demo.ui.user.password.verify.PhoneVerifyModel backModel = mBackModel;
        android.view.View.OnClickListener backModelNextListener = null;

        // Example: setBackModel(null) sets 0x4, and 0x4 & 0xc is 4, so the listener stays null and
        // the button loses its click handler. The listener is read once per pass. A later change
        // behind getNextListener is picked up only after setBackModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (backModel != null) {
                    // read backModel.nextListener
                    backModelNextListener = backModel.getNextListener();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btn.setOnClickListener(backModelNextListener);
        }
        // 0x9 means titleModel or a full rebind; 0xa below means verifyCodeModel or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView02.setVerifyCodeModel(verifyCodeModel);
        }
        // The included bindings apply the models just set, in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): verifyCodeModel
        flag 2 (0x4L): backModel
        flag 3 (0x8L): null
    flag mapping end*/
}
