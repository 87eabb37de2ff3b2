/*
 * Keeps the download manager screen in step with three models: the title model passes to an
 * included title layout, the HTTP model passes to an included HTTP layout and also hides or shows
 * the list, and the task model supplies the list's adapter. Setters and the observable callback
 * only mark bits and request a rebind, and executeBindings later applies the affected blocks. Both
 * included bindings are invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Dirty bits: 0x1 is the value of httpModel.layoutVisible, 0x2 titleModel, 0x4 httpModel, 0x8
 * taskModel and 0x10 everything. Each block in executeBindings tests its own bits plus 0x10. For
 * example, list visibility uses 0x15 = 0x10 | 0x4 | 0x1.
 */
public class ActivityDownloadManagerBindingImpl extends ActivityDownloadManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots match the casts in the private constructor: the root at 0, the
        // RelativeLayout at 1, the RecyclerView at 2, and the bindings of the title layout (under
        // the root) and the HTTP layout (under slot 1) at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_http"},
            new int[] {4},
            new int[] {R.layout.layout_http});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutHttpBinding mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView01;

    public ActivityDownloadManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked: id 0 is httpModel.layoutVisible, registered in
        // executeBindings and reported back through onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (com.normerex.demo.library.databinding.LayoutHttpBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass therefore applies every block, even while all three models are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices since every block mask in executeBindings includes it; it
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty bits, so they are invalidated separately or
        // they would keep stale values.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only inside the title or HTTP layout still counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the ids the setters pass to notifyPropertyChanged; any other id returns false
        // and changes nothing, while a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (1 == variableId) {
            setHttpModel((com.normerex.demo.library.model.HttpModel) variable);
        }
        else if (27 == variableId) {
            setTaskModel((com.normerex.demo.ui.downloadmanager.DownloadManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        // Each setter stores the value, sets its bit, notifies listeners and requests a rebind;
        // the views themselves change only when executeBindings runs.
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHttpModel(@Nullable com.normerex.demo.library.model.HttpModel HttpModel) {
        // Bit 0x4 falls in both the HTTP include mask 0x14 and the list visibility mask 0x15,
        // because the visibility is read from this model.
        this.mHttpModel = HttpModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTaskModel(@Nullable com.normerex.demo.ui.downloadmanager.DownloadManagerModel TaskModel) {
        this.mTaskModel = TaskModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHttpModelLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHttpModelLayoutVisible(androidx.databinding.ObservableBoolean HttpModelLayoutVisible, int fieldId) {
        // Id 0 stands for a change to the whole observable; marking 0x1 reruns only the list
        // visibility block, and true tells the caller to rebind.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.library.model.HttpModel httpModel = mHttpModel;
        com.normerex.demo.ui.downloadmanager.DownloadManagerModel taskModel = mTaskModel;
        int httpModelLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean httpModelLayoutVisible = null;
        boolean httpModelLayoutVisibleGet = false;
        androidx.recyclerview.widget.RecyclerView.Adapter taskModelMainAdapter = null;

        if ((dirtyFlags & 0x15L) != 0) {

                    if (httpModel != null) {
                        // read httpModel.layoutVisible
                        httpModelLayoutVisible = httpModel.layoutVisible;
                    }
                    // Registering even a null value drops the listener on a previous model's
                    // observable; with no model or no observable the value stays false, so the
                    // list ends up VISIBLE.
                    updateRegistration(0, httpModelLayoutVisible);

                    if (httpModelLayoutVisible != null) {
                        httpModelLayoutVisibleGet = httpModelLayoutVisible.get();
                    }

                    if((dirtyFlags & 0x15L) != 0) {
                        if(httpModelLayoutVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // the list is hidden while the http layout is visible
                    httpModelLayoutVisibleViewGONEViewVISIBLE = httpModelLayoutVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null taskModel hands a null adapter to recyclerAdapter.
                if (taskModel != null) {
                    // read taskModel.mainAdapter
                    taskModelMainAdapter = taskModel.getMainAdapter();
                }
        }
        // The title model reaches the included layout only on 0x2 or 0x10; that binding then
        // tracks its own changes.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setHttpModel(httpModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(httpModelLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView2, taskModelMainAdapter);
        }
        // The included layouts execute after this binding has handed them the current models, so
        // they apply them in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
