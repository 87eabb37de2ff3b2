package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the search-file screen: its title model is passed into an included title bar binding and
 * the search model's files adapter is set on a RecyclerView. Both setters mark a dirty bit and
 * request a rebind. executeBindings then updates the views whose masks match and runs the title
 * bar's own pending bindings. No observable fields are watched, so only calls to the setters or
 * invalidateAll cause updates.
 */
public class ActivitySearchFileBindingImpl extends ActivitySearchFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root LinearLayout at 0, the RecyclerView at 1, and the included
        // layout_title binding at 2, declared as included under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.normerex.demo.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView0;

    public ActivitySearchFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: the models are
        // plain objects, not observables.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[2];
        // Registering the included binding as contained ties it to this one, so its bindings run
        // as part of this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks in executeBindings (0x5 and 0x6), so it refreshes the title
                // bar and the adapter; the included binding is invalidated too so its own views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if the title bar has unapplied changes even when this binding
        // has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 9 are accepted; every other id returns false without changing anything.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (9 == variableId) {
            setSearchFileModel((com.normerex.demo.app.model.SearchFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Example: a new title model sets 0x1; 0x1 & 0x5 is nonzero so the title bar is
            // updated, while 0x1 & 0x6 is zero so the adapter is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSearchFileModel(@Nullable com.normerex.demo.app.model.SearchFileModel SearchFileModel) {
        this.mSearchFileModel = SearchFileModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = null;
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.app.model.SearchFileModel searchFileModel = mSearchFileModel;

        // A null search model leaves the adapter null and null is passed to the RecyclerView
        // adapter call.
        if ((dirtyFlags & 0x6L) != 0) {



                if (searchFileModel != null) {
                    // read searchFileModel.filesAdapter
                    adapter = searchFileModel.getFilesAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, adapter);
        }
        // Runs the title bar's pending bindings after its title model has been set above, so it
        // draws the new model in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): searchFileModel
        flag 2 (0x4L): null
    flag mapping end*/
}
