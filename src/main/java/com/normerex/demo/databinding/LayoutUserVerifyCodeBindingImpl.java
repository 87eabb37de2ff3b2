/*
 * Implements the verify-code binding with a dirty-bit mask. Four observable fields of
 * VerifyCodeModel and the model reference itself each own a bit, and an extra bit forces a full
 * refresh. Setting the model or an observable change sets a bit and requests a rebind.
 * executeBindings then re-reads the marked fields, re-registers listeners on them, and updates the
 * enabled state, click listener and text of the third view and the content of both EditTexts.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserVerifyCodeBindingImpl extends LayoutUserVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout and no id-only view: all four views carry binding
        // expressions and are found by their slot tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    // registered property ID, used to deliver data changes
    // 0 = verifyCodeModel.verifyClickTimeEnable;
    // 1 = verifyCodeModel.phoneNumText;
    // 2 = verifyCodeModel.verifyCodeTimeText;
    // 3 = verifyCodeModel.verifyCodeText;
    private long mDirtyFlags = -1L;

    public LayoutUserVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings collects the root and the three bound views into a 4-slot array, indexed 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUserVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the observable slots 0 to 3 listed in the comment above
        // mDirtyFlags; slots 1 and 2 of the bindings array are the two EditTexts.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags on all four views are cleared once they have been located, including those held by
        // the base class.
        this.phoneEt.setTag(null);
        this.verifycodeEt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings includes it (0x3f,
                // 0x31, 0x30, 0x32, 0x34, 0x38), so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id for verifyCodeModel; any other id returns false because this
        // layout declares no other variable.
        if (37 == variableId) {
            setVerifyCodeModel((com.normerex.demo.ui.user.VerifyCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerifyCodeModel(@Nullable com.normerex.demo.ui.user.VerifyCodeModel VerifyCodeModel) {
        this.mVerifyCodeModel = VerifyCodeModel;
        synchronized(this) {
            // 0x10 is flag 4, present in every mask. For example, dirty = 0x10 gives 0x10 & 0x32
            // nonzero, so the phone field is re-read and re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n; for example, a verifyCodeText change in slot 3 sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyCodeModelVerifyClickTimeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVerifyCodeModelPhoneNumText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVerifyCodeModelVerifyCodeTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVerifyCodeModelVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelVerifyClickTimeEnable(androidx.databinding.ObservableBoolean VerifyCodeModelVerifyClickTimeEnable, int fieldId) {
        // Only fieldId 0, the catch-all id sent on set, marks the field dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelPhoneNumText(androidx.databinding.ObservableField<java.lang.String> VerifyCodeModelPhoneNumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelVerifyCodeTimeText(androidx.databinding.ObservableField<java.lang.String> VerifyCodeModelVerifyCodeTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyCodeModelVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> VerifyCodeModelVerifyCodeText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a notification during the writes
            // below sets new bits for another pass instead of being erased.
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.user.VerifyCodeModel verifyCodeModel = mVerifyCodeModel;
        java.lang.String verifyCodeModelPhoneNumTextGet = null;
        java.lang.String verifyCodeModelVerifyCodeTimeTextGet = null;
        boolean verifyCodeModelVerifyClickTimeEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> verifyCodeModelVerifyCodeTimeText = null;
        java.lang.String verifyCodeModelVerifyCodeTextGet = null;
        androidx.databinding.ObservableBoolean verifyCodeModelVerifyClickTimeEnable = null;
        android.view.View.OnClickListener verifyCodeModelVerifyCodeListener = null;
        androidx.databinding.ObservableField<java.lang.String> verifyCodeModelPhoneNumText = null;
        androidx.databinding.ObservableField<java.lang.String> verifyCodeModelVerifyCodeText = null;

        // 0x3f covers every flag, so in this layout this outer test only skips the reads when
        // nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the enable bit plus the model and invalidate-all bits; a null model or field
            // leaves the flag false, so the view gets disabled.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (verifyCodeModel != null) {
                        // read verifyCodeModel.verifyClickTimeEnable
                        verifyCodeModelVerifyClickTimeEnable = verifyCodeModel.verifyClickTimeEnable;
                    }
                // Moves the slot-0 listener to the current observable, or to none when it is null,
                // dropping the one on any replaced model.
                updateRegistration(0, verifyCodeModelVerifyClickTimeEnable);


                    if (verifyCodeModelVerifyClickTimeEnable != null) {
                        // read verifyCodeModel.verifyClickTimeEnable.get()
                        verifyCodeModelVerifyClickTimeEnableGet = verifyCodeModelVerifyClickTimeEnable.get();
                    }
            }
            // The listener comes from a getter rather than an observable, so it is refreshed only
            // when the model is replaced or everything is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (verifyCodeModel != null) {
                    // read verifyCodeModel.verifyCodeListener
                    verifyCodeModelVerifyCodeListener = verifyCodeModel.getVerifyCodeListener();
                }
            }
            // The phone field object itself is needed below, so it is read even when its string
            // value is unused by the writes.
            if ((dirtyFlags & 0x32L) != 0) {
                if (verifyCodeModel != null) {
                    // read verifyCodeModel.phoneNumText
                    verifyCodeModelPhoneNumText = verifyCodeModel.phoneNumText;
                }
                updateRegistration(1, verifyCodeModelPhoneNumText);


                    if (verifyCodeModelPhoneNumText != null) {
                        // read verifyCodeModel.phoneNumText.get()
                        verifyCodeModelPhoneNumTextGet = verifyCodeModelPhoneNumText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (verifyCodeModel != null) {
                    // read verifyCodeModel.verifyCodeTimeText
                    verifyCodeModelVerifyCodeTimeText = verifyCodeModel.verifyCodeTimeText;
                }
                // Registration keeps later countdown text updates flowing into slot 2 and bit 0x4.
                updateRegistration(2, verifyCodeModelVerifyCodeTimeText);


                    if (verifyCodeModelVerifyCodeTimeText != null) {
                        // read verifyCodeModel.verifyCodeTimeText.get()
                        verifyCodeModelVerifyCodeTimeTextGet = verifyCodeModelVerifyCodeTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (verifyCodeModel != null) {
                    // read verifyCodeModel.verifyCodeText
                    verifyCodeModelVerifyCodeText = verifyCodeModel.verifyCodeText;
                }
                updateRegistration(3, verifyCodeModelVerifyCodeText);


                    if (verifyCodeModelVerifyCodeText != null) {
                        // read verifyCodeModel.verifyCodeText.get()
                        verifyCodeModelVerifyCodeTextGet = verifyCodeModelVerifyCodeText.get();
                    }
            }
        }
        // setEnabled, setOnClickListener and setText all target the same view; each runs only
        // under its own mask, so a text change alone does not touch the enabled state or the
        // listener.
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView3.setEnabled(verifyCodeModelVerifyClickTimeEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null model passes a null listener, which removes any earlier click handler.
                this.mboundView3.setOnClickListener(verifyCodeModelVerifyCodeListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, verifyCodeModelVerifyCodeTimeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // bindingString receives the ObservableField itself, not its current string, so
                // the adapter is given the container; with a null model, it receives null.
                com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.phoneEt, verifyCodeModelPhoneNumText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Same as the phone field, using slot 3 and mask 0x38 for the code EditText.
                com.normerex.demo.library.binding.EditTextBindingAdapter.bindingString(this.verifycodeEt, verifyCodeModelVerifyCodeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): verifyCodeModel.verifyClickTimeEnable
        flag 1 (0x2L): verifyCodeModel.phoneNumText
        flag 2 (0x4L): verifyCodeModel.verifyCodeTimeText
        flag 3 (0x8L): verifyCodeModel.verifyCodeText
        flag 4 (0x10L): verifyCodeModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
