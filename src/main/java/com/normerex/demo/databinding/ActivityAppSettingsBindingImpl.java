/*
 * Connects a title model and a settings model to the settings screen: the title model goes to the
 * included title layout, and the settings model's adapter goes to a RecyclerView. Setters only set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under
 * the lock and then updates only the parts whose bit, or the full-refresh bit, is set. Nothing
 * inside the settings model is observed, so its changes reach the views only when the model is set
 * again or everything is invalidated.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAppSettingsBindingImpl extends ActivityAppSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 the included title
        // layout nested in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.normerex.demo.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because executeBindings registers no observables.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[2];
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
                // 0x4 appears in both masks executeBindings tests, so it alone forces every branch
                // to run.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 42 selects the settings model and 2 the title model; any other ID returns false, and
        // a value of the wrong type fails the cast.
        if (42 == variableId) {
            setSettingsModel((com.normerex.demo.ui.settings.AppSettingsModel) variable);
        }
        else if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks 0x2, tested only by the adapter branch (mask 0x6), so a new settings model never
     * touches the title.
     */
    public void setSettingsModel(@Nullable com.normerex.demo.ui.settings.AppSettingsModel SettingsModel) {
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps any bit set by a concurrent setter for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.settings.AppSettingsModel settingsModel = mSettingsModel;
        androidx.recyclerview.widget.RecyclerView.Adapter settingsModelMainAdapter = null;

        // 0x6 means the settings model was replaced or a full refresh is due; a null model leaves
        // the adapter null, and that null is passed to the RecyclerView.
        if ((dirtyFlags & 0x6L) != 0) {



                if (settingsModel != null) {
                    // read settingsModel.mainAdapter
                    settingsModelMainAdapter = settingsModel.getMainAdapter();
                }
        }
        // 0x5 means the title model was replaced or a full refresh is due; for example, dirtyFlags
        // 0x2 skips this branch and only refreshes the adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, settingsModelMainAdapter);
        }
        // Runs the included title binding's own pending work at the end of every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): settingsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
