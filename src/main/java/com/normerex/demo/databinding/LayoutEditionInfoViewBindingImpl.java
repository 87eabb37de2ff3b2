/*
 * Keeps the edition dialog's views in step with an EditionDialogModel. The observable strings
 * editionText and updateContent feed mboundView1 and mboundView2, and the model's update and close
 * listeners go to mboundView3 and mboundView4. setEditionModel and changes to either observable
 * field each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * the flags under the lock and refreshes only the views whose mask matches. The constructor must
 * end with invalidateAll so that the first pass binds every view.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds EditionDialogModel to the version-update dialog. Bits in mDirtyFlags: 0x1 editionText,
 * 0x2 updateContent changed, 0x4 editionModel replaced, 0x8 full rebind.
 */
public class LayoutEditionInfoViewBindingImpl extends LayoutEditionInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutEditionInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views in slots 0 to 4; with no
        // included layouts and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEditionInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observer slots, 0 for editionText and 1 for updateContent,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that mapBindings matched on is cleared once the view is captured; the
        // same happens for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings pass takes every branch because each mask includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since every mask in executeBindings
                // contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observable change after the last pass, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 26 is accepted; any other id leaves the result false so the caller
        // knows this layout does not declare it, and the object is not stored.
        boolean variableSet = true;
        // 26: editionModel
        if (26 == variableId) {
            setEditionModel((com.normerex.demo.app.main.app.model.EditionDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditionModel(@Nullable com.normerex.demo.app.main.app.model.EditionDialogModel EditionModel) {
        // A null model is allowed: the next pass unregisters both observers, sets both texts to
        // null and removes both click listeners.
        this.mEditionModel = EditionModel;
        synchronized(this) {
            // Bit 0x4 forces the text and listener branches without marking the individual fields,
            // because the model object itself changed.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(26) informs callbacks registered on this binding that editionModel
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, where 0 is editionText and 1 is
        // updateContent; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditionModelEditionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditionModelUpdateContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditionModelEditionText(androidx.databinding.ObservableField<java.lang.String> EditionModelEditionText, int fieldId) {
        // ObservableField.set notifies with property id 0, so only a whole-value change sets bit
        // 0x1; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditionModelUpdateContent(androidx.databinding.ObservableField<java.lang.String> EditionModelUpdateContent, int fieldId) {
        // Same rule for updateContent, marking bit 0x2 so that only the second text view is
        // refreshed.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that lands during this
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> editionModelEditionText = null;
        java.lang.String editionModelEditionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> editionModelUpdateContent = null;
        java.lang.String editionModelUpdateContentGet = null;
        android.view.View.OnClickListener editionModelUpdateListener = null;
        android.view.View.OnClickListener editionModelCloseListener = null;
        com.normerex.demo.app.main.app.model.EditionDialogModel editionModel = mEditionModel;

        if ((dirtyFlags & 0xfL) != 0) {


                    // 0xd is 0x8|0x4|0x1, so editionText is reread on a full rebind, on a new
                    // model, or on its own change.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (editionModel != null) {
                                // read editionModel.editionText
                                editionModelEditionText = editionModel.editionText;
                            }
                            // Registering slot 0 with the current field, or with null, moves the
                            // observer off a replaced model's field so that the old field no
                            // longer triggers rebinds.
                            updateRegistration(0, editionModelEditionText);


                            if (editionModelEditionText != null) {
                                // read editionModel.editionText.get()
                                editionModelEditionTextGet = editionModelEditionText.get();
                            }
                    }

                    // 0xe is 0x8|0x4|0x2. For example, after updateContent.set the dirtyFlags
                    // value is 0x2: 0x2&0xd is 0, 0x2&0xe is 2 and 0x2&0xc is 0, so only
                    // mboundView2's text is rewritten.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (editionModel != null) {
                                // read editionModel.updateContent
                                editionModelUpdateContent = editionModel.updateContent;
                            }
                            updateRegistration(1, editionModelUpdateContent);


                            if (editionModelUpdateContent != null) {
                                // read editionModel.updateContent.get()
                                editionModelUpdateContentGet = editionModelUpdateContent.get();
                            }
                    }

                    // 0xc is 0x8|0x4: the listeners come from plain getters that are not observed,
                    // so they are reread only on a full rebind or a new model.
                    if ((dirtyFlags & 0xcL) != 0) {

                            if (editionModel != null) {
                                // read editionModel.updateListener
                                editionModelUpdateListener = editionModel.getUpdateListener();
                                // read editionModel.closeListener
                                editionModelCloseListener = editionModel.getCloseListener();
                            }
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, editionModelEditionTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editionModelUpdateContentGet);
        }
        // Both listeners are set together; a null value removes that view's click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(editionModelUpdateListener);
            this.mboundView4.setOnClickListener(editionModelCloseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editionModel.editionText
        flag 1 (0x2L): editionModel.updateContent
        flag 2 (0x4L): editionModel
        flag 3 (0x8L): null
    flag mapping end*/
}
