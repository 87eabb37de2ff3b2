/*
 * Concrete binding for activity_message that pushes the title and http models into their included
 * layouts and gives the list the message model's adapter. It also hides the list while
 * httpModel.layoutVisible is true. Each setter raises one bit and schedules a rebind, and the
 * observable change arrives through onFieldChange as bit 0x1. executeBindings takes the flags,
 * tests each derived value against the bits it depends on, then runs both included bindings in the
 * same pass.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds the message screen: the list takes messageModel's adapter and is hidden while the
 * included http layout shows. Bits in mDirtyFlags: 0x1 httpModel.layoutVisible, 0x2 titleModel,
 * 0x4 httpModel, 0x8 messageModel, 0x10 everything.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two includes: layout_title inside the root at index 3, and layout_http inside the
        // RelativeLayout at index 4; no views are found by id alone.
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

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the layoutVisible observable.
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
        // Sets the full-rebind bit and schedules the first pass, replacing the all-ones starting
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both included bindings are invalidated too, so a full rebind refreshes the title and
        // http views as well.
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
        // Pending work in either included layout counts as pending for this binding.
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
        // 2, 1 and 35 route to the three setters; any other id returns false.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (1 == variableId) {
            setHttpModel((com.normerex.demo.library.model.HttpModel) variable);
        }
        else if (35 == variableId) {
            setMessageModel((com.normerex.demo.ui.message.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // Each setter raises only its own bit, so views tied to other models are not touched
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHttpModel(@Nullable com.normerex.demo.library.model.HttpModel HttpModel) {
        this.mHttpModel = HttpModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMessageModel(@Nullable com.normerex.demo.ui.message.MessageModel MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        // Both included bindings follow the same lifecycle owner as this one.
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
        // fieldId 0 is the whole-value notice ObservableBoolean sends on set; returning true asks
        // the library for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps any bit raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.library.model.HttpModel httpModel = mHttpModel;
        com.normerex.demo.ui.message.MessageModel messageModel = mMessageModel;
        int httpModelLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean httpModelLayoutVisible = null;
        boolean httpModelLayoutVisibleGet = false;
        androidx.recyclerview.widget.RecyclerView.Adapter messageModelMainAdapter = null;

        // 0x15 is full rebind, httpModel or layoutVisible. A new http model may bring a different
        // observable, so it is re-registered here.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (httpModel != null) {
                        // read httpModel.layoutVisible
                        httpModelLayoutVisible = httpModel.layoutVisible;
                    }
                    // Registering null when there is no http model removes the old listener.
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
                    // Example: layoutVisible true gives GONE for the list; with no http model or
                    // observable the value stays false and the list is VISIBLE.
                    httpModelLayoutVisibleViewGONEViewVISIBLE = httpModelLayoutVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x18 is full rebind or messageModel; a null model passes a null adapter to the list.
        if ((dirtyFlags & 0x18L) != 0) {

                if (messageModel != null) {
                    // read messageModel.mainAdapter
                    messageModelMainAdapter = messageModel.getMainAdapter();
                }
        }
        // 0x12 is full rebind or titleModel. Example: after setTitleModel alone the flags are 0x2,
        // which matches only this branch, so the list keeps its adapter and visibility.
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

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView2, messageModelMainAdapter);
        }
        // Runs any pending work in both included layouts within this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
