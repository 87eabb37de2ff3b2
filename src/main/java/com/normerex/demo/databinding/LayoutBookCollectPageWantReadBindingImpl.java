/*
 * Binds a layout with a search input, a submit TextView and a RecyclerView to one
 * BookCollectModel. Two ObservableField<String> values on the model, the hint text and the value
 * text, are watched in local slots 0 and 1. Each change sets its own dirty bit. A new model sets
 * bit 0x4, and invalidateAll sets 0x8. executeBindings then picks, for each bit mask, which of
 * three steps to run: the hint, the value binding, or the click listener plus adapter.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBookCollectPageWantReadBindingImpl extends LayoutBookCollectPageWantReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.normerex.demo.view.SearchEditView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public LayoutBookCollectPageWantReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound slots: root (0), SearchEditView (1), submit TextView (2) and RecyclerView (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBookCollectPageWantReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for wantReadHintText and 1 for wantReadValueText.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.normerex.demo.view.SearchEditView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the masks 0xd, 0xe and 0xc, so the next pass reruns
                // every step.
                mDirtyFlags = 0x8L;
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
        // Only id 24 is accepted. Any other variable returns false and is ignored.
        if (24 == variableId) {
            setCollectModel((com.normerex.demo.ui.book.collect.BookCollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectModel(@Nullable com.normerex.demo.ui.book.collect.BookCollectModel CollectModel) {
        this.mCollectModel = CollectModel;
        synchronized(this) {
            // Bit 0x4 reruns all three steps, because each mask contains it and a new model can
            // change every input.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateRegistration calls in executeBindings. A slot that is
            // not listed returns false, so no rebind is requested.
            case 0 :
                return onChangeCollectModelWantReadHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollectModelWantReadValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectModelWantReadHintText(androidx.databinding.ObservableField<java.lang.String> CollectModelWantReadHintText, int fieldId) {
        // Only a whole-object change (field id 0, as sent by ObservableField.set) marks the hint
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectModelWantReadValueText(androidx.databinding.ObservableField<java.lang.String> CollectModelWantReadValueText, int fieldId) {
        // Same rule for the value field, which uses bit 0x2.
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
        // The bits are taken and cleared under the lock, so updates made during the pass schedule
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.collect.BookCollectModel collectModel = mCollectModel;
        androidx.recyclerview.widget.RecyclerView.Adapter collectModelGetWantReadAdapter = null;
        java.lang.String collectModelWantReadHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> collectModelWantReadHintText = null;
        androidx.databinding.ObservableField<java.lang.String> collectModelWantReadValueText = null;
        android.view.View.OnClickListener collectModelGetSubmitListener = null;
        java.lang.String collectModelWantReadValueTextGet = null;

        // 0xf covers every bit, so this outer check only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is hint (0x1), model (0x4) and full (0x8). Example: wantReadHintText.set(...)
            // gives 0x1, so only the hint is reread and pushed, while the value step (0x1 & 0xe =
            // 0) and the listener step (0x1 & 0xc = 0) are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (collectModel != null) {
                        // read collectModel.wantReadHintText
                        collectModelWantReadHintText = collectModel.wantReadHintText;
                    }
                    // Rebinds slot 0 to the current hint field. A null field drops the listener
                    // that was watching a previous model's field.
                    updateRegistration(0, collectModelWantReadHintText);


                    if (collectModelWantReadHintText != null) {
                        // read collectModel.wantReadHintText.get()
                        collectModelWantReadHintTextGet = collectModelWantReadHintText.get();
                    }
            }
            // The listener and adapter are plain getter results, not observables. They refresh
            // only for a new model or a full invalidation, never for a text change.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (collectModel != null) {
                        // read collectModel.getSubmitListener()
                        collectModelGetSubmitListener = collectModel.getSubmitListener();
                        // read collectModel.getWantReadAdapter()
                        collectModelGetWantReadAdapter = collectModel.getWantReadAdapter();
                    }
            }
            // 0xe is value (0x2), model (0x4) and full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {



                    if (collectModel != null) {
                        // read collectModel.wantReadValueText
                        collectModelWantReadValueText = collectModel.wantReadValueText;
                    }
                    // Rebinds slot 1 to the current value field, or unregisters it when the field
                    // is null.
                    updateRegistration(1, collectModelWantReadValueText);


                    if (collectModelWantReadValueText != null) {
                        // read collectModel.wantReadValueText.get()
                        collectModelWantReadValueTextGet = collectModelWantReadValueText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field passes a null hint to the adapter.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.mboundView1, collectModelWantReadHintTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the ObservableField itself rather than its string, so the adapter gets the
            // observable object and not a copied value.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchValueBinding(this.mboundView1, collectModelWantReadValueText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The submit TextView and the list are refreshed together, because both come from the
            // same 0xc step. A null model clears the click listener and passes a null adapter.
            this.mboundView2.setOnClickListener(collectModelGetSubmitListener);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView3, collectModelGetWantReadAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectModel.wantReadHintText
        flag 1 (0x2L): collectModel.wantReadValueText
        flag 2 (0x4L): collectModel
        flag 3 (0x8L): null
    flag mapping end*/
}
