/*
 * Connects a ReadModel to the page-mode RadioGroup. Through RadioGroupBindingAdapter, the model's
 * pageModeChecked ObservableInt selects a radio button and the model's change listener is attached
 * to the group. setReadModel, invalidateAll and the observable callback set bits in mDirtyFlags
 * and request a rebind. executeBindings then clears the bits and pushes only the values those bits
 * cover. The five radio buttons receive no values themselves and are only handed to the superclass
 * fields.
 */
package com.normerex.demo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.R;

public class LayoutReaderReadSettingPageModeBindingImpl extends LayoutReaderReadSettingPageModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each page-mode button is looked up by its id and stored at the slot given here, 1 to 5;
        // slot 0 is the root RadioGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_reader_page_mode_simulation, 1);
        sViewsWithIds.put(R.id.rb_reader_page_mode_cover, 2);
        sViewsWithIds.put(R.id.rb_reader_page_mode_slide, 3);
        sViewsWithIds.put(R.id.rb_reader_page_mode_scroll, 4);
        sViewsWithIds.put(R.id.rb_reader_page_mode_none, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RadioGroup mboundView0;

    public LayoutReaderReadSettingPageModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five radio buttons registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutReaderReadSettingPageModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order (cover, none, scroll, simulation,
        // slide), so cover comes from slot 2 and simulation from slot 1. Changing the id table
        // means changing these indices too.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RadioGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and both masks in executeBindings include it, so the next
                // pass installs the listener and pushes the checked value.
                mDirtyFlags = 0x4L;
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
        if (BR.readModel == variableId) {
            setReadModel((com.normerex.demo.reader.app.model.ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            // Bit 0x2 records a new model, so the next pass fetches the listener again and
            // re-registers the observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the pageModeChecked observable that executeBindings registers.
                return onChangeReadModelPageModeChecked((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelPageModeChecked(androidx.databinding.ObservableInt ReadModelPageModeChecked, int fieldId) {
        // Only a whole-value notification sets bit 0x1, which refreshes the checked button without
        // touching the listener; other property ids return false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener readModelPageModeChangeListener = null;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        androidx.databinding.ObservableInt readModelPageModeChecked = null;
        int readModelPageModeCheckedGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (readModel != null) {
                    // read readModel.pageModeChecked
                    readModelPageModeChecked = readModel.pageModeChecked;
                }
                // Re-registering on each such pass keeps field 0 attached to the current model's
                // observable, and it receives null when there is no model.
                updateRegistration(0, readModelPageModeChecked);


                // Without a model or an observable, the value passed to radioChecked stays 0.
                if (readModelPageModeChecked != null) {
                    // read readModel.pageModeChecked.get()
                    readModelPageModeCheckedGet = readModelPageModeChecked.get();
                }
        }
        // Mask 0x6 leaves out the observable bit, so a checked-value change alone never fetches
        // the listener again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (readModel != null) {
                    // read readModel.pageModeChangeListener
                    readModelPageModeChangeListener = readModel.getPageModeChangeListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // In a pass that does both, the listener is installed before radioChecked runs; a null
            // model passes a null listener.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.checkChange(this.mboundView0, readModelPageModeChangeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, so the group receives the latest pageModeChecked value
            // after any change.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.radioChecked(this.mboundView0, readModelPageModeCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.pageModeChecked
        flag 1 (0x2L): readModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
