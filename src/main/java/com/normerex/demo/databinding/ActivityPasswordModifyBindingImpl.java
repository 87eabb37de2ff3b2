/*
 * Binds the password-change screen's views to a title model and a password-change model. It keeps
 * two password fields, their visibility icons and three click listeners in step with the model.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, then writes only the
 * views whose bits are set. The four observable fields of the modify model are registered as local
 * fields 0 to 3, so a change in one of them marks only its own bit. The included title layout is a
 * nested binding that receives the title model and is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normerex.demo.R;

public class ActivityPasswordModifyBindingImpl extends ActivityPasswordModifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root LinearLayout at index 0, the five child views at 1 to 5 and
        // the included title layout at 6. The includes entry says index 6 inside the root is
        // inflated from layout_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.normerex.demo.R.layout.layout_title});
        // No view is looked up by id; each view is taken from its index in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivityPasswordModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns seven objects in the index order above,
        // which the private constructor casts into its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields that updateRegistration and onFieldChange
        // use, indexed 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[6];
        // Registers the title binding as a child, so it is tied to this binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts with a full pass, so every view is written once before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) stands for no variable and is part of every mask in
                // executeBindings. For example, 0x40 & 0x61 and 0x40 & 0x50 are both nonzero, so
                // the next pass refreshes every view. The title binding keeps its own flags, so it
                // is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set, or if the nested title binding
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused by returning false, and the stored models are left unchanged.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (41 == variableId) {
            setModifyModel((com.normerex.demo.ui.user.password.modify.PasswordModifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Flag 4 (0x10) appears only in the mask 0x50, so setting the title model alone just
            // pushes it to the nested binding and skips the modify-model block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setModifyModel(@Nullable com.normerex.demo.ui.user.password.modify.PasswordModifyModel ModifyModel) {
        this.mModifyModel = ModifyModel;
        synchronized(this) {
            // Flag 5 (0x20) is in every modify-model mask (0x60, 0x61, 0x62, 0x64, 0x68).
            // Replacing the model therefore rereads all of its fields and listeners and moves the
            // observers to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. A true result
        // marks that field's bit and leads to a rebind; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModifyModelOldPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModifyModelOldPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModifyModelNewPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModifyModelNewPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModifyModelOldPasswordVisible(androidx.databinding.ObservableBoolean ModifyModelOldPasswordVisible, int fieldId) {
        // Only fieldId 0, which an observable sends when its whole value changes, marks the bit.
        // Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelOldPasswordText(androidx.databinding.ObservableField<java.lang.String> ModifyModelOldPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelNewPasswordText(androidx.databinding.ObservableField<java.lang.String> ModifyModelNewPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyModelNewPasswordVisible(androidx.databinding.ObservableBoolean ModifyModelNewPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        boolean modifyModelOldPasswordVisibleGet = false;
        android.view.View.OnClickListener modifyModelNewPasswordListener = null;
        androidx.databinding.ObservableBoolean modifyModelOldPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modifyModelNewPasswordText = null;
        boolean modifyModelNewPasswordVisibleGet = false;
        androidx.databinding.ObservableBoolean modifyModelNewPasswordVisible = null;
        java.lang.String modifyModelOldPasswordTextGet = null;
        java.lang.String modifyModelNewPasswordTextGet = null;
        android.view.View.OnClickListener modifyModelSubmitListener = null;
        androidx.databinding.ObservableField<java.lang.String> modifyModelOldPasswordText = null;
        android.graphics.drawable.Drawable modifyModelOldPasswordVisibleBooleanMboundView2AndroidDrawableIcPasswordVisibleMboundView2AndroidDrawableIcPasswordInvisible = null;
        android.view.View.OnClickListener modifyModelOldPasswordListener = null;
        android.graphics.drawable.Drawable modifyModelNewPasswordVisibleBooleanMboundView4AndroidDrawableIcPasswordVisibleMboundView4AndroidDrawableIcPasswordInvisible = null;
        com.normerex.demo.ui.user.password.modify.PasswordModifyModel modifyModel = mModifyModel;

        // 0x6f covers flags 0 to 3, 5 and 6, which are every case that needs the modify model
        // read. A change of the title model only (0x10) skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Listeners are read only when the model itself was replaced or on a full pass. With a
            // null model all three stay null, so the buttons end up with no click listener.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (modifyModel != null) {
                        // read modifyModel.getNewPasswordListener()
                        modifyModelNewPasswordListener = modifyModel.getNewPasswordListener();
                        // read modifyModel.getSubmitListener()
                        modifyModelSubmitListener = modifyModel.getSubmitListener();
                        // read modifyModel.getOldPasswordListener()
                        modifyModelOldPasswordListener = modifyModel.getOldPasswordListener();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read modifyModel != null
                    modifyModelOldPasswordVisible = ((modifyModel) != null) ? modifyModel.oldPasswordVisible: null;
                    // Attaches an observer to the current oldPasswordVisible as local field 0 and
                    // drops any earlier registration in that slot. A null model registers nothing,
                    // and its value reads as false, so the invisible icon is chosen.
                    updateRegistration(0, modifyModelOldPasswordVisible);


                    // read modifyModel.oldPasswordVisible.get()
                    modifyModelOldPasswordVisibleGet = ((modifyModelOldPasswordVisible != null) ? modifyModelOldPasswordVisible.get(): false);
            if((dirtyFlags & 0x61L) != 0) {
                if(modifyModelOldPasswordVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read modifyModelOldPasswordVisible.get() ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                    modifyModelOldPasswordVisibleBooleanMboundView2AndroidDrawableIcPasswordVisibleMboundView2AndroidDrawableIcPasswordInvisible = modifyModelOldPasswordVisibleGet ? getDrawableFromResource(mboundView2, R.drawable.ic_password_visible) : getDrawableFromResource(mboundView2, R.drawable.ic_password_invisible);
            }
            // For example, typing in the old field sets 0x2. Since 0x2 & 0x62 is nonzero and 0x2 &
            // 0x61 is zero, only the old text is reread, not its visibility.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read modifyModel != null
                    modifyModelOldPasswordText = ((modifyModel) != null) ? modifyModel.oldPasswordText: null;
                    updateRegistration(1, modifyModelOldPasswordText);


                    // read modifyModel.oldPasswordText.get()
                    modifyModelOldPasswordTextGet = ((modifyModelOldPasswordText != null) ? modifyModelOldPasswordText.get(): null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read modifyModel != null
                    modifyModelNewPasswordText = ((modifyModel) != null) ? modifyModel.newPasswordText: null;
                    updateRegistration(2, modifyModelNewPasswordText);


                    // read modifyModel.newPasswordText.get()
                    modifyModelNewPasswordTextGet = ((modifyModelNewPasswordText != null) ? modifyModelNewPasswordText.get(): null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read modifyModel != null
                    modifyModelNewPasswordVisible = ((modifyModel) != null) ? modifyModel.newPasswordVisible: null;
                    // Local field 3 tracks newPasswordVisible. A null model or field reads as
                    // false here, as it does for the old field.
                    updateRegistration(3, modifyModelNewPasswordVisible);


                    // read modifyModel.newPasswordVisible.get()
                    modifyModelNewPasswordVisibleGet = ((modifyModelNewPasswordVisible != null) ? modifyModelNewPasswordVisible.get(): false);
            if((dirtyFlags & 0x68L) != 0) {
                if(modifyModelNewPasswordVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read modifyModelNewPasswordVisible.get() ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                    modifyModelNewPasswordVisibleBooleanMboundView4AndroidDrawableIcPasswordVisibleMboundView4AndroidDrawableIcPasswordInvisible = modifyModelNewPasswordVisibleGet ? getDrawableFromResource(mboundView4, R.drawable.ic_password_visible) : getDrawableFromResource(mboundView4, R.drawable.ic_password_invisible);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The password input type is set only on a full pass (flag 6), and only when the build
            // SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                this.mboundView3.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter gets the ObservableField itself, not the string read from it above.
            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView1, modifyModelOldPasswordText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One visibility value drives both the text transformation and the icon, so the two
            // always change together.
            com.normerex.demo.library.binding.EditTextBindingAdapter.transformationMethod(this.mboundView1, modifyModelOldPasswordVisibleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modifyModelOldPasswordVisibleBooleanMboundView2AndroidDrawableIcPasswordVisibleMboundView2AndroidDrawableIcPasswordInvisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The listeners are reassigned together, because all three are read together from the
            // same model.
            this.mboundView2.setOnClickListener(modifyModelOldPasswordListener);
            this.mboundView4.setOnClickListener(modifyModelNewPasswordListener);
            this.mboundView5.setOnClickListener(modifyModelSubmitListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView3, modifyModelNewPasswordText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.normerex.demo.library.binding.EditTextBindingAdapter.transformationMethod(this.mboundView3, modifyModelNewPasswordVisibleGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, modifyModelNewPasswordVisibleBooleanMboundView4AndroidDrawableIcPasswordVisibleMboundView4AndroidDrawableIcPasswordInvisible);
        }
        // Runs the nested title binding's pending work after this binding has written its own
        // views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modifyModel.oldPasswordVisible
        flag 1 (0x2L): modifyModel.oldPasswordText
        flag 2 (0x4L): modifyModel.newPasswordText
        flag 3 (0x8L): modifyModel.newPasswordVisible
        flag 4 (0x10L): titleModel
        flag 5 (0x20L): modifyModel
        flag 6 (0x40L): null
        flag 7 (0x80L): modifyModel.oldPasswordVisible ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        flag 8 (0x100L): modifyModel.oldPasswordVisible ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        flag 9 (0x200L): modifyModel.newPasswordVisible ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        flag 10 (0x400L): modifyModel.newPasswordVisible ? @drawable/ic_password_visible : @drawable/ic_password_invisible
    flag mapping end*/
}
