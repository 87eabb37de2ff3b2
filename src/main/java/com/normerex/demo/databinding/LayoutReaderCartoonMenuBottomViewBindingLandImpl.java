/*
 * Keeps a bit mask of dirty inputs and, on each rebind, pushes only the affected model values and
 * listeners into the eight views of the landscape bottom menu. setCartoonModel and invalidateAll
 * set bits directly. Changes to the model's two observable ints arrive through onFieldChange and
 * set bit 0 or 1. executeBindings takes and clears the mask under the lock, reads the model
 * outside it and re-registers the observables. It then applies the listeners, the max and the
 * progress. The constructor must run mapBindings first, because every view field is cast from the
 * array it returns.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.BR;

/**
 * Binds a CartoonReaderModel to the landscape bottom menu: previous and next chapter, the page seek
 * bar, and the catalog, brightness, portrait and comment buttons.
 */
public class LayoutReaderCartoonMenuBottomViewBindingLandImpl extends LayoutReaderCartoonMenuBottomViewBinding {

    /**
     * Null, so mapBindings gets no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so views are found only through their binding tags and are never looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight tagged views: root 0, previous 1, seek bar 2, next 3, catalog 4, brightness 5,
        // portrait 6 and comment 7.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The seek bar is the only view fed model values; the text views receive only click listeners
     * and the root receives nothing.
     */
    @NonNull
    private final android.widget.SeekBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutReaderCartoonMenuBottomViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views into an array of 8 whose index is the tag
        // number, so bindings[2] is the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutReaderCartoonMenuBottomViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is menuSpeedSeekBarMax and slot 1 menuSpeedSeekBarProgress.
        super(bindingComponent, root, 2
            );
        // Each cast assumes the layout's tag order; a view of another type in a slot throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.SeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x8
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, field callbacks and executeBindings all read
        // and write.
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings; the views change on the next rebind, not here.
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
        // Any id other than 36 leaves the binding unchanged and returns false, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 36 is the id of the cartoonModel variable
        if (36 == variableId) {
            // A null model is accepted; the next pass then clears the listeners and sets max and
            // progress to 0. An object of another type throws ClassCastException.
            setCartoonModel((com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel CartoonModel) {
        // Written outside the lock; executeBindings reads it once into a local, so one pass sees a
        // single model.
        this.mCartoonModel = CartoonModel;
        synchronized(this) {
            // Bit 2 falls in the 0xc, 0xd and 0xe masks, so a new model rebinds the listeners, the
            // max and the progress.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 36 changed, before the views themselves
        // are updated.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class to schedule a rebind; an unknown slot returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonModelMenuSpeedSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCartoonModelMenuSpeedSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonModelMenuSpeedSeekBarMax(androidx.databinding.ObservableInt CartoonModelMenuSpeedSeekBarMax, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so only that id marks the bit; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 falls only in the 0xd mask, so a new max calls setMax alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonModelMenuSpeedSeekBarProgress(androidx.databinding.ObservableInt CartoonModelMenuSpeedSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and zeroing the mask in one locked step means a change that arrives mid-pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel cartoonModel = mCartoonModel;
        // These defaults are what the views get when the model is null: max 0, progress 0 and null
        // listeners.
        androidx.databinding.ObservableInt cartoonModelMenuSpeedSeekBarMax = null;
        int cartoonModelMenuSpeedSeekBarMaxGet = 0;
        androidx.databinding.ObservableInt cartoonModelMenuSpeedSeekBarProgress = null;
        int cartoonModelMenuSpeedSeekBarProgressGet = 0;
        android.widget.SeekBar.OnSeekBarChangeListener cartoonModelMenuSpeedSeekBarChangeListener = null;
        android.view.View.OnClickListener cartoonModelPrevClickListener = null;
        android.view.View.OnClickListener cartoonModelNextClickListener = null;
        android.view.View.OnClickListener cartoonModelCatalogClickListener = null;
        android.view.View.OnClickListener cartoonModelBrightnessClickListener = null;
        android.view.View.OnClickListener cartoonModelPortraitClickListener = null;
        android.view.View.OnClickListener cartoonModelCommentClickListener = null;

        // 0xf covers flags 0 to 3.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is flags 0, 2 or 3: the max changed, the model was replaced, or all was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel.menuSpeedSeekBarMax
                        cartoonModelMenuSpeedSeekBarMax = cartoonModel.menuSpeedSeekBarMax;
                    }
                    // Moves the watch in slot 0 to this observable, or removes it when null is
                    // passed, so later sets on it reach onFieldChange with id 0.
                    updateRegistration(0, cartoonModelMenuSpeedSeekBarMax);

                    if (cartoonModelMenuSpeedSeekBarMax != null) {
                        // read cartoonModel.menuSpeedSeekBarMax.get()
                        cartoonModelMenuSpeedSeekBarMaxGet = cartoonModelMenuSpeedSeekBarMax.get();
                    }
                }
            // 0xe is flags 1, 2 or 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel.menuSpeedSeekBarProgress
                        cartoonModelMenuSpeedSeekBarProgress = cartoonModel.menuSpeedSeekBarProgress;
                    }
                    // The same move for slot 1, whose changes reach onFieldChange with id 1.
                    updateRegistration(1, cartoonModelMenuSpeedSeekBarProgress);

                    if (cartoonModelMenuSpeedSeekBarProgress != null) {
                        // read cartoonModel.menuSpeedSeekBarProgress.get()
                        cartoonModelMenuSpeedSeekBarProgressGet = cartoonModelMenuSpeedSeekBarProgress.get();
                    }
                }
            // 0xc is flags 2 or 3. The listeners are plain getters, read once per model.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (cartoonModel != null) {
                        cartoonModelMenuSpeedSeekBarChangeListener = cartoonModel.getMenuSpeedSeekBarChangeListener();
                        cartoonModelPrevClickListener = cartoonModel.getPrevClickListener();
                        cartoonModelNextClickListener = cartoonModel.getNextClickListener();
                        cartoonModelCatalogClickListener = cartoonModel.getCatalogClickListener();
                        cartoonModelBrightnessClickListener = cartoonModel.getBrightnessClickListener();
                        cartoonModelPortraitClickListener = cartoonModel.getPortraitClickListener();
                        cartoonModelCommentClickListener = cartoonModel.getCommentClickListener();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the model is replaced or everything is invalidated; with a null model
            // each button loses its listener.
            this.mboundView1.setOnClickListener(cartoonModelPrevClickListener);
            com.normerex.demo.library.binding.SeekBarBindingAdapter.seekBarChange(this.mboundView2, cartoonModelMenuSpeedSeekBarChangeListener);
            this.mboundView3.setOnClickListener(cartoonModelNextClickListener);
            this.mboundView4.setOnClickListener(cartoonModelCatalogClickListener);
            this.mboundView5.setOnClickListener(cartoonModelBrightnessClickListener);
            this.mboundView6.setOnClickListener(cartoonModelPortraitClickListener);
            this.mboundView7.setOnClickListener(cartoonModelCommentClickListener);
        }
        // The max is applied before the progress, which the seek bar clamps to its max.
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model this sets the max to 0.
            this.mboundView2.setMax(cartoonModelMenuSpeedSeekBarMaxGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: a progress change sets 0x2. 0x2 & 0xe is 2, while 0x2 & 0xd and 0x2 &
            // 0xc are 0, so only this call runs.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView2, cartoonModelMenuSpeedSeekBarProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonModel.menuSpeedSeekBarMax
        flag 1 (0x2L): cartoonModel.menuSpeedSeekBarProgress
        flag 2 (0x4L): cartoonModel
        flag 3 (0x8L): null
    flag mapping end*/
}
