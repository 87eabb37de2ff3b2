/*
 * Keeps the bottom reading menu's views in step with a ReadModel through a bit set of pending
 * changes. Each of six observables on the model owns one bit (0x1 to 0x20) and one slot registered
 * through updateRegistration. Replacing the model sets 0x40, and invalidateAll sets 0x80.
 * setReadModel and the observable callbacks only mark bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads just the affected values and applies
 * them to the views, so the slot numbers in onFieldChange must match those passed to
 * updateRegistration.
 */
package com.normerex.demo.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.R;

public class LayoutReaderMenuBottomBindingImpl extends LayoutReaderMenuBottomBinding  {

    /**
     * Both stay null, meaning the layout has no included layouts and no id-only views, so
     * mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 takes visibility and the menu animation, mboundView2 takes both a click listener
     * and the day/night icon, mboundView4 is the seek bar, mboundView10 shows the comment count,
     * and each remaining view holds one click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.SeekBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 11 bound views into indices 0 to 10 of the bindings array and hands them to the
     * private constructor.
     */
    public LayoutReaderMenuBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutReaderMenuBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each localFieldId handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, since that tag only served to
        // locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.SeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Starts with a full bind: mDirtyFlags begins as all ones, and invalidateAll narrows it to
        // 0x80, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 alone selects every block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by a change that arrives while
            // executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.readModel is recognised; any other id returns false and changes nothing.
        if (BR.readModel == variableId) {
            // The cast throws ClassCastException if a non-null variable is not a ReadModel.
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
            // 0x40 is part of every mask in executeBindings, so a new model re-reads all values
            // and moves every observable registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 menuSeekBarMax, 1 commentNum, 2
        // menuVisible, 3 nightMode, 4 bottomMenuAnim, 5 menuSeekBarProgress; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelMenuSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeReadModelCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReadModelMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeReadModelNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReadModelBottomMenuAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 5 :
                return onChangeReadModelMenuSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelMenuSeekBarMax(androidx.databinding.ObservableInt ReadModelMenuSeekBarMax, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and returning true tells the base
        // class to schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelCommentNum(androidx.databinding.ObservableField<java.lang.String> ReadModelCommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelMenuVisible(androidx.databinding.ObservableBoolean ReadModelMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelNightMode(androidx.databinding.ObservableBoolean ReadModelNightMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelBottomMenuAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReadModelBottomMenuAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers; bit 0x20 is tested only by the 0xe0 mask, so a progress
     * change touches nothing but the seek bar's progress.
     */
    private boolean onChangeReadModelMenuSeekBarProgress(androidx.databinding.ObservableInt ReadModelMenuSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-run sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, every observable below stays null and each value keeps its
        // default of 0, null or false.
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        int readModelMenuSeekBarMaxGet = 0;
        int readModelMenuVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt readModelMenuSeekBarMax = null;
        androidx.databinding.ObservableInt readModelMenuSeekBarProgress = null;
        androidx.databinding.ObservableField<java.lang.String> readModelCommentNum = null;
        androidx.databinding.ObservableBoolean readModelMenuVisible = null;
        androidx.databinding.ObservableBoolean readModelNightMode = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> readModelBottomMenuAnim = null;
        java.lang.String readModelCommentNumGet = null;
        android.graphics.drawable.Drawable readModelNightModeDrawable = null;
        android.view.animation.Animation readModelBottomMenuAnimGet = null;
        android.view.View.OnClickListener readModelSettingsListener = null;
        android.view.View.OnClickListener readModelCatalogListener = null;
        android.view.View.OnClickListener readModelNightModeOutListener = null;
        android.view.View.OnClickListener readModelCommentListener = null;
        android.widget.SeekBar.OnSeekBarChangeListener readModelMenuSeekBarChangeListener = null;
        int readModelMenuSeekBarProgressGet = 0;
        boolean readModelNightModeGet = false;
        boolean readModelMenuVisibleGet = false;
        android.view.View.OnClickListener readModelPrevChapterListener = null;
        android.view.View.OnClickListener readModelNextChapterListener = null;
        android.view.View.OnClickListener readModelBrightnessListener = null;
        android.view.View.OnClickListener readModelNightModeListener = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // For example, if only menuSeekBarMax changed, dirtyFlags is 0x1: 0x1 & 0xc1 is
            // nonzero, so this block and setMax run, while 0x1 & 0xc2, 0xc4 and the other masks is
            // zero, so those views are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (readModel != null) {
                        // read readModel.menuSeekBarMax
                        readModelMenuSeekBarMax = readModel.menuSeekBarMax;
                    }
                    // Points slot 0's listener at the current observable, or drops it when the
                    // model or field is null, so changes on a replaced model no longer mark bits
                    // here.
                    updateRegistration(0, readModelMenuSeekBarMax);


                    if (readModelMenuSeekBarMax != null) {
                        // read readModel.menuSeekBarMax.get()
                        readModelMenuSeekBarMaxGet = readModelMenuSeekBarMax.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (readModel != null) {
                        // read readModel.commentNum
                        readModelCommentNum = readModel.commentNum;
                    }
                    updateRegistration(1, readModelCommentNum);


                    if (readModelCommentNum != null) {
                        // read readModel.commentNum.get()
                        readModelCommentNumGet = readModelCommentNum.get();
                    }
            }
            // Listeners are read through plain getters, not observables, so they refresh only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (readModel != null) {
                        // read readModel.settingsListener
                        readModelSettingsListener = readModel.getSettingsListener();
                        // read readModel.catalogListener
                        readModelCatalogListener = readModel.getCatalogListener();
                        // read readModel.nightModeOutListener
                        readModelNightModeOutListener = readModel.getNightModeOutListener();
                        // read readModel.commentListener
                        readModelCommentListener = readModel.getCommentListener();
                        // read readModel.menuSeekBarChangeListener
                        readModelMenuSeekBarChangeListener = readModel.getMenuSeekBarChangeListener();
                        // read readModel.prevChapterListener
                        readModelPrevChapterListener = readModel.getPrevChapterListener();
                        // read readModel.nextChapterListener
                        readModelNextChapterListener = readModel.getNextChapterListener();
                        // read readModel.brightnessListener
                        readModelBrightnessListener = readModel.getBrightnessListener();
                        // read readModel.nightModeListener
                        readModelNightModeListener = readModel.getNightModeListener();
                    }
            }
        // A null model or field leaves readModelMenuVisibleGet false, so the menu becomes GONE and
        // takes no layout space.
        if ((dirtyFlags & 0xc4L) != 0) {

                    if (readModel != null) {
                        // read readModel.menuVisible
                        readModelMenuVisible = readModel.menuVisible;
                    }
                    updateRegistration(2, readModelMenuVisible);


                    if (readModelMenuVisible != null) {
                        // read readModel.menuVisible.get()
                        readModelMenuVisibleGet = readModelMenuVisible.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(readModelMenuVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read readModel.menuVisible.get() ? View.VISIBLE : View.GONE
                    readModelMenuVisibleViewVISIBLEViewGONE = (readModelMenuVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // A null model or field reads as false, so the night icon is shown.
        if ((dirtyFlags & 0xc8L) != 0) {

                    if (readModel != null) {
                        // read readModel.nightMode
                        readModelNightMode = readModel.nightMode;
                    }
                    updateRegistration(3, readModelNightMode);


                    if (readModelNightMode != null) {
                        // read readModel.nightMode.get()
                        readModelNightModeGet = readModelNightMode.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(readModelNightModeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // night mode shows the day icon, day mode shows the night icon
                    readModelNightModeDrawable = (readModelNightModeGet) ? getDrawableFromResource(mboundView2, R.drawable.ic_reader_menu_mode_day) : getDrawableFromResource(mboundView2, R.drawable.ic_reader_menu_mode_night);
            }
        // With a null model or field, startAnim receives a null Animation.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (readModel != null) {
                    // read readModel.bottomMenuAnim
                    readModelBottomMenuAnim = readModel.bottomMenuAnim;
                }
                updateRegistration(4, readModelBottomMenuAnim);


                if (readModelBottomMenuAnim != null) {
                    // read readModel.bottomMenuAnim.get()
                    readModelBottomMenuAnimGet = readModelBottomMenuAnim.get();
                }
        }
        // Progress has its own bit, 0x20, apart from max's 0x1, so moving the position does not
        // re-read or reset the maximum.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (readModel != null) {
                    // read readModel.menuSeekBarProgress
                    readModelMenuSeekBarProgress = readModel.menuSeekBarProgress;
                }
                updateRegistration(5, readModelMenuSeekBarProgress);


                if (readModelMenuSeekBarProgress != null) {
                    // read readModel.menuSeekBarProgress.get()
                    readModelMenuSeekBarProgressGet = readModelMenuSeekBarProgress.get();
                }
        }
    }
    // View updates run after all values are read, each under the same mask that computed its
    // value, so a view only receives a value recomputed in this pass.
    if ((dirtyFlags & 0xc4L) != 0) {

        this.mboundView0.setVisibility(readModelMenuVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // startAnim runs on every pass where bit 0x10, 0x40 or 0x80 is set, including the first
        // full bind.
        com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.mboundView0, readModelBottomMenuAnimGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.mboundView1.setOnClickListener(readModelNightModeOutListener);
        this.mboundView2.setOnClickListener(readModelNightModeListener);
        this.mboundView3.setOnClickListener(readModelPrevChapterListener);
        // The seek bar's change listener goes through the library adapter rather than a direct
        // setter.
        com.normerex.demo.library.binding.SeekBarBindingAdapter.seekBarChange(this.mboundView4, readModelMenuSeekBarChangeListener);
        this.mboundView5.setOnClickListener(readModelNextChapterListener);
        this.mboundView6.setOnClickListener(readModelCatalogListener);
        this.mboundView7.setOnClickListener(readModelBrightnessListener);
        this.mboundView8.setOnClickListener(readModelSettingsListener);
        this.mboundView9.setOnClickListener(readModelCommentListener);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, readModelCommentNumGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, readModelNightModeDrawable);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // setMax runs before setProgress, so when both change in one pass, the new progress is not
        // clamped to the old maximum.
        this.mboundView4.setMax(readModelMenuSeekBarMaxGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView4, readModelMenuSeekBarProgressGet);
    }
    }
}
