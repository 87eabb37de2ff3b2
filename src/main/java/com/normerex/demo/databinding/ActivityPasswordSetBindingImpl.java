/*
 * Binds the password-setting screen's single password field, its visibility icon and two click
 * listeners to a PasswordSetModel, plus a title model passed to an included title layout. Setters
 * and the callbacks of the two observable fields set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits, then writes only the views their masks select. The
 * visibility field is an ObservableField of Boolean, so its value is unboxed with a null read as
 * false before it picks the text transformation and icon.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normerex.demo.R;

public class ActivityPasswordSetBindingImpl extends ActivityPasswordSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots hold the root LinearLayout at 0, the field, icon and button at 1 to 3, and
        // the included title layout at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {com.normerex.demo.R.layout.layout_title});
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
    private final android.widget.Button mboundView3;

    public ActivityPasswordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: passwordText at index 0 and passwordVisible at index 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full pass is queued through flag 4 (0x10), which every mask in executeBindings
        // contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, 0x10 & 0x1a and 0x10 & 0x14 are both nonzero, so after this call
                // every view and the title model are written again. The nested title binding is
                // invalidated separately.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only these two ids are accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (39 == variableId) {
            setSetModel((com.normerex.demo.ui.user.password.set.PasswordSetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Flag 2 (0x4) is only in the mask 0x14, so a new title model alone touches only the
            // nested title binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSetModel(@Nullable com.normerex.demo.ui.user.password.set.PasswordSetModel SetModel) {
        this.mSetModel = SetModel;
        synchronized(this) {
            // Flag 3 (0x8) is in 0x18, 0x19 and 0x1a, so a new model rereads the listeners, the
            // text and the visibility, and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches the slot passed to updateRegistration; an unknown index returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSetModelPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetModelPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetModelPasswordText(androidx.databinding.ObservableField<java.lang.String> SetModelPasswordText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks flag 0; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetModelPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> SetModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps bits that are set during this pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        android.view.View.OnClickListener modelPasswordListener = null;
        java.lang.String setModelPasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> setModelPasswordText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> setModelPasswordVisible = null;
        java.lang.Boolean boolean_ = null;
        boolean setModelPasswordVisibleSafeUnbox = false;
        android.view.View.OnClickListener setModelSubmitListener = null;

        android.graphics.drawable.Drawable mboundView2JavaLangObjectNull = null;
        com.normerex.demo.ui.user.password.set.PasswordSetModel setModel = mSetModel;

        // 0x1b is flags 0, 1, 3 and 4. A change of the title model only (0x4) skips the model
        // reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (((dirtyFlags & 0x18L) != 0)) {

                    // A null model leaves both listeners null, so the icon and the button lose
                    // their click handlers.
                    if (setModel != null) {
                        // read setModel.getPasswordListener()
                        modelPasswordListener = setModel.getPasswordListener();
                        // read setModel.getSubmitListener()
                        setModelSubmitListener = setModel.getSubmitListener();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read setModel != null
                    setModelPasswordText = ((setModel) != null) ? setModel.passwordText: null;
                    // Registers the current passwordText as local field 0. A null model registers
                    // nothing, and the read text is then null.
                    updateRegistration(0, setModelPasswordText);


                    // read setModel.passwordText.get()
                    setModelPasswordTextGet = ((setModelPasswordText != null) ? setModelPasswordText.get(): null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read setModel != null
                    setModelPasswordVisible = ((setModel) != null) ? setModel.passwordVisible: null;
                    // A null model or field passes null to safeUnbox, which gives false, so the
                    // field is masked and the invisible icon is chosen. For example, a model whose
                    // passwordVisible holds true gives true and the visible icon.
                    updateRegistration(1, setModelPasswordVisible);


                    // read SafeUnbox.unbox(setModel.passwordVisible.get())
                    setModelPasswordVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((setModelPasswordVisible != null) ? setModelPasswordVisible.get() : boolean_);
            if((dirtyFlags & 0x1aL) != 0) {
                if(setModelPasswordVisibleSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read SafeUnbox.unbox(setModelPasswordVisible.get()) ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                    mboundView2JavaLangObjectNull = setModelPasswordVisibleSafeUnbox ? getDrawableFromResource(mboundView2, R.drawable.ic_password_visible) : getDrawableFromResource(mboundView2, R.drawable.ic_password_invisible);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full pass (flag 4), and only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType(android.text.InputType.TYPE_CLASS_TEXT|android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter gets the ObservableField itself, not the string read from it.
            com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.mboundView1, setModelPasswordText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same unboxed value sets both the transformation and the icon, so they never
            // disagree.
            com.normerex.demo.library.binding.EditTextBindingAdapter.transformationMethod(this.mboundView1, setModelPasswordVisibleSafeUnbox);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(modelPasswordListener);
            this.mboundView3.setOnClickListener(setModelSubmitListener);
        }
        // The nested title binding writes its pending values after this binding has written its
        // own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setModel.passwordText
        flag 1 (0x2L): setModel.passwordVisible
        flag 2 (0x4L): titleModel
        flag 3 (0x8L): setModel
        flag 4 (0x10L): null
        flag 5 (0x20L): SafeUnbox.unbox(setModel.passwordVisible.get()) ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        flag 6 (0x40L): SafeUnbox.unbox(setModel.passwordVisible.get()) ? @drawable/ic_password_visible : @drawable/ic_password_invisible
    flag mapping end*/
}
