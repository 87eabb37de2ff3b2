/*
 * Keeps a RecyclerView and an included layout_http section in step with a BookSortModel and an
 * HttpModel. The setters and the observed layoutVisible flag only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock and updates
 * only the views whose bits are set. The RecyclerView is hidden while httpModel.layoutVisible is
 * true, and its adapter comes from the sort model's novel adapter. The included binding gets the
 * same HttpModel and is refreshed at the end of each pass, and the lifecycle owner, invalidation
 * and pending checks are also passed on to it.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBookSortItemNovelBindingImpl extends LayoutBookSortItemNovelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the view that holds the include, and the included binding is stored in slot 2
        // of the bindings array, after the root (0) and the RecyclerView (1).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_http"},
            new int[] {2},
            new int[] {com.normerex.demo.R.layout.layout_http});
        // No view is looked up by id; all three slots are filled from tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.normerex.demo.library.databinding.LayoutHttpBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LayoutBookSortItemNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array, and the private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBookSortItemNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, slot 0: the layoutVisible flag that executeBindings
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used for mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.normerex.demo.library.databinding.LayoutHttpBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind or DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // Starts with a full rebind, which replaces the all-ones initial flags with 0x8 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because every mask that executeBindings
                // tests (0xb, 0xa, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 1 and 21 and returns false for any other id. A value of the wrong type
        // throws ClassCastException from the cast.
        if (1 == variableId) {
            setHttpModel((com.normerex.demo.library.model.HttpModel) variable);
        }
        else if (21 == variableId) {
            setSortModel((com.normerex.demo.ui.book.sort.BookSortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHttpModel(@Nullable com.normerex.demo.library.model.HttpModel HttpModel) {
        // 0x2 matches masks 0xb and 0xa but not 0xc, so a new HttpModel updates visibility and the
        // included binding and leaves the adapter alone.
        this.mHttpModel = HttpModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the same id that setVariable maps to httpModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSortModel(@Nullable com.normerex.demo.ui.book.sort.BookSortModel SortModel) {
        this.mSortModel = SortModel;
        synchronized(this) {
            // 0x4 matches only mask 0xc, so a new sort model reloads the adapter and leaves
            // visibility and the included binding untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ObservableBoolean registered by updateRegistration(0, ...). No
        // other id is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHttpModelLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHttpModelLayoutVisible(androidx.databinding.ObservableBoolean HttpModelLayoutVisible, int fieldId) {
        // Sets only 0x1, which lies inside 0xb but not 0xa or 0xc, so toggling layoutVisible
        // updates only the RecyclerView visibility. Returning true makes the base class schedule a
        // rebind.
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
        // Copying and clearing in one locked step keeps any flag set during this pass for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.HttpModel httpModel = mHttpModel;
        com.normerex.demo.ui.book.sort.BookSortModel sortModel = mSortModel;
        int httpModelLayoutVisibleViewGONEViewVISIBLE = 0;
        boolean httpModelLayoutVisibleGet = false;
        androidx.recyclerview.widget.RecyclerView.Adapter sortModelGetNovelAdapter = null;
        androidx.databinding.ObservableBoolean httpModelLayoutVisible = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (httpModel != null) {
                    // read httpModel.layoutVisible
                    httpModelLayoutVisible = httpModel.layoutVisible;
                }
                // Registering under id 0 replaces the flag observed before; a null value drops the
                // old listener, so the flag of a former model no longer triggers rebinds.
                updateRegistration(0, httpModelLayoutVisible);

                if (httpModelLayoutVisible != null) {
                    // read httpModel.layoutVisible.get()
                    httpModelLayoutVisibleGet = httpModelLayoutVisible.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(httpModelLayoutVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read httpModel.layoutVisible.get() ? View.GONE : View.VISIBLE
            httpModelLayoutVisibleViewGONEViewVISIBLE = ((httpModelLayoutVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is set only by a new sortModel or a full rebind. A later adapter swap inside the
        // model is not seen here. A null model passes a null adapter.
        if ((dirtyFlags & 0xcL) != 0) {



                if (sortModel != null) {
                    // read sortModel.getNovelAdapter()
                    sortModelGetNovelAdapter = sortModel.getNovelAdapter();
                }
        }
        if ((0xaL & dirtyFlags) != 0) {

            // Runs only for a new HttpModel or a full rebind; a layoutVisible toggle (0x1) does
            // not pass the model again.
            this.mboundView01.setHttpModel(httpModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: layoutVisible true gives View.GONE; false, or a null model or flag, leaves
            // the read value false and gives View.VISIBLE.
            this.mboundView1.setVisibility(httpModelLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The novel adapter, which may be null, is handed to
            // RecyclerViewBindingAdapter.recyclerAdapter together with the RecyclerView.
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, sortModelGetNovelAdapter);
        }
        // Runs last, after the included layout received httpModel above, so it shows the model set
        // in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): httpModel.layoutVisible
        flag 1 (0x2L): httpModel
        flag 2 (0x4L): sortModel
        flag 3 (0x8L): null
        flag 4 (0x10L): httpModel.layoutVisible.get() is false
        flag 5 (0x20L): httpModel.layoutVisible.get() is true
    flag mapping end*/
}
