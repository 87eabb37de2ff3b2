/*
 * Binds the book collection screen: back and submit click listeners, a tab listener and a pager
 * adapter from the collect model, plus an included HTTP layout driven by the HTTP model. The dirty
 * bits are 0x1 for the watched layoutVisible observable, 0x2 for a new HTTP model, 0x4 for a new
 * collect model and 0x8 for a full refresh. executeBindings snapshots the mask, reads each model
 * only when a relevant bit is set, writes the views, then executes the included HTTP binding.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBookCollectBindingImpl extends ActivityBookCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5, the RelativeLayout, hosts the included HTTP layout, whose child binding is
        // stored at slot 7 of the 8-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"layout_http"},
            new int[] {7},
            new int[] {com.normerex.demo.R.layout.layout_http});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Annotated nullable, yet used without checks in invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings, so the include must be present.
     */
    @Nullable
    private final com.normerex.demo.library.databinding.LayoutHttpBinding mboundView51;

    public ActivityBookCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for layoutVisible. tabLayout comes from slot 3 and viewPager from
        // slot 6 of the mapped array.
        super(bindingComponent, root, 1
            , (com.normerex.demo.library.view.NoScrollTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.normerex.demo.library.databinding.LayoutHttpBinding) bindings[7];
        setContainedBinding(this.mboundView51);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reduces the all-bits starting value to 0x8. That bit is in every mask and alone
                // triggers setStatusHide, so that call runs only after construction or an explicit
                // invalidateAll.
                mDirtyFlags = 0x8L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 24 are the BR ids for the HTTP and collect models. Unknown ids return false.
        if (1 == variableId) {
            setHttpModel((com.normerex.demo.library.model.HttpModel) variable);
        }
        else if (24 == variableId) {
            setCollectModel((com.normerex.demo.ui.book.collect.BookCollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHttpModel(@Nullable com.normerex.demo.library.model.HttpModel HttpModel) {
        this.mHttpModel = HttpModel;
        // Bit 0x2 reruns the HTTP child forwarding and the pager visibility. The collect setter
        // below uses 0x4 for the listeners and adapter.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCollectModel(@Nullable com.normerex.demo.ui.book.collect.BookCollectModel CollectModel) {
        this.mCollectModel = CollectModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the HTTP model's layoutVisible, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHttpModelLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHttpModelLayoutVisible(androidx.databinding.ObservableBoolean HttpModelLayoutVisible, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            // Bit 0x1 appears only in mask 0xb, so a visibility change touches just the view
            // pager.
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
        // Snapshot and then clear, so changes made during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.HttpModel httpModel = mHttpModel;
        boolean httpModelLayoutVisibleGetR = false;
        com.normerex.demo.ui.book.collect.BookCollectModel collectModel = mCollectModel;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener collectModelTabSelectedListener = null;
        androidx.databinding.ObservableBoolean httpModelLayoutVisible = null;
        androidx.viewpager.widget.PagerAdapter collectModelMainAdapter = null;
        android.view.View.OnClickListener collectModelBackListener = null;
        android.view.View.OnClickListener collectModelSubmitListener = null;
        int httpModelLayoutVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xbL) != 0) {



                if (httpModel != null) {
                    // read httpModel.layoutVisible
                    httpModelLayoutVisible = httpModel.layoutVisible;
                }
                // Re-targets slot 0 to the current observable. If httpModel is null the slot is
                // cleared and the pager stays VISIBLE.
                updateRegistration(0, httpModelLayoutVisible);


                if (httpModelLayoutVisible != null) {
                    // read httpModel.layoutVisible.get()
                    httpModelLayoutVisibleGetR = httpModelLayoutVisible.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(httpModelLayoutVisibleGetR) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read httpModel.layoutVisible.get() ? View.GONE : View.VISIBLE
                httpModelLayoutVisibleViewGONEViewVISIBLE = ((httpModelLayoutVisibleGetR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null collect model leaves all four values null, so the views get null
                // listeners and a null adapter.
                if (collectModel != null) {
                    // read collectModel.tabSelectedListener
                    collectModelTabSelectedListener = collectModel.getTabSelectedListener();
                    // read collectModel.mainAdapter
                    collectModelMainAdapter = collectModel.getMainAdapter();
                    // read collectModel.backListener
                    collectModelBackListener = collectModel.getBackListener();
                    // read collectModel.submitListener
                    collectModelSubmitListener = collectModel.getSubmitListener();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The argument is the constant false, so this call is needed only on a full refresh.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(collectModelBackListener);
            this.mboundView4.setOnClickListener(collectModelSubmitListener);
            com.normerex.demo.library.binding.TabLayoutBindingAdapter.tabSelected(this.tabLayout, collectModelTabSelectedListener);
            com.normerex.demo.library.binding.ViewPagerBindingAdapter.pagerAdapter(this.viewPager, collectModelMainAdapter);
        }
        // 0xa means the child receives the model on a new HTTP model or a full refresh, but not on
        // a layoutVisible change alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView51.setHttpModel(httpModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: layoutVisible true hides the view pager with GONE, while false makes it
            // VISIBLE.
            this.viewPager.setVisibility(httpModelLayoutVisibleViewGONEViewVISIBLE);
        }
        // Runs the child's pending bindings after setHttpModel above, so it uses the new model in
        // this same pass.
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
