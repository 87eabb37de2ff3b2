/*
 * Binds the reader screen's drawer layout to a ReaderModel: the model's reader, top-menu and
 * catalog views and its bottom-menu view go into container frames, and its menu flag and
 * animations set visibility and start animations. setReaderModel and the four observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and updates only the views whose masks they hit. The listeners on the model's four
 * observable fields are re-registered during that pass, so changes to those fields come back
 * through onFieldChange.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {

    /**
     * With no included layouts and no extra view-ID table, mapBindings finds the six views only
     * through their binding tags.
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
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the drawer root and slots 1 to 6 are the tagged inner views, cast
        // below in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots this binding can listen to, matching
        // localFieldIds 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Tags used to locate views during mapping are cleared once each view is captured in a
        // field; setRootTag then records this binding on the root view.
        this.dlDrawer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough for a full refresh, because every mask tested in
                // executeBindings contains 0x20; for example 0x20 & 0x31 = 0x20, which is nonzero,
                // so the bottom-animation block runs.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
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
        // 22 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false. A value of the wrong type fails with a ClassCastException
        // at the cast.
        if (22 == variableId) {
            setReaderModel((com.normerex.demo.ui.book.cartoon.base.ReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReaderModel(@Nullable com.normerex.demo.ui.book.cartoon.base.ReaderModel ReaderModel) {
        this.mReaderModel = ReaderModel;
        synchronized(this) {
            // Bit 0x10 is in every model-dependent mask (0x30, 0x31, 0x32, 0x34, 0x38), so
            // replacing the model rereads all of its views, animations and the menu flag, and
            // moves the field listeners to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 bottom
        // animation, 1 bottom view, 2 menu flag, 3 top animation. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReaderModelMenuBottomAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 1 :
                return onChangeReaderModelMenuBottomView((androidx.databinding.ObservableField<android.view.View>) object, fieldId);
            case 2 :
                return onChangeReaderModelReaderMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeReaderModelMenuTopAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReaderModelMenuBottomAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReaderModelMenuBottomAnim, int fieldId) {
        // Only fieldId 0 is taken as a change of the observable's value; other ids return false
        // and set no bit. The other three handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderModelMenuBottomView(androidx.databinding.ObservableField<android.view.View> ReaderModelMenuBottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderModelReaderMenuVisible(androidx.databinding.ObservableBoolean ReaderModelReaderMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderModelMenuTopAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReaderModelMenuTopAnim, int fieldId) {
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
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.view.animation.Animation> readerModelMenuBottomAnim = null;
        android.view.animation.Animation readerModelMenuBottomAnimGet = null;
        androidx.databinding.ObservableField<android.view.animation.Animation> readerModelMenuTopAnim = null;
        android.view.View menuTopView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisible = false;
        android.view.animation.Animation readerModelMenuTopAnimGet = null;
        android.view.View readerModelMenuBottomViewGet = null;
        com.normerex.demo.ui.book.cartoon.base.ReaderModel readerModel = mReaderModel;
        androidx.databinding.ObservableField<android.view.View> readerModelMenuBottomView = null;
        androidx.databinding.ObservableBoolean readerModelReaderMenuVisible = null;
        android.view.View readerView = null;
        android.view.View catalogView = null;
        int androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {



                // The three plain views are reread only when the model itself changed or on a full
                // refresh; with a null model they stay null and null is handed to the containers.
                if ((dirtyFlags & 0x30L) != 0 && readerModel != null) {
                    // read readerModel.readerView
                    readerView = readerModel.getReaderView();
                    // read readerModel.catalogView
                    catalogView = readerModel.getCatalogView();
                    // read readerModel.menuTopView
                    menuTopView = readerModel.getMenuTopView();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                // read readerModel.menuBottomAnim
                readerModelMenuBottomAnim = null;
                if (readerModel != null) {
                    readerModelMenuBottomAnim = readerModel.menuBottomAnim;
                }
                // Re-registering slot 0 moves the listener to the current model's observable, so
                // later changes to it reach onFieldChange case 0.
                updateRegistration(0, readerModelMenuBottomAnim);


                if (readerModelMenuBottomAnim != null) {
                    // read readerModel.menuBottomAnim.get()
                    readerModelMenuBottomAnimGet = readerModelMenuBottomAnim.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                // read readerModel.menuBottomView
                readerModelMenuBottomView = null;
                if (readerModel != null) {
                    readerModelMenuBottomView = readerModel.menuBottomView;
                }
                updateRegistration(1, readerModelMenuBottomView);


                if (readerModelMenuBottomView != null) {
                    // read readerModel.menuBottomView.get()
                    readerModelMenuBottomViewGet = readerModelMenuBottomView.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                // read readerModel.readerMenuVisible
                readerModelReaderMenuVisible = null;
                if (readerModel != null) {
                    readerModelReaderMenuVisible = readerModel.readerMenuVisible;
                }
                updateRegistration(2, readerModelReaderMenuVisible);


                // A null model or a null observable leaves the flag false, which gives View.GONE
                // below.
                if (readerModelReaderMenuVisible != null) {
                    // read readerModel.readerMenuVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisible = readerModelReaderMenuVisible.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnbox(readerModel.readerMenuVisible)
                androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisible ? View.VISIBLE : View.GONE;
        }
        // Example: after only the top animation changes, dirtyFlags is 0x8. 0x8 & 0x38 is nonzero,
        // so this block and the startAnim call run, while 0x8 & 0x30, 0x31, 0x32 and 0x34 are all
        // zero, so no other view is touched.
        if ((dirtyFlags & 0x38L) != 0) {



                // read readerModel.menuTopAnim
                readerModelMenuTopAnim = null;
                if (readerModel != null) {
                    readerModelMenuTopAnim = readerModel.menuTopAnim;
                }
                updateRegistration(3, readerModelMenuTopAnim);


                if (readerModelMenuTopAnim != null) {
                    // read readerModel.menuTopAnim.get()
                    readerModelMenuTopAnimGet = readerModelMenuTopAnim.get();
                }
        }
        // The reader, top-menu and catalog views are placed into frames 1, 4 and 6 through the
        // app's groupView adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            com.normerex.demo.library.binding.ViewGroupBindingAdapter.groupView(this.mboundView1, readerView);
            com.normerex.demo.library.binding.ViewGroupBindingAdapter.groupView(this.mboundView4, menuTopView);
            com.normerex.demo.library.binding.ViewGroupBindingAdapter.groupView(this.mboundView6, catalogView);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The menu flag drives both the top menu container and the bottom frame, so they are
            // always shown or hidden together.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReaderModelReaderMenuVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs after the visibility update in the same pass, so the top-menu animation is
            // started on the container whose visibility was just set.
            com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.mboundView2, readerModelMenuTopAnimGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 is set only by invalidateAll or the initial all-ones flags, so this status
            // call repeats only on a full refresh.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView3, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.normerex.demo.library.binding.ViewGroupBindingAdapter.groupView(this.mboundView5, readerModelMenuBottomViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The bottom frame gets its content view before its animation is started when both
            // bits are set in one pass.
            com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.mboundView5, readerModelMenuBottomAnimGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readerModel.menuBottomAnim
        flag 1 (0x2L): readerModel.menuBottomView
        flag 2 (0x4L): readerModel.readerMenuVisible
        flag 3 (0x8L): readerModel.menuTopAnim
        flag 4 (0x10L): readerModel
        flag 5 (0x20L): null
        flag 6 (0x40L): variable.readerModelReaderMenuVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): variable.readerModelReaderMenuVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
