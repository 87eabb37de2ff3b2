/*
 * Keeps a reader brightness menu in step with a ReadModel. It shows or hides and animates the root
 * layout, wires the minus and plus buttons, the seek bar and the switch to listeners taken from
 * the model, and pushes the model's observable max, progress and checked values into the seek bar
 * and switch. Each observable change or model swap only sets a bit in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings later takes and clears those bits and applies just the values
 * whose bits are set. The five observables are registered under local ids 0 to 4, and
 * onFieldChange maps those ids back to their bits.
 */
package com.normerex.demo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.app.model.ReadModel;

public class LayoutReaderMenuBrightnessSettingsBindingImpl extends LayoutReaderMenuBrightnessSettingsBinding  {

    /**
     * Both tables are null because the layout includes no child bindings and no view is looked up
     * by id, so all five views come from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4 holds this Switch, which receives the checked state and the checked-change listener;
     * the root LinearLayout in slot 0 receives visibility and animation.
     */
    @NonNull
    private final android.widget.Switch mboundView4;

    public LayoutReaderMenuBrightnessSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-slot array, one slot per
        // bound view, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indexes follow the layout's binding tags: 0 root layout, 1 minus ImageView, 2 SeekBar,
     * 3 plus ImageView, 4 Switch. The base class receives slots 1, 3 and 2 in that order.
     */
    private LayoutReaderMenuBrightnessSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings matched this view by.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.readSettingIvBrightnessMinus.setTag(null);
        this.readSettingIvBrightnessPlus.setTag(null);
        this.readSettingSbBrightness.setTag(null);
        // Ties this binding to root so that DataBindingUtil lookups on root return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, even before a
        // model is set; with no model, the locals keep their defaults.
        invalidateAll();
    }

    /**
     * Sets bit 0x40 rather than ORing it in. Every block mask in executeBindings includes 0x40, so
     * one pass recomputes and reapplies all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count, since it has no included child bindings to ask.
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
     * Returns false for any id other than BR.readModel, so the caller can tell the variable was
     * not taken; a value of the wrong type for readModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.readModel == variableId) {
            setReadModel((ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every block mask, so a new model, including null, rereads all observables,
     * moves the registrations to the new model's fields and replaces all four listeners.
     * notifyPropertyChanged runs before the rebind is requested.
     */
    @Override
    public void setReadModel(@Nullable ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings: 0 progress, 1 max,
     * 2 animation, 3 visibility, 4 checked. Any other id returns false and leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelBrightnessSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeReadModelBrightnessSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeReadModelMenuBrightnessAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 3 :
                return onChangeReadModelMenuBrightnessVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReadModelBrightnessSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which these observable types send on set, marks
     * the bit, and true tells the base class a rebind is needed. The other four handlers follow
     * the same pattern with their own bits.
     */
    private boolean onChangeReadModelBrightnessSeekBarProgress(androidx.databinding.ObservableInt ReadModelBrightnessSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelBrightnessSeekBarMax(androidx.databinding.ObservableInt ReadModelBrightnessSeekBarMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelMenuBrightnessAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReadModelMenuBrightnessAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelMenuBrightnessVisible(androidx.databinding.ObservableBoolean ReadModelMenuBrightnessVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelBrightnessSwitchChecked(androidx.databinding.ObservableBoolean ReadModelBrightnessSwitchChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads values from the model for each dirty group, and the
     * second writes them to views. Each step is gated by the same mask, so views in untouched
     * groups are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. A view receives that default when readModel or
        // one of its observables is null: GONE visibility, max 0, progress 0, an unchecked switch
        // and null listeners.
        android.view.View.OnClickListener readModelBrightnessAddListener = null;
        android.widget.SeekBar.OnSeekBarChangeListener readModelBrightnessSeekBarChangeListener = null;
        int readModelBrightnessSeekBarProgressGet = 0;
        androidx.databinding.ObservableInt readModelBrightnessSeekBarProgress = null;
        androidx.databinding.ObservableInt readModelBrightnessSeekBarMax = null;
        int readModelMenuBrightnessVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener readModelBrightnessReduceListener = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> readModelMenuBrightnessAnim = null;
        androidx.databinding.ObservableBoolean readModelBrightnessSwitchChecked = null;
        boolean readModelBrightnessSwitchCheckedGet = false;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        androidx.databinding.ObservableBoolean readModelMenuBrightnessVisible = null;
        boolean readModelMenuBrightnessVisibleJavaLangObjectNullReadModelMenuBrightnessVisible = false;
        int readModelBrightnessSeekBarMaxGet = 0;
        android.view.animation.Animation readModelMenuBrightnessAnimJavaLangObjectNullReadModelMenuBrightnessAnim = null;
        android.widget.CompoundButton.OnCheckedChangeListener readModelBrightnessSwitchCheckedChangeListener = null;

        // 0x7f covers the five observable bits plus the model bit and the invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one observable's bit plus 0x20 and 0x40, so a progress change, a new
            // model or invalidateAll all reread progress. Example: after
            // brightnessSeekBarProgress.set alone the bits are 0x1, so only this block and the
            // setProgress step run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (readModel != null) {
                        // read readModel.brightnessSeekBarProgress
                        readModelBrightnessSeekBarProgress = readModel.brightnessSeekBarProgress;
                    }
                    // Moves the listener for local id 0 onto the current progress observable. With
                    // a null model it receives null, which drops the old registration so a
                    // previous model's observable stops marking this binding.
                    updateRegistration(0, readModelBrightnessSeekBarProgress);


                    if (readModelBrightnessSeekBarProgress != null) {
                        // read readModel.brightnessSeekBarProgress.get()
                        readModelBrightnessSeekBarProgressGet = readModelBrightnessSeekBarProgress.get();
                    }
            }
            // Listeners come from plain getters with no observable behind them, so they are reread
            // only for a new model or invalidateAll, never on a field change.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (readModel != null) {
                        // read readModel::getBrightnessSwitchCheckedChangeListener
                        readModelBrightnessSwitchCheckedChangeListener = readModel.getBrightnessSwitchCheckedChangeListener();
                        // read readModel::getBrightnessAddListener
                        readModelBrightnessAddListener = readModel.getBrightnessAddListener();
                        // read readModel::getBrightnessReduceListener
                        readModelBrightnessReduceListener = readModel.getBrightnessReduceListener();
                        // read readModel::getBrightnessSeekBarChangeListener
                        readModelBrightnessSeekBarChangeListener = readModel.getBrightnessSeekBarChangeListener();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (readModel != null) {
                        // read readModel.brightnessSeekBarMax
                        readModelBrightnessSeekBarMax = readModel.brightnessSeekBarMax;
                    }
                    updateRegistration(1, readModelBrightnessSeekBarMax);


                    if (readModelBrightnessSeekBarMax != null) {
                        // read readModel.brightnessSeekBarMax.get()
                        readModelBrightnessSeekBarMaxGet = readModelBrightnessSeekBarMax.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (readModel != null) {
                        // read readModel.menuBrightnessAnim
                        readModelMenuBrightnessAnim = readModel.menuBrightnessAnim;
                    }
                    updateRegistration(2, readModelMenuBrightnessAnim);


                    if (readModelMenuBrightnessAnim != null) {
                        // read readModel.menuBrightnessAnim.get()
                        readModelMenuBrightnessAnimJavaLangObjectNullReadModelMenuBrightnessAnim = readModelMenuBrightnessAnim.get();
                    }
            }
            // Visibility maps true to VISIBLE, and false or a missing observable to GONE.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (readModel != null) {
                        // read readModel.menuBrightnessVisible
                        readModelMenuBrightnessVisible = readModel.menuBrightnessVisible;
                    }
                    updateRegistration(3, readModelMenuBrightnessVisible);


                    if (readModelMenuBrightnessVisible != null) {
                        // read readModel.menuBrightnessVisible.get()
                        readModelMenuBrightnessVisibleJavaLangObjectNullReadModelMenuBrightnessVisible = readModelMenuBrightnessVisible.get();
                    }
                    if (dirtyFlags != 0) {
                            if(readModelMenuBrightnessVisibleJavaLangObjectNullReadModelMenuBrightnessVisible) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }


                        // read readModel.menuBrightnessVisible ? View.VISIBLE : View.GONE
                        readModelMenuBrightnessVisibleViewVISIBLEViewGONE = ((readModelMenuBrightnessVisibleJavaLangObjectNullReadModelMenuBrightnessVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (readModel != null) {
                        // read readModel.brightnessSwitchChecked
                        readModelBrightnessSwitchChecked = readModel.brightnessSwitchChecked;
                    }
                    updateRegistration(4, readModelBrightnessSwitchChecked);


                    if (readModelBrightnessSwitchChecked != null) {
                        // read readModel.brightnessSwitchChecked.get()
                        readModelBrightnessSwitchCheckedGet = readModelBrightnessSwitchChecked.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the same bits as the visibility read (0x8, 0x20, 0x40), so the view is written
            // only in passes that computed the value.
            this.mboundView0.setVisibility(readModelMenuBrightnessVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Reapplied whenever the animation field, the model or the invalidate bit is set, and
            // passes null when no animation is available.
            com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.mboundView0, readModelMenuBrightnessAnimJavaLangObjectNullReadModelMenuBrightnessAnim);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.normerex.demo.reader.app.binding.SwitchBindingAdapter.switchCheckedChange(this.mboundView4, readModelBrightnessSwitchCheckedChangeListener);
            this.readSettingIvBrightnessMinus.setOnClickListener(readModelBrightnessReduceListener);
            this.readSettingIvBrightnessPlus.setOnClickListener(readModelBrightnessAddListener);
            com.normerex.demo.library.binding.SeekBarBindingAdapter.seekBarChange(this.readSettingSbBrightness, readModelBrightnessSeekBarChangeListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.normerex.demo.reader.app.binding.SwitchBindingAdapter.switchSetChecked(this.mboundView4, readModelBrightnessSwitchCheckedGet);
        }
        // setMax is applied before setProgress because a SeekBar clamps progress to its current
        // max. With old max 100, new max 255 and progress 200, the reverse order would leave
        // progress at 100.
        if ((dirtyFlags & 0x62L) != 0) {

            this.readSettingSbBrightness.setMax(readModelBrightnessSeekBarMaxGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.readSettingSbBrightness, readModelBrightnessSeekBarProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.brightnessSeekBarProgress
        flag 1 (0x2L): readModel.brightnessSeekBarMax
        flag 2 (0x4L): readModel.menuBrightnessAnim
        flag 3 (0x8L): readModel.menuBrightnessVisible
        flag 4 (0x10L): readModel.brightnessSwitchChecked
        flag 5 (0x20L): readModel
        flag 6 (0x40L): null
        flag 7 (0x80L): readModel.menuBrightnessVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): readModel.menuBrightnessVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
