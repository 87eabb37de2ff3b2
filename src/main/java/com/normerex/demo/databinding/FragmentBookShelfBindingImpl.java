/*
 * Drives the book shelf screen from a BookShelfModel. Five observable fields of the model, the
 * model reference itself and a full invalidation each own one bit of mDirtyFlags: 0x1 checkState,
 * 0x2 loginState, 0x4 searchHintText, 0x8 editMode, 0x10 searchState, 0x20 a new model and 0x40
 * invalidateAll. executeBindings turns the set bits into visibility, text, listener and adapter
 * updates on the mapped views. Each observable is registered in its local slot, 0 to 4, only when
 * executeBindings reads it. Its later changes come back through onFieldChange, which sets its bit,
 * and a true return lets the base class schedule another pass.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.normerex.demo.R;
import com.normerex.demo.view.SearchEditView;

public class FragmentBookShelfBindingImpl extends FragmentBookShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only title_layout is found by id, at index 11; indices 0 to 10 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final SearchEditView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RecyclerView mboundView7;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    public FragmentBookShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: tags 0 to 10 plus the id-mapped title layout at
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBookShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match the five updateRegistration slots, 0 to 4, in executeBindings;
        // bindings[11] becomes the inherited titleLayout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SearchEditView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x40 and schedules the first
        // bind, which is also when the observables are first registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings uses (0x7f, 0x61, 0x60, 0x62, 0x64,
                // 0x68, 0x70), so a full invalidation refreshes every view and re-registers every
                // observable.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, whether it comes from a field change, a new model or an
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 17 maps to a variable here; every other id returns false.
        boolean variableSet = true;
        // 17: shelfModel
        if (17 == variableId) {
            setShelfModel((com.normerex.demo.app.main.bookshelf.BookShelfModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShelfModel(@Nullable com.normerex.demo.app.main.bookshelf.BookShelfModel ShelfModel) {
        this.mShelfModel = ShelfModel;
        synchronized(this) {
            // 0x20 is also in every mask except the 0x40 status check. Swapping the model
            // therefore re-reads and re-registers all five observables and resets every listener
            // and adapter, but leaves the status view setup alone. The OR keeps any bits that are
            // already pending.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checkState, 1 loginState, 2
        // searchHintText, 3 editMode, 4 searchState. Each handler maps its slot to the matching
        // bit, 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeShelfModelCheckState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShelfModelLoginState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShelfModelSearchHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShelfModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShelfModelSearchState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShelfModelCheckState(androidx.databinding.ObservableBoolean ShelfModelCheckState, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports on set; any other id leaves the flags
        // alone and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShelfModelLoginState(androidx.databinding.ObservableBoolean ShelfModelLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShelfModelSearchHintText(androidx.databinding.ObservableField<java.lang.String> ShelfModelSearchHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShelfModelEditMode(androidx.databinding.ObservableBoolean ShelfModelEditMode, int fieldId) {
        // Example: editMode.set(true) arrives here with fieldId 0 and sets 0x8. The next pass runs
        // only the 0x68 steps: mboundView3 GONE, mboundView4 VISIBLE and mboundView6 showing
        // R.string.cancel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShelfModelSearchState(androidx.databinding.ObservableBoolean ShelfModelSearchState, int fieldId) {
        // Setting 0x10 reruns just the 0x70 steps, which swap which of the two RecyclerViews is
        // visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model or a field is null: false flags and null
        // strings, listeners and adapters. A null model thus yields the logged-out, non-editing,
        // non-searching layout with the select_all label.
        boolean shelfModelCheckStateGet = false;
        java.lang.String shelfModelEditModeViewR6ResourcesGetStringCancelViewR6ResourcesGetStringEdit = null;
        int androidxDatabindingViewDataBindingSafeUnboxShelfModelLoginStateViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShelfModelEditModeViewGONEViewVISIBLE = 0;
        java.lang.String shelfModelCheckStateBooleanViewR6ResourcesGetStringCancelSelectAllViewR6ResourcesGetStringSelectAll = null;
        boolean shelfModelEditModeGet = false;
        com.normerex.demo.app.main.bookshelf.BookShelfModel shelfModel = mShelfModel;
        int androidxDatabindingViewDataBindingSafeUnboxShelfModelSearchStateViewGONEViewVISIBLE = 0;
        boolean shelfModelLoginStateGet = false;
        java.lang.String shelfModelSearchHintTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxShelfModelEditModeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShelfModelSearchStateViewVISIBLEViewGONE = 0;
        boolean shelfModelSearchStateGet = false;
        android.view.View.OnClickListener shelfModelLoginClickListener = null;
        android.text.TextWatcher shelfModelEditTextChangedListener = null;
        androidx.databinding.ObservableField<java.lang.String> shelfModelSearchHintText = null;
        androidx.databinding.ObservableBoolean shelfModelLoginState = null;
        androidx.databinding.ObservableBoolean shelfModelEditMode = null;
        android.view.View.OnClickListener shelfModelEditClickListener = null;
        androidx.databinding.ObservableBoolean shelfModelCheckState = null;
        int androidxDatabindingViewDataBindingSafeUnboxShelfModelLoginStateViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter shelfModelSearchAdapter = null;
        androidx.recyclerview.widget.RecyclerView.Adapter shelfModelMainAdapter = null;
        androidx.databinding.ObservableBoolean shelfModelSearchState = null;
        android.view.View.OnClickListener shelfModelCheckClickListener = null;

        // Compute phase: each value is read only when its own bit, the model bit 0x20 or the
        // invalidation bit 0x40 is set. The apply phase repeats the same masks, so each view
        // update uses only values computed in this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (shelfModel != null) {
                        // read shelfModel.checkState
                        shelfModelCheckState = shelfModel.checkState;
                    }
                    // Re-points slot 0 at the current model's checkState, or at nothing when the
                    // model is null.
                    updateRegistration(0, shelfModelCheckState);


                    if (shelfModelCheckState != null) {
                        // read shelfModel.checkState.get()
                        shelfModelCheckStateGet = shelfModelCheckState.get();
                    }
                // These high bits are set on the local copy only, to mark which side of the
                // condition was taken; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x61L) != 0) {
                    if(shelfModelCheckStateGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read shelfModel.checkState.get() ? @string/cancel_select_all : @string/select_all
                shelfModelCheckStateBooleanViewR6ResourcesGetStringCancelSelectAllViewR6ResourcesGetStringSelectAll = shelfModelCheckStateGet ? mboundView5.getResources().getString(R.string.cancel_select_all) : mboundView5.getResources().getString(R.string.select_all);
            }

            // Listeners and adapters come from plain getters, not observables, so they refresh
            // only on a new model or a full invalidation. If the model starts returning a
            // different adapter, the view does not see it until then.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (shelfModel != null) {
                        // read shelfModel.checkClickListener
                        shelfModelCheckClickListener = shelfModel.getCheckClickListener();
                        // read shelfModel.loginClickListener
                        shelfModelLoginClickListener = shelfModel.getLoginClickListener();
                        // read shelfModel.editTextChangedListener
                        shelfModelEditTextChangedListener = shelfModel.getEditTextChangedListener();
                        // read shelfModel.mainAdapter
                        shelfModelMainAdapter = shelfModel.getMainAdapter();
                        // read shelfModel.searchAdapter
                        shelfModelSearchAdapter = shelfModel.getSearchAdapter();
                        // read shelfModel.editClickListener
                        shelfModelEditClickListener = shelfModel.getEditClickListener();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (shelfModel != null) {
                        // read shelfModel.loginState
                        shelfModelLoginState = shelfModel.loginState;
                    }
                    // Slot 1 follows loginState: true gives mboundView2 VISIBLE and mboundView9
                    // GONE, and false gives the reverse.
                    updateRegistration(1, shelfModelLoginState);


                    if (shelfModelLoginState != null) {
                        // read shelfModel.loginState.get()
                        shelfModelLoginStateGet = shelfModelLoginState.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(shelfModelLoginStateGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read shelfModel.loginState.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShelfModelLoginStateViewGONEViewVISIBLE = ((shelfModelLoginStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read shelfModel.loginState.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShelfModelLoginStateViewVISIBLEViewGONE = ((shelfModelLoginStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (shelfModel != null) {
                        // read shelfModel::searchHintText
                        shelfModelSearchHintText = shelfModel.searchHintText;
                    }
                    // Slot 2 follows the hint field; if that field is null, the hint stays null
                    // and is still passed to the search view.
                    updateRegistration(2, shelfModelSearchHintText);


                    if (shelfModelSearchHintText != null) {
                        // read shelfModel.searchHintText.get()
                        shelfModelSearchHintTextGet = shelfModelSearchHintText.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (shelfModel != null) {
                        // read shelfModel::editMode
                        shelfModelEditMode = shelfModel.editMode;
                    }
                    // Slot 3 follows editMode, and one value feeds three outputs: the opposite
                    // visibilities of the search view and mboundView4, and mboundView6's label.
                    updateRegistration(3, shelfModelEditMode);


                    if (shelfModelEditMode != null) {
                        // read shelfModel.editMode.get()
                        shelfModelEditModeGet = shelfModelEditMode.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(shelfModelEditModeGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read shelfModel.editMode.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShelfModelEditModeViewVISIBLEViewGONE = ((shelfModelEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shelfModel.editMode.get() ? @string/cancel : @string/edit
                shelfModelEditModeViewR6ResourcesGetStringCancelViewR6ResourcesGetStringEdit = shelfModelEditModeGet ? mboundView6.getResources().getString(R.string.cancel) : mboundView6.getResources().getString(R.string.edit);
                // read shelfModel.editMode.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShelfModelEditModeViewGONEViewVISIBLE = ((shelfModelEditModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (shelfModel != null) {
                        // read shelfModel::searchState
                        shelfModelSearchState = shelfModel.searchState;
                    }
                    // Slot 4 follows searchState: true shows the RecyclerView holding the search
                    // adapter and hides the one holding the main adapter.
                    updateRegistration(4, shelfModelSearchState);


                    if (shelfModelSearchState != null) {
                        // read shelfModel.searchState.get()
                        shelfModelSearchStateGet = shelfModelSearchState.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(shelfModelSearchStateGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read shelfModel.searchState.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShelfModelSearchStateViewVISIBLEViewGONE = ((shelfModelSearchStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shelfModel.searchState.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShelfModelSearchStateViewGONEViewVISIBLE = ((shelfModelSearchStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Apply phase: each block uses the same mask as the compute step that produced its values.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {
                // Runs only on a full invalidation (0x40), not on model swaps.
                com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, false);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // mboundView10 receives the login listener, mboundView5 the check listener and
                // mboundView6 the edit listener; with a null model, each of them receives null.
                this.mboundView10.setOnClickListener(shelfModelLoginClickListener);
                com.normerex.demo.binding.SearchEditViewBindingAdapter.searchTextChangedListener(this.mboundView3, shelfModelEditTextChangedListener);
                this.mboundView5.setOnClickListener(shelfModelCheckClickListener);
                this.mboundView6.setOnClickListener(shelfModelEditClickListener);
                com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView7, shelfModelMainAdapter);
                com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView8, shelfModelSearchAdapter);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // Worked case: after loginState.set(true), bit 0x2 gives mboundView2 VISIBLE and
                // mboundView9 GONE.
                this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShelfModelLoginStateViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShelfModelLoginStateViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.mboundView3, shelfModelSearchHintTextGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShelfModelEditModeViewGONEViewVISIBLE);
                this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShelfModelEditModeViewVISIBLEViewGONE);
                // The label was resolved from mboundView6's resources in the compute phase, as
                // either R.string.cancel or R.string.edit.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shelfModelEditModeViewR6ResourcesGetStringCancelViewR6ResourcesGetStringEdit);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shelfModelCheckStateBooleanViewR6ResourcesGetStringCancelSelectAllViewR6ResourcesGetStringSelectAll);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // The two lists always get opposite values, so after this block exactly one of
                // them is VISIBLE.
                this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShelfModelSearchStateViewGONEViewVISIBLE);
                this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShelfModelSearchStateViewVISIBLEViewGONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
