/*
 * Drives the novel download details screen from a download model that supplies the list adapter,
 * click listeners for views 3 and 5, and two observables: isEdit shows or hides view 2, and
 * checkAllState switches the icon in view 4. The title model only passes through to an included
 * title layout, which is invalidated, given the lifecycle owner and executed with this binding.
 * Both observables are registered as local fields 0 and 1 during executeBindings and report back
 * through onFieldChange, so toggling them updates the views without replacing the model.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.normerex.demo.BR;
import com.normerex.demo.R;

/**
 * Keeps the novel detail screen's views in step with its title and download models. Pending work
 * is a bitmask in mDirtyFlags, as listed in the flag mapping below. Setters and observable
 * callbacks only set bits and request a rebind; executeBindings then applies just the parts whose
 * bits are set.
 */
public class ActivityDownloadNovelManagerDetailsBindingImpl extends ActivityDownloadNovelManagerDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the six tagged views cast in the private constructor at 0 to 5, and the
        // title layout's binding at 6, placed under the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.normerex.demo.R.layout.layout_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView01;

    public ActivityDownloadNovelManagerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadNovelManagerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for downModel.isEdit and 1 for downModel.checkAllState.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView01 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with everything dirty, so the first pass applies every block even while both
        // models are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every block mask (0x14, 0x18, 0x19, 0x1a), so this one bit forces a
                // full pass.
                mDirtyFlags = 0x10L;
        }
        // The title layout keeps its own dirty bits and must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the included title layout's.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 30 are the ids the setters notify; any other id returns false and leaves both
        // fields alone, while a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (30 == variableId) {
            setDownModel((com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // 0x4 reruns only the title block (mask 0x14); the download views are left as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDownModel(@Nullable com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsModel DownModel) {
        this.mDownModel = DownModel;
        synchronized(this) {
            // 0x8 lies in all three download masks, 0x18, 0x19 and 0x1a, so a new model rereads
            // its adapter, listeners and both observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDownModelIsEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDownModelCheckAllState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownModelIsEdit(androidx.databinding.ObservableBoolean DownModelIsEdit, int fieldId) {
        // Only a change of the whole observable counts; the bit then reruns just the visibility
        // block for view 2 (0x19), and true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownModelCheckAllState(androidx.databinding.ObservableBoolean DownModelCheckAllState, int fieldId) {
        // Same rule for checkAllState; its bit reruns only the icon block (0x1a).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock keeps a change made during this pass
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.downloadmanager.novel.DownloadManagerNovelDetailsModel downModel = mDownModel;
        androidx.databinding.ObservableBoolean downModelIsEdit = null;
        androidx.recyclerview.widget.RecyclerView.Adapter downModelMainAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxDownModelIsEditDownModelIsEditViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownModelIsEdit = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownModelCheckAllState = false;
        android.view.View.OnClickListener downModelCheckListener = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIcListenDownCheckYesMboundView4AndroidDrawableIcListenDownCheckNo = null;
        android.view.View.OnClickListener downModelDeleteListener = null;
        androidx.databinding.ObservableBoolean downModelCheckAllState = null;

        // 0x1b joins the three download masks and leaves out 0x4, so a title-only change skips
        // every model read here.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                    if (downModel != null) {
                        // read downModel.isEdit
                        downModelIsEdit = downModel.isEdit;
                    }
                    // Registering even null drops the listener on a previous model's isEdit; with
                    // no model or no observable the value stays false. For example, isEdit true
                    // gives VISIBLE for view 2 and false gives GONE, the reverse of the list rule
                    // on the download manager screen.
                    updateRegistration(0, downModelIsEdit);

                    if (downModelIsEdit != null) {
                        // read downModel.isEdit.get()
                        androidxDatabindingViewDataBindingSafeUnboxDownModelIsEdit = downModelIsEdit.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDownModelIsEdit) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read downModel.isEdit.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDownModelIsEditDownModelIsEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownModelIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x18L) != 0) {
                // All three values are read together, so a null model leaves the adapter and both
                // listeners null.
                if (downModel != null) {
                    // read downModel.checkListener
                    downModelCheckListener = downModel.getCheckListener();
                    // read downModel.deleteListener
                    downModelDeleteListener = downModel.getDeleteListener();
                    // read downModel.mainAdapter
                    downModelMainAdapter = downModel.getMainAdapter();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (downModel != null) {
                    // read downModel.checkAllState
                    downModelCheckAllState = downModel.checkAllState;
                }
                // As with isEdit, a null value unregisters the old observable; a missing model or
                // observable leaves the flag false, which picks ic_listen_down_check_no.
                updateRegistration(1, downModelCheckAllState);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (downModelCheckAllState != null) {
                        // read downModel.checkAllState.get()
                        androidxDatabindingViewDataBindingSafeUnboxDownModelCheckAllState = downModelCheckAllState.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDownModelCheckAllState) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read downModel.checkAllState.get() ? @drawable/ic_listen_down_check_yes : @drawable/ic_listen_down_check_no
                    mboundView4AndroidDrawableIcListenDownCheckYesMboundView4AndroidDrawableIcListenDownCheckNo = ((androidxDatabindingViewDataBindingSafeUnboxDownModelCheckAllState) ? (getDrawableFromResource(mboundView4, R.drawable.ic_listen_down_check_yes)) : (getDrawableFromResource(mboundView4, R.drawable.ic_listen_down_check_no)));
                }
            }
        }
        // The included title layout gets the model only on 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, downModelMainAdapter);
            // View 3 receives the check listener and view 5 the delete listener; a null listener
            // clears any click handler on them.
            this.mboundView3.setOnClickListener(downModelCheckListener);
            this.mboundView5.setOnClickListener(downModelDeleteListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View 2 is shown only while isEdit is true.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDownModelIsEditDownModelIsEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable was resolved from mboundView4's resources during this pass, so each
            // change of checkAllState loads it again.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableIcListenDownCheckYesMboundView4AndroidDrawableIcListenDownCheckNo);
        }
        // The title layout runs after receiving the current title model above, so it applies it in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downModel.isEdit
        flag 1 (0x2L): downModel.checkAllState
        flag 2 (0x4L): titleModel
        flag 3 (0x8L): downModel
        flag 4 (0x10L): null
        flag 5 (0x20L): downModel.isEdit.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): downModel.isEdit.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): downModel.checkAllState.get() ? @drawable/ic_listen_down_check_yes : @drawable/ic_listen_down_check_no
        flag 8 (0x100L): downModel.checkAllState.get() ? @drawable/ic_listen_down_check_yes : @drawable/ic_listen_down_check_no
    flag mapping end*/
}
