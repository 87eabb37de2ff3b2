/*
 * Concrete binding for activity_main that watches the main model's editMode observable and rebinds
 * when it flips, as well as when the model is replaced. executeBindings snapshots the flags and
 * reads the four click listeners only when the model itself changed. It re-registers the editMode
 * observable on each pass and derives two opposite visibilities from its value. onFieldChange and
 * onChangeMainModelEditMode turn an observable change into bit 0x1, which the library follows with
 * a rebind.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds MainModel to the main screen. Bits in mDirtyFlags: 0x1 editMode changed, 0x2 mainModel
 * replaced, 0x4 full rebind. Edit mode swaps the bottom navigation for the shelf edit bar.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; three views are found by id and take indices 7 to 9 of a 10-slot
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_container, 7);
        sViewsWithIds.put(R.id.iv_book_cover, 8);
        sViewsWithIds.put(R.id.iv_book_content, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the editMode observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The navigation view is also bindings[1] and carries a binding tag, which is dropped
        // here.
        this.bnvNavigation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no included bindings, so invalidating only resets this binding's bits.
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
        // Only the main model id is handled; any other id returns false so callers can see the
        // variable is not used here.
        boolean variableSet = true;
        // 40: mainModel
        if (40 == variableId) {
            setMainModel((com.normerex.demo.app.main.app.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainModel(@Nullable com.normerex.demo.app.main.app.MainModel MainModel) {
        // Only raises 0x2; the editMode registration is refreshed during the next pass, not here.
        this.mMainModel = MainModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and only slot 0 is used.
        switch (localFieldId) {
            case 0 :
                return onChangeMainModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainModelEditMode(androidx.databinding.ObservableBoolean MainModelEditMode, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableBoolean sends when set; returning true
        // makes the library schedule a rebind, while false ignores the event.
        if (fieldId == 0) {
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
            // Taking and clearing under the lock keeps the bit of a concurrent editMode change for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mainModelShareListener = null;
        android.view.View.OnClickListener mainModelDownloadListener = null;
        android.view.View.OnClickListener mainModelGroupListener = null;
        android.view.View.OnClickListener mainModelRemoveListener = null;
        androidx.databinding.ObservableBoolean mainModelEditMode = null;
        boolean mainModelEditModeGet = false;
        int mainModelEditModeGetViewGONEViewVISIBLE = 0;
        int mainModelEditModeGetViewVISIBLEViewGONE = 0;
        com.normerex.demo.app.main.app.MainModel mainModel = mMainModel;

        // 0x7 covers every bit, so visibility is recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {


                    // Listeners depend only on the model, not on editMode. Example: toggling
                    // editMode gives 0x1, and 0x1&0x6 is 0, so the four listeners stay as they
                    // were.
                    if ((dirtyFlags & 0x6L) != 0) {

                            if (mainModel != null) {
                                // read mainModel.shareListener
                                mainModelShareListener = mainModel.getShareListener();
                                // read mainModel.downloadListener
                                mainModelDownloadListener = mainModel.getDownloadListener();
                                // read mainModel.groupListener
                                mainModelGroupListener = mainModel.getGroupListener();
                                // read mainModel.removeListener
                                mainModelRemoveListener = mainModel.getRemoveListener();
                            }
                    }

                    if (mainModel != null) {
                        // read mainModel.editMode
                        mainModelEditMode = mainModel.editMode;
                    }
                    // Re-registering each pass moves the listener to a new model's observable and
                    // drops it when the model is null.
                    updateRegistration(0, mainModelEditMode);


                    // With no model or no observable the value stays false, so navigation shows
                    // and the edit bar hides.
                    if (mainModelEditMode != null) {
                        // read mainModel.editMode.get()
                        mainModelEditModeGet = mainModelEditMode.get();
                    }

                    // read mainModel.editMode.get() ? View.GONE : View.VISIBLE
                    mainModelEditModeGetViewGONEViewVISIBLE = ((mainModelEditModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read mainModel.editMode.get() ? View.VISIBLE : View.GONE
                    mainModelEditModeGetViewVISIBLEViewGONE = ((mainModelEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.bnvNavigation.setVisibility(mainModelEditModeGetViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mainModelEditModeGetViewVISIBLEViewGONE);
        }
        // A null model clears all four click listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setOnClickListener(mainModelShareListener);
            this.mboundView4.setOnClickListener(mainModelDownloadListener);
            this.mboundView5.setOnClickListener(mainModelGroupListener);
            this.mboundView6.setOnClickListener(mainModelRemoveListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel.editMode
        flag 1 (0x2L): mainModel
        flag 2 (0x4L): null
    flag mapping end*/
}
