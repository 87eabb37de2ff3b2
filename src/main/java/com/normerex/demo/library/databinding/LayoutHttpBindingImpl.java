/*
 * Keeps the layout_http views in step with an HttpModel: the root LinearLayout's visibility and
 * click listener and the TextView's text. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits under the
 * lock and updates just the views whose bits are set. Two observable slots watch layoutVisible and
 * descText, so a change inside the current model refreshes only the views it feeds.
 */
package com.normerex.demo.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normerex.demo.library.BR;
import com.normerex.demo.library.model.HttpModel;

public class LayoutHttpBindingImpl extends LayoutHttpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutHttpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutHttpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings (0xf, 0xd,
                // 0xc, 0xe) includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.httpModel is accepted; any other id returns false without changing anything.
        boolean variableSet = true;
        if (BR.httpModel == variableId) {
            setHttpModel((HttpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHttpModel(@Nullable HttpModel HttpModel) {
        this.mHttpModel = HttpModel;
        synchronized(this) {
            // Bit 0x4 stands for a new model object and lies inside every view mask, so swapping
            // models refreshes visibility, click listener and text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.httpModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the layoutVisible observable and slot 1 the descText observable, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHttpModelLayoutVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHttpModelDescText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHttpModelLayoutVisible(ObservableBoolean HttpModelLayoutVisible, int fieldId) {
        // Only the whole-object id BR._all marks the bit, which is what an observable reports when
        // its value is set; other ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHttpModelDescText(ObservableField<String> HttpModelDescText, int fieldId) {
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
        // Copying and zeroing the flags under the lock means changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean httpModelLayoutVisibleGet = false;
        HttpModel httpModel = mHttpModel;
        View.OnClickListener httpModelLayoutClickList = null;
        int httpModelLayoutVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> httpModelDescText = null;
        String httpModelDescTextGet = null;
        ObservableBoolean httpModelLayoutVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0, 2 and 3: the visible value, the model, or a full refresh.
            // Example: a descText change alone gives 0x2, which misses this mask, so visibility is
            // not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (httpModel != null) {
                        // read HttpModel.layoutVisible
                        httpModelLayoutVisible = httpModel.layoutVisible;
                    }
                    // Runs even when the model is null, registering null in slot 0, which drops
                    // the listener on any previous model's observable.
                    updateRegistration(0, httpModelLayoutVisible);


                    // With a null model or observable the value stays false, so the layout is set
                    // to GONE.
                    if (httpModelLayoutVisible != null) {
                        // read HttpModel.layoutVisible.get()
                        httpModelLayoutVisibleGet = httpModelLayoutVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(httpModelLayoutVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewDataBinding.safeUnbox(HttpModel.layoutVisible.get())
                httpModelLayoutVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(httpModelLayoutVisibleGet)? View.VISIBLE : View.GONE;
            }
            // Mask 0xc: the click listener is re-read only for a new model or a full refresh,
            // since it comes from a plain getter with no observable slot.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (httpModel != null) {
                        // read HttpModel.layoutClickListener
                        httpModelLayoutClickList = httpModel.getLayoutClickListener();
                    }
            }
            // Mask 0xe adds bit 1, so a descText change updates only the text while the other
            // views stay untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (httpModel != null) {
                        // read HttpModel.descText
                        httpModelDescText = httpModel.descText;
                    }
                    updateRegistration(1, httpModelDescText);


                    if (httpModelDescText != null) {
                        // read HttpModel.descText.get()
                        httpModelDescTextGet = httpModelDescText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(httpModelLayoutClickList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(httpModelLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, httpModelDescTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): httpModel.layoutVisible
        flag 1 (0x2L): httpModel.descText
        flag 2 (0x4L): httpModel
        flag 3 (0x8L): null
        flag 4 (0x10L): httpModel.layoutVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): httpModel.layoutVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
