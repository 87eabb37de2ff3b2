/*
 * Keeps the activity_book_group views in step with a BookGroupModel. One text shows the title, one
 * switches between select-all and cancel-select-all wording, and one switches between edit and
 * cancel. A row of actions shows only in edit mode, and a RecyclerView gets the model's adapter.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The bits are 0x1 title text, 0x2 check state, 0x4 edit mode, 0x8 model replaced and 0x10 full
 * refresh.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;
import com.normerex.demo.library.binding.RecyclerViewBindingAdapter;

public class ActivityBookGroupBindingImpl extends ActivityBookGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two image views are found by id and go into slots 11 and 12 of the array built by
        // mapBindings; slots 0 to 10 hold the bound views assigned in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_book_content, 11);
        sViewsWithIds.put(R.id.iv_book_cover, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives the model's main adapter through RecyclerViewBindingAdapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Shown only while edit mode is on and set to GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityBookGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, indexed 0 to 12, which the private constructor below
        // reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBookGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared because three observables of the model are watched:
        // titleText in slot 0, checkState in slot 1 and editMode in slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been placed in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x10 alone is enough because every
                // mask tested in executeBindings includes it, so one full pass follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a requested rebind has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and the object is cast to BookGroupModel, so a non-null
        // value of another type throws ClassCastException. Any other id leaves the binding
        // untouched and returns false.
        if (15 == variableId) {
            setGroupModel((com.normerex.demo.ui.book.group.BookGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupModel(@Nullable com.normerex.demo.ui.book.group.BookGroupModel GroupModel) {
        // Bit 0x8 falls inside the masks for the listeners and adapter, the title, the check text
        // and the edit-mode views, so replacing the model refreshes all of them. The status step
        // kept for 0x10 is skipped.
        this.mGroupModel = GroupModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 map to the title,
        // check state and edit mode. Returning true asks for a rebind; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGroupModelCheckState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGroupModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupModelTitleText(androidx.databinding.ObservableField<java.lang.String> GroupModelTitleText, int fieldId) {
        // fieldId 0 is the whole-object notification these observables send when set. Only that
        // notification marks bit 0x1, which redraws just the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupModelCheckState(androidx.databinding.ObservableBoolean GroupModelCheckState, int fieldId) {
        // Bit 0x2 recomputes and redraws only the select-all text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupModelEditMode(androidx.databinding.ObservableBoolean GroupModelEditMode, int fieldId) {
        // Bit 0x4 redraws the edit or cancel text and the visibility of the action row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change that arrives while the views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.normerex.demo.ui.book.group.BookGroupModel groupModel = mGroupModel;
        androidx.databinding.ObservableField<java.lang.String> groupModelTitleText = null;
        java.lang.String groupModelTitleTextGet = null;
        androidx.databinding.ObservableBoolean groupModelEditMode = null;
        androidx.recyclerview.widget.RecyclerView.Adapter groupModelMainAdapter = null;
        boolean groupModelEditModeGet = false;
        java.lang.String groupModelCheckStateBooleanTextViewAndroidStringCancelSelectAllViewAndroidStringSelectAll = null;
        android.view.View.OnClickListener groupModelRemoveListener = null;
        boolean groupModelCheckStateGet = false;
        java.lang.String groupModelEditModeTextViewAndroidStringCancelTextViewAndroidStringEdit = null;
        android.view.View.OnClickListener groupModelCheckClickListener = null;
        android.view.View.OnClickListener groupModelEditClickListener = null;
        int groupModelEditModeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener groupModelShareListener = null;
        android.view.View.OnClickListener groupModelDownloadListener = null;
        android.view.View.OnClickListener groupModelGroupListener = null;
        androidx.databinding.ObservableBoolean groupModelCheckState = null;

        // 0x1f covers every bit, so any pending change reads the model. When groupModel is null
        // the reads below are skipped and the locals keep their defaults: null listeners, adapter
        // and title, and false flags. Those defaults give the select_all and edit strings and
        // GONE.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read groupModel
            groupModel = mGroupModel;


            // Listeners and the adapter are re-read only when the model was replaced or everything
            // was invalidated (0x18). A change inside one of the model's observables does not
            // re-read them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (groupModel != null) {
                        // read groupModel.mainAdapter
                        groupModelMainAdapter = groupModel.getMainAdapter();
                        // read groupModel::getRemoveListener
                        groupModelRemoveListener = groupModel.getRemoveListener();
                        // read groupModel::getCheckClickListener
                        groupModelCheckClickListener = groupModel.getCheckClickListener();
                        // read groupModel::getEditClickListener
                        groupModelEditClickListener = groupModel.getEditClickListener();
                        // read groupModel::getShareListener
                        groupModelShareListener = groupModel.getShareListener();
                        // read groupModel::getDownloadListener
                        groupModelDownloadListener = groupModel.getDownloadListener();
                        // read groupModel::getGroupListener
                        groupModelGroupListener = groupModel.getGroupListener();
                    }
            }


            // Example: a title change alone leaves dirtyFlags at 0x1. 0x1 & 0x19 is nonzero, while
            // the masks 0x18, 0x1a and 0x1c give zero, so only this block and the title setText
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (groupModel != null) {
                        // read groupModel.titleText
                        groupModelTitleText = groupModel.titleText;
                    }
                    // Subscribes to the current titleText in slot 0, replacing whatever was
                    // registered there before, so its later changes reach onFieldChange; a null
                    // clears the slot.
                    updateRegistration(0, groupModelTitleText);


                    if (groupModelTitleText != null) {
                        // read groupModel.titleText.get()
                        groupModelTitleTextGet = groupModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (groupModel != null) {
                        // read groupModel.checkState
                        groupModelCheckState = groupModel.checkState;
                    }
                    updateRegistration(1, groupModelCheckState);


                    if (groupModelCheckState != null) {
                        // read groupModel.checkState.get()
                        groupModelCheckStateGet = groupModelCheckState.get();
                    }
                // Records in the local copy which side of the condition applies: 0x40 when
                // checked, 0x20 when not.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(groupModelCheckStateGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read groupModel.checkState.get() ? @string/cancel_select_all : @string/select_all
                    groupModelCheckStateBooleanTextViewAndroidStringCancelSelectAllViewAndroidStringSelectAll = ((groupModelCheckStateGet) ? (mboundView2.getResources().getString(R.string.cancel_select_all)) : (mboundView2.getResources().getString(R.string.select_all)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (groupModel != null) {
                        // read groupModel.editMode
                        groupModelEditMode = groupModel.editMode;
                    }
                    // Registers editMode in slot 2, which sets bit 0x4 through
                    // onChangeGroupModelEditMode whenever the observable changes.
                    updateRegistration(2, groupModelEditMode);


                    if (groupModelEditMode != null) {
                        // read groupModel.editMode.get()
                        groupModelEditModeGet = groupModelEditMode.get();
                    }
                // Records the edit-mode side the same way: 0x100 and 0x400 when on, 0x80 and 0x200
                // when off.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(groupModelEditModeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read groupModel.editMode.get() ? @string/cancel : @string/edit
                    groupModelEditModeTextViewAndroidStringCancelTextViewAndroidStringEdit = ((groupModelEditModeGet) ? (mboundView4.getResources().getString(R.string.cancel)) : (mboundView4.getResources().getString(R.string.edit)));
                    // read groupModel.editMode.get() ? View.VISIBLE : View.GONE
                    groupModelEditModeViewVISIBLEViewGONE = ((groupModelEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full refresh (0x10) reaches this call, so setStatusHide with false runs on the
        // first bind and after invalidateAll, never for a model change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, false);
        }
        // With a null model this clears every click listener and passes a null adapter to
        // RecyclerViewBindingAdapter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView10.setOnClickListener(groupModelRemoveListener);
            this.mboundView2.setOnClickListener(groupModelCheckClickListener);
            this.mboundView4.setOnClickListener(groupModelEditClickListener);
            RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView5, groupModelMainAdapter);
            this.mboundView7.setOnClickListener(groupModelShareListener);
            this.mboundView8.setOnClickListener(groupModelDownloadListener);
            this.mboundView9.setOnClickListener(groupModelGroupListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed, so a
            // rebind with the same wording leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupModelCheckStateBooleanTextViewAndroidStringCancelSelectAllViewAndroidStringSelectAll);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, groupModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupModelEditModeTextViewAndroidStringCancelTextViewAndroidStringEdit);
            // The action row is VISIBLE only in edit mode and GONE otherwise.
            this.mboundView6.setVisibility(groupModelEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
