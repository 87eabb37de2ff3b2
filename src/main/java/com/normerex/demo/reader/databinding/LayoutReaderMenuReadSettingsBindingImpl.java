/*
 * Keeps a single ReadSettingsViewPager in step with a ReadModel. setReadModel or invalidateAll
 * marks dirty bits and requests a rebind, the model's observable fields report their changes
 * through onFieldChange, and executeBindings later reads the marked values and pushes them to the
 * pager. Bits 0 to 2 track the three observables registered under local ids 0 to 2, bit 3 tracks a
 * model swap and bit 4 a full invalidation. Every mask tested in executeBindings includes bits 3
 * and 4, so either one refreshes everything. Every read or write of mDirtyFlags happens while
 * synchronized on this binding.
 */
package com.normerex.demo.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.normerex.demo.library.binding.ViewBindingAdapter;
import com.normerex.demo.library.binding.ViewPagerBindingAdapter;
import com.normerex.demo.reader.BR;

public class LayoutReaderMenuReadSettingsBindingImpl extends LayoutReaderMenuReadSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.normerex.demo.reader.view.ReadSettingsViewPager mboundView0;

    public LayoutReaderMenuReadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, the root pager at index 0, into the bindings array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutReaderMenuReadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (com.normerex.demo.reader.view.ReadSettingsViewPager) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which matches every mask in executeBindings, so the first pass writes all
        // four pager properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already forces every branch and any
                // pending per-field bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; executeBindings clears the
            // field to zero when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the readModel id is accepted. For any other id the value is ignored and false is
        // returned, and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.readModel == variableId) {
            setReadModel((com.normerex.demo.reader.app.model.ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8 so every property is reread from it, notifies listeners of
     * the readModel property and schedules a rebind. With a null model the next pass hides the
     * pager, selects item 0, clears the adapter and passes a null animation to startAnim.
     */
    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is menuSettingsVisible, 1 is
        // menuSettingsAnim and 2 is settingsPosition. Returning true tells the binding it is dirty
        // and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelMenuSettingsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReadModelMenuSettingsAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 2 :
                return onChangeReadModelSettingsPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelMenuSettingsVisible(androidx.databinding.ObservableBoolean ReadModelMenuSettingsVisible, int fieldId) {
        // Observable primitives notify with BR._all when set, so only that id marks the bit; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelMenuSettingsAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReadModelMenuSettingsAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelSettingsPosition(androidx.databinding.ObservableInt ReadModelSettingsPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the field under the lock means that a change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int readModelMenuSettingsVisibleGone = 0;
        androidx.databinding.ObservableBoolean readModelMenuSettingsVisible = null;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        int readModelSettingsPositionGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReadModelMenuSettingsVisible = false;
        PagerAdapter settingsAdapter = null;
        androidx.databinding.ObservableInt readModelSettingsPosition = null;
        android.view.animation.Animation readModelMenuSettingsAnimGet = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> readModelMenuSettingsAnim = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidation, a model swap or a visibility change. For example, a change
            // to settingsPosition alone gives 0x4, which skips this block and the anim block and
            // runs only the 0x1c block.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (readModel != null) {
                            // read readModel.menuSettingsVisible
                            readModelMenuSettingsVisible = readModel.menuSettingsVisible;
                        }
                        // Registering under slot 0 routes later changes of this observable to
                        // onChangeReadModelMenuSettingsVisible.
                        updateRegistration(0, readModelMenuSettingsVisible);


                        if (readModelMenuSettingsVisible != null) {
                            // read readModel.menuSettingsVisible.get()
                            androidxDatabindingViewDataBindingSafeUnboxReadModelMenuSettingsVisible = readModelMenuSettingsVisible.get();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxReadModelMenuSettingsVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read readModel.menuSettingsVisible.get() ? View.VISIBLE : View.GONE
                        readModelMenuSettingsVisibleGone = (androidxDatabindingViewDataBindingSafeUnboxReadModelMenuSettingsVisible) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (readModel != null) {
                            // read readModel.menuSettingsAnim
                            readModelMenuSettingsAnim = readModel.menuSettingsAnim;
                        }
                        updateRegistration(1, readModelMenuSettingsAnim);


                        if (readModelMenuSettingsAnim != null) {
                            // read readModel.menuSettingsAnim.get()
                            readModelMenuSettingsAnimGet = readModelMenuSettingsAnim.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (readModel != null) {
                            // read readModel.settingsPosition
                            readModelSettingsPosition = readModel.settingsPosition;
                        }
                        updateRegistration(2, readModelSettingsPosition);


                        if (readModelSettingsPosition != null) {
                            // read readModel.settingsPosition.get()
                            readModelSettingsPositionGet = readModelSettingsPosition.get();
                        }
            }
            // The adapter is read through a plain getter and is not observed, so it is refetched
            // only on full invalidation or a model swap (0x18). Replacing it inside the same model
            // reaches the pager only after setReadModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                        // read readModel == null ? null : readModel.getSettingsAdapter()
                        settingsAdapter = ((readModel) == (null)) ? (null) : readModel.getSettingsAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a false menuSettingsVisible leaves the unboxed flag false, so the
            // pager becomes GONE.
            this.mboundView0.setVisibility(readModelMenuSettingsVisibleGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied before the current item, so that when both are dirty the position is set on
            // the pager after its new adapter is in place.
            ViewPagerBindingAdapter.pagerAdapter(this.mboundView0, settingsAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or no settingsPosition observable, the position written is 0.
            ViewPagerBindingAdapter.pagerCurrentItem(this.mboundView0, readModelSettingsPositionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.startAnim(this.mboundView0, readModelMenuSettingsAnimGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.menuSettingsVisible
        flag 1 (0x2L): readModel.menuSettingsAnim
        flag 2 (0x4L): readModel.settingsPosition
        flag 3 (0x8L): readModel
        flag 4 (0x10L): null
        flag 5 (0x20L): readModel.menuSettingsVisible is false
        flag 6 (0x40L): readModel.menuSettingsVisible is true
    flag mapping end*/
}
