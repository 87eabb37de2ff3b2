/*
 * Keeps the phone register views in step with three models by means of a bit set of dirty flags.
 * The setters and the observed protocolAgree field set bits and request a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose mask
 * matches. It then runs the two included bindings, so their models apply in the same pass. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds the phone register screen: the included title and verify-code layouts take their models,
 * the agreement icon follows registerModel.protocolAgree, and the links and next button take
 * registerModel's listeners.
 */
public class ActivityPhoneRegisterBindingImpl extends ActivityPhoneRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 to 4 hold the root and its four bound views, and 5 and
        // 6 hold the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes hang off the root at slot 0. Their bindings land in slots 5 and 6, which
        // the constructor casts to the title and verify-code binding types.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title", "layout_user_verify_code"},
            new int[] {5, 6},
            new int[] {R.layout.layout_title,
                R.layout.layout_user_verify_code});
        // No view here is looked up by id alone; each one is reached through a binding expression
        // or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView01;
    @NonNull
    private final com.normerex.demo.databinding.LayoutUserVerifyCodeBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityPhoneRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field: slot 0 is registerModel.protocolAgree, watched
        // through updateRegistration and reported to onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on each view from the layout once it has been mapped; the
        // root gets its own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.normerex.demo.databinding.LayoutUserVerifyCodeBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests (0x19, 0x18, 0x12, 0x14), so
                // every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has bits set or if either included binding
            // still has work.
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
        // Any id other than the three matched here returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (37 == variableId) {
            setVerifyCodeModel((com.normerex.demo.ui.user.VerifyCodeModel) variable);
        }
        else if (19 == variableId) {
            setRegisterModel((com.normerex.demo.ui.user.register.PhoneRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Marks only the title include (mask 0x12) for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVerifyCodeModel(@Nullable com.normerex.demo.ui.user.VerifyCodeModel VerifyCodeModel) {
        this.mVerifyCodeModel = VerifyCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setRegisterModel(@Nullable com.normerex.demo.ui.user.register.PhoneRegisterModel RegisterModel) {
        this.mRegisterModel = RegisterModel;
        synchronized(this) {
            // 0x8 hits both the 0x19 and 0x18 masks, so the agree icon, its observation and all
            // four listeners are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A true result marks this binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterModelProtocolAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterModelProtocolAgree(androidx.databinding.ObservableField<java.lang.Boolean> RegisterModelProtocolAgree, int fieldId) {
        // Only a change reported with field id 0 sets the protocolAgree bit. Other ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter or field change that arrives
        // during the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.user.VerifyCodeModel verifyCodeModel = mVerifyCodeModel;
        com.normerex.demo.ui.user.register.PhoneRegisterModel registerModel = mRegisterModel;
        androidx.databinding.ObservableField<java.lang.Boolean> registerModelProtocolAgree = null;
        android.graphics.drawable.Drawable registerModelProtocolAgreeDrawable = null;
        android.view.View.OnClickListener registerModelAgreeListener = null;
        android.view.View.OnClickListener registerModelUserProtocolListener = null;
        android.view.View.OnClickListener registerModelPrivacyProtocolListener = null;
        android.view.View.OnClickListener registerModelNextListener = null;

        // Example: a protocolAgree change sets 0x1. That passes the 0x19 mask but not 0x18, so
        // only the icon is recomputed and the listeners keep their current values.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (registerModel != null) {
                        // read registerModel.protocolAgree
                        registerModelProtocolAgree = registerModel.protocolAgree;
                    }
                    // Moves the observer onto the current protocolAgree field and off the previous
                    // one. With a null registerModel it registers null, so no field is watched.
                    updateRegistration(0, registerModelProtocolAgree);


                    // safeUnbox turns a null field or a null value into false, so a missing model
                    // or an unset value shows unchecked_img.
                    registerModelProtocolAgreeDrawable = androidx.databinding.ViewDataBinding.safeUnbox((registerModelProtocolAgree != null) ? registerModelProtocolAgree.get() : null) ? getDrawableFromResource(mboundView1, R.drawable.check_already_img) : getDrawableFromResource(mboundView1, R.drawable.unchecked_img);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (registerModel != null) {
                        registerModelAgreeListener = registerModel.getAgreeListener();
                        registerModelUserProtocolListener = registerModel.getUserProtocolListener();
                        registerModelPrivacyProtocolListener = registerModel.getPrivacyProtocolListener();
                        registerModelNextListener = registerModel.getNextListener();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, registerModelProtocolAgreeDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null registerModel every listener stays null, which removes the click
            // handlers from all four views.
            this.mboundView1.setOnClickListener(registerModelAgreeListener);
            this.mboundView2.setOnClickListener(registerModelUserProtocolListener);
            this.mboundView3.setOnClickListener(registerModelPrivacyProtocolListener);
            this.mboundView4.setOnClickListener(registerModelNextListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView02.setVerifyCodeModel(verifyCodeModel);
        }
        // The included bindings run after their models are set, so the new values are applied in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerModel.protocolAgree
        flag 1 (0x2L): titleModel
        flag 2 (0x4L): verifyCodeModel
        flag 3 (0x8L): registerModel
        flag 4 (0x10L): null
    flag mapping end*/
}
