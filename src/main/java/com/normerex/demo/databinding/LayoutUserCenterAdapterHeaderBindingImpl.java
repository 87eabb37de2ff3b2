/*
 * Implements the user-center header binding by keeping a bit mask of which inputs changed and
 * writing only the affected views when executeBindings runs. Setting userModel or titleModel, or a
 * change notification from one of six observable fields of UserCenterModel, sets a bit and
 * requests a rebind. executeBindings snapshots and clears the mask, reads the marked model fields,
 * and re-registers listeners on the current observables. It then writes text, visibility, the
 * portrait image and click listeners. The included LayoutTitleBinding receives the title model and
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.normerex.demo.R;
import com.normerex.demo.library.databinding.LayoutTitleBinding;

public class LayoutUserCenterAdapterHeaderBindingImpl extends LayoutUserCenterAdapterHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 13 matches the slot count given to mapBindings; the include sits inside
        // the view at index 0, and its binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {9},
            new int[] {com.normerex.demo.R.layout.layout_title});
        // Views that have an id but no binding expression take slots 10 to 12; these become the
        // public fields of the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vip_bg, 10);
        sViewsWithIds.put(R.id.ic_vip_zs, 11);
        sViewsWithIds.put(R.id.vipTitle, 12);
    }
    /**
     * Slots 0 to 8 hold the views that carry binding expressions; the constructor clears their
     * tags once they are found.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.normerex.demo.library.view.CircleImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Despite its name, this is the binding of the included title layout taken from slot 9, not
     * the root view, which is mboundView01.
     */
    @NonNull
    private final LayoutTitleBinding mboundView0;

    // registered property ID, used to deliver data changes
    // 0 = userModel.userName;
    // 1 = userModel.vipDesc;
    // 2 = userModel.userIntro;
    // 3 = userModel.vipFlagVisible;
    // 4 = userModel.vipText;
    // 5 = userModel.userPortrait;
    private long mDirtyFlags = -1L;

    public LayoutUserCenterAdapterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings walks the root once and fills a 13-slot array with views and the included
        // binding, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutUserCenterAdapterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields correspond to the six observable slots 0 to 5 used by
        // updateRegistration and onFieldChange, in the order listed in the comment above
        // mDirtyFlags.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.normerex.demo.library.view.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView0 = (LayoutTitleBinding) bindings[9];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings includes 0x100 (0x1bf,
                // 0x181 to 0x1a0, 0x180, 0x140), so a full invalidation refreshes all views. Plain
                // assignment is enough because the earlier bits are covered anyway.
                mDirtyFlags = 0x100L;
        }
        // The child must be marked as well; otherwise executeBindingsOn at the end of
        // executeBindings would find no pending work in the title layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included title binding still has
            // unwritten changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 20 are the variable ids for titleModel and userModel; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (20 == variableId) {
            setUserModel((com.normerex.demo.app.main.usercenter.UserCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // 0x40 is flag 6, which only the title mask 0x140 tests, so a new title model touches
            // only the included layout and skips every user-model read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUserModel(@Nullable com.normerex.demo.app.main.usercenter.UserCenterModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // 0x80 is flag 7, present in every user-model mask. For example, with dirty = 0x80,
            // the test 0x80 & 0x181 is nonzero, so the name is re-read, while 0x80 & 0x140 is
            // zero, so the title is left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so that lifecycle-aware observers in the included layout
        // follow this binding's owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot n maps to dirty bit 1 << n,
        // so slot 3 (vipFlagVisible) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserModelVipDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserModelUserIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserModelVipFlagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserModelVipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserModelUserPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModelUserName(androidx.databinding.ObservableField<java.lang.String> UserModelUserName, int fieldId) {
        // fieldId 0 is the catch-all property id that ObservableField and ObservableBoolean send
        // on set; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelVipDesc(androidx.databinding.ObservableField<java.lang.String> UserModelVipDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelUserIntro(androidx.databinding.ObservableField<java.lang.String> UserModelUserIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelVipFlagVisible(androidx.databinding.ObservableBoolean UserModelVipFlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelVipText(androidx.databinding.ObservableField<java.lang.String> UserModelVipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelUserPortrait(androidx.databinding.ObservableField<java.lang.String> UserModelUserPortrait, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.app.main.usercenter.UserCenterModel userModel = mUserModel;
        androidx.databinding.ObservableField<java.lang.String> userModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> userModelVipDesc = null;
        java.lang.String userModelVipDescGet = null;
        java.lang.String userModelUserName1 = null;
        androidx.databinding.ObservableField<java.lang.String> userModelUserIntro = null;
        java.lang.String userModelUserIntroGet1 = null;
        androidx.databinding.ObservableBoolean userModelVipFlagVisible = null;
        boolean userModelVipFlagVisibleGet = false;
        int isVipVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> userModelVipText = null;
        java.lang.String userModelVipTextGet = null;
        java.lang.String userModelUserPortraitGet = null;
        androidx.databinding.ObservableField<java.lang.String> userModelUserPortrait = null;
        android.view.View.OnClickListener userModelPortraitClickListener = null;
        android.view.View.OnClickListener userModelVipMemberClickListener = null;

        // 0x1bf covers flags 0 to 5, 7 and 8, so a change to the title model alone (0x40) skips
        // all user-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the userName bit plus the whole-model and invalidate-all bits; a userName
            // notification (0x1) alone runs only this read and the matching setText.
            if ((dirtyFlags & 0x181L) != 0) {
                if (userModel != null) {
                    // read userModel.userName
                    userModelUserName = userModel.userName;
                }
                // Moves the listener in slot 0 to the current observable, or to none when it is
                // null, so notifications from a replaced model stop reaching this binding.
                updateRegistration(0, userModelUserName);


                    // With a null model or a null field, the string stays null and that null is
                    // what the text adapter receives.
                    if (userModelUserName != null) {
                        // read userModel.userName.get()
                        userModelUserName1 = userModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (userModel != null) {
                    // read userModel.vipDesc
                    userModelVipDesc = userModel.vipDesc;
                }
                updateRegistration(1, userModelVipDesc);


                    if (userModelVipDesc != null) {
                        // read userModel.vipDesc.get()
                        userModelVipDescGet = userModelVipDesc.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (userModel != null) {
                    // read userModel.userIntro
                    userModelUserIntro = userModel.userIntro;
                }
                updateRegistration(2, userModelUserIntro);


                    if (userModelUserIntro != null) {
                        // read userModel.userIntro.get()
                        userModelUserIntroGet1 = userModelUserIntro.get();
                    }
            }
            // The flag stays false when the model or the field is null, so the VIP image becomes
            // GONE in that case, and VISIBLE only when the observable holds true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (userModel != null) {
                        // read userModel.vipFlagVisible
                        userModelVipFlagVisible = userModel.vipFlagVisible;
                    }
                updateRegistration(3, userModelVipFlagVisible);


                    if (userModelVipFlagVisible != null) {
                        // read userModel.vipFlagVisible.get()
                        userModelVipFlagVisibleGet = userModelVipFlagVisible.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(userModelVipFlagVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read userModel.vipFlagVisible.get() ? View.VISIBLE : View.GONE
                    isVipVISIBLEGONE = userModelVipFlagVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (userModel != null) {
                        // read userModel.vipText
                        userModelVipText = userModel.vipText;
                    }
                updateRegistration(4, userModelVipText);


                    if (userModelVipText != null) {
                        // read userModel.vipText.get()
                        userModelVipTextGet = userModelVipText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (userModel != null) {
                    // read userModel.userPortrait
                    userModelUserPortrait = userModel.userPortrait;
                }
                updateRegistration(5, userModelUserPortrait);


                    if (userModelUserPortrait != null) {
                        // read userModel.userPortrait.get()
                        userModelUserPortraitGet = userModelUserPortrait.get();
                    }
            }
            // The two click listeners come from plain getters, not observables, so they are
            // re-read only when the whole model is replaced or everything is invalidated (mask
            // 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                if (userModel != null) {
                    // read userModel.portraitClickListener
                    userModelPortraitClickListener = userModel.getPortraitClickListener();
                    // read userModel.vipMemberClickListener
                    userModelVipMemberClickListener = userModel.getVipMemberClickListener();
                }
            }
        }
        // The title model is forwarded only on flag 6 or a full invalidation; the child binding
        // then records its own dirty state.
        if ((dirtyFlags & 0x140L) != 0) {

                mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // A null model yields null listeners here, which removes any click listener set
                // earlier on both layouts.
                this.mboundView1.setOnClickListener(userModelPortraitClickListener);
                this.mboundView6.setOnClickListener(userModelVipMemberClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // Image loading is delegated to the project's displayPortrait adapter with the
                // portrait string, which may be null.
                com.normerex.demo.library.binding.ImageViewBindingAdapter.displayPortrait(this.mboundView2, userModelUserPortraitGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // Uses the VISIBLE or GONE value computed during the vipFlagVisible read, under
                // the same mask.
                this.mboundView3.setVisibility(isVipVISIBLEGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // Each write reuses the mask of its read block, so a view is written only when the
                // value it shows could have changed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userModelUserName1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userModelUserIntroGet1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userModelVipTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userModelVipDescGet);
        }
        // Runs the title binding's pending work after its model was pushed above, so the title
        // reflects the new model in the same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): userModel.userName
        flag 1 (0x2L): userModel.vipDesc
        flag 2 (0x4L): userModel.userIntro
        flag 3 (0x8L): userModel.vipFlagVisible
        flag 4 (0x10L): userModel.vipText
        flag 5 (0x20L): userModel.userPortrait
        flag 6 (0x40L): titleModel
        flag 7 (0x80L): userModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): userModel.vipFlagVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): userModel.vipFlagVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
