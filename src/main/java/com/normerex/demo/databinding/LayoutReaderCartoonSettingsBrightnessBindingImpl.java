/*
 * Keeps a brightness panel in step with a reader model and a cartoon model; the panel is a minus
 * image, a plus image and a seek bar inside a linear layout. The setters and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose bits are set. The reader model
 * supplies the click listeners, the seek bar listener, the maximum and the progress, and the
 * cartoon model supplies the panel's visibility and animation. Each observable read is registered
 * under a local id from 0 to 3, and onFieldChange maps that id back to a dirty bit.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReaderCartoonSettingsBrightnessBindingImpl extends LayoutReaderCartoonSettingsBrightnessBinding  {

    /**
     * Both are null because this layout has no included binding layouts and no views found by id
     * alone, so mapBindings has nothing extra to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings collects the bound views into an array of four, which the private constructor
     * unpacks: index 0 is the root layout, 1 and 3 the minus and plus images, and 2 the seek bar.
     */
    public LayoutReaderCartoonSettingsBrightnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutReaderCartoonSettingsBrightnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable registrations, matching local ids 0 to 3 in
        // onFieldChange. The tags that marked each view are cleared once the view is taken, and
        // the closing invalidateAll makes the first pass write every view.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            );
        this.readSettingIvBrightnessMinus.setTag(null);
        this.readSettingIvBrightnessPlus.setTag(null);
        this.readSettingSbBrightness.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with flag 6 alone rather than adding to them. 0x40 is part of every
     * mask tested in executeBindings (0x50, 0x51, 0x52, 0x64, 0x68), so this one bit makes every
     * block run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or observable change and
     * the next executeBindings, which zeroes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 22 goes to setReaderModel and 36 to setCartoonModel. Any other id
     * changes nothing and returns false. A non-null value of the wrong type under a matching id
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setReaderModel((com.normerex.demo.ui.book.cartoon.base.ReaderModel) variable);
        }
        else if (36 == variableId) {
            setCartoonModel((com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set, so the rebind reads the new instance. Example:
     * with only 0x10 set, masks 0x50, 0x51 and 0x52 match and 0x64 and 0x68 do not. Listeners,
     * maximum and progress are rebound while visibility and animation are left alone. A null model
     * sets the click listeners to null and the maximum and progress to 0.
     */
    public void setReaderModel(@Nullable com.normerex.demo.ui.book.cartoon.base.ReaderModel ReaderModel) {
        this.mReaderModel = ReaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Same pattern for the cartoon model with bit 0x20, which matches only masks 0x64 and 0x68.
     * Just the visibility and animation are rebound, and a null model makes the panel GONE.
     */
    public void setCartoonModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel CartoonModel) {
        this.mCartoonModel = CartoonModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration in executeBindings: 0 maximum, 1 progress, 2 animation, 3 visibility.
     * Returning true tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReaderModelBrightnessSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeReaderModelBrightnessSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCartoonModelMenuBrightnessAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 3 :
                return onChangeCartoonModelMenuBrightnessVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets the bit; any other field id returns false and
     * leaves the dirty bits as they were. The three handlers below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeReaderModelBrightnessSeekBarMax(androidx.databinding.ObservableInt ReaderModelBrightnessSeekBarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderModelBrightnessSeekBarProgress(androidx.databinding.ObservableInt ReaderModelBrightnessSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonModelMenuBrightnessAnim(androidx.databinding.ObservableField<android.view.animation.Animation> CartoonModelMenuBrightnessAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonModelMenuBrightnessVisible(androidx.databinding.ObservableBoolean CartoonModelMenuBrightnessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed under the lock, so changes arriving during the pass are
     * kept for the next one instead of being lost. Each block reads values only when one of its
     * bits is set. A null model or observable leaves the default false, 0 or null in place.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cartoonModelMenuBrightnessVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt readerModelBrightnessSeekBarMax = null;
        int readerModelBrightnessSeekBarMaxGet = 0;
        androidx.databinding.ObservableInt readerModelBrightnessSeekBarProgress = null;
        int readerModelBrightnessSeekBarProgressGet = 0;
        android.view.animation.Animation cartoonModelMenuBrightnessAnimGet = null;
        android.widget.SeekBar.OnSeekBarChangeListener readerModelBrightnessSeekBarChangeListener = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> cartoonModelMenuBrightnessAnim = null;
        android.view.View.OnClickListener readerModelBrightnessMinusListener = null;
        com.normerex.demo.ui.book.cartoon.base.ReaderModel readerModel = mReaderModel;
        boolean cartoonModelMenuBrightnessVisibleGet = false;
        androidx.databinding.ObservableBoolean cartoonModelMenuBrightnessVisible = null;
        com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel cartoonModel = mCartoonModel;
        android.view.View.OnClickListener readerModelBrightnessPlusListener = null;
        boolean cartoonModelMenuBrightnessVisibleGet1 = false;

        // 0x51 is the maximum's own bit plus the reader model bit and the full-invalidate bit.
        // updateRegistration runs even when the observable is null, so a replaced or missing
        // observable drops the old listener and any new one is watched under id 0.
        if ((dirtyFlags & 0x51L) != 0) {



                if (readerModel != null) {
                    // read readerModel.brightnessSeekBarMax
                    readerModelBrightnessSeekBarMax = readerModel.brightnessSeekBarMax;
                }
                updateRegistration(0, readerModelBrightnessSeekBarMax);


                if (readerModelBrightnessSeekBarMax != null) {
                    // read readerModel.brightnessSeekBarMax.get()
                    readerModelBrightnessSeekBarMaxGet = readerModelBrightnessSeekBarMax.get();
                }
        }
        // Same for the progress under id 1, with mask 0x52: bit 0x2, the reader model bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x52L) != 0) {



                if (readerModel != null) {
                    // read readerModel.brightnessSeekBarProgress
                    readerModelBrightnessSeekBarProgress = readerModel.brightnessSeekBarProgress;
                }
                updateRegistration(1, readerModelBrightnessSeekBarProgress);


                if (readerModelBrightnessSeekBarProgress != null) {
                    // read readerModel.brightnessSeekBarProgress.get()
                    readerModelBrightnessSeekBarProgressGet = readerModelBrightnessSeekBarProgress.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (cartoonModel != null) {
                    // read cartoonModel.menuBrightnessAnim
                    cartoonModelMenuBrightnessAnim = cartoonModel.menuBrightnessAnim;
                }
                updateRegistration(2, cartoonModelMenuBrightnessAnim);


                if (cartoonModelMenuBrightnessAnim != null) {
                    // read cartoonModel.menuBrightnessAnim.get()
                    cartoonModelMenuBrightnessAnimGet = cartoonModelMenuBrightnessAnim.get();
                }
        }
        // The three listeners are read through getters rather than observed. They refresh only
        // when the reader model is set again or everything is invalidated (mask 0x50).
        if ((dirtyFlags & 0x50L) != 0) {



                if (readerModel != null) {
                    // read readerModel.getBrightnessMinusListener()
                    readerModelBrightnessMinusListener = readerModel.getBrightnessMinusListener();
                    // read readerModel.getBrightnessSeekBarChangeListener()
                    readerModelBrightnessSeekBarChangeListener = readerModel.getBrightnessSeekBarChangeListener();
                    // read readerModel.getBrightnessPlusListener()
                    readerModelBrightnessPlusListener = readerModel.getBrightnessPlusListener();
                }
        }
        // Visibility is watched under id 3; mask 0x68 is bit 0x8, the cartoon model bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x68L) != 0) {



                if (cartoonModel != null) {
                    // read cartoonModel.menuBrightnessVisible
                    cartoonModelMenuBrightnessVisible = cartoonModel.menuBrightnessVisible;
                }
                updateRegistration(3, cartoonModelMenuBrightnessVisible);


                if (cartoonModelMenuBrightnessVisible != null) {
                    // read cartoonModel.menuBrightnessVisible.get()
                    cartoonModelMenuBrightnessVisibleGet = cartoonModelMenuBrightnessVisible.get();
                }

                    cartoonModelMenuBrightnessVisibleGet1 = (cartoonModelMenuBrightnessVisibleGet) ? true : false;
                if((dirtyFlags & 0x68L) != 0) {
                    if(cartoonModelMenuBrightnessVisibleGet1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(cartoonModel.menuBrightnessVisible.get()) ? View.GONE : View.VISIBLE
                    cartoonModelMenuBrightnessVisibleViewVISIBLEViewGONE = ((!(cartoonModelMenuBrightnessVisibleGet1)) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.readSettingIvBrightnessMinus.setOnClickListener(readerModelBrightnessMinusListener);
            this.readSettingIvBrightnessPlus.setOnClickListener(readerModelBrightnessPlusListener);
            com.normerex.demo.library.binding.SeekBarBindingAdapter.seekBarChange(this.readSettingSbBrightness, readerModelBrightnessSeekBarChangeListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rootLayout.setVisibility(cartoonModelMenuBrightnessVisibleViewVISIBLEViewGONE);
        }
        // When visibility and animation are both dirty, visibility has already been applied above,
        // so the animation starts on the view in its new visibility state.
        if ((dirtyFlags & 0x64L) != 0) {

            com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.rootLayout, cartoonModelMenuBrightnessAnimGet);
        }
        // The maximum is applied before the progress so that a new progress above the old maximum
        // is not clamped by the seek bar. For example, moving from max 100 to 255 with progress
        // 200 keeps 200.
        if ((dirtyFlags & 0x51L) != 0) {

            this.readSettingSbBrightness.setMax(readerModelBrightnessSeekBarMaxGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.readSettingSbBrightness, readerModelBrightnessSeekBarProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readerModel.brightnessSeekBarMax
        flag 1 (0x2L): readerModel.brightnessSeekBarProgress
        flag 2 (0x4L): cartoonModel.menuBrightnessAnim
        flag 3 (0x8L): cartoonModel.menuBrightnessVisible
        flag 4 (0x10L): readerModel
        flag 5 (0x20L): cartoonModel
        flag 6 (0x40L): null
        flag 7 (0x80L): cartoonModel.menuBrightnessVisible.get() is false
        flag 8 (0x100L): cartoonModel.menuBrightnessVisible.get() is true
    flag mapping end*/
}
