/*
 * Keeps the recent-update section's four views in step with a BookMallPageModel. setPageModel and
 * the single titleTextFont observable set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then reads the model and pushes the title font, the
 * list adapter and a size step into the views. Because the font observable stays registered,
 * changing its value repaints the title without calling setPageModel again.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds BookMallPageModel to the recent-update section layout. Bits in mDirtyFlags: 0x1
 * titleTextFont changed, 0x2 page model replaced, 0x4 full rebind.
 */
public class LayoutBookMallPageItemRecentUpdateBindingImpl extends LayoutBookMallPageItemRecentUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included bindings and no id-only views, so mapBindings needs neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public LayoutBookMallPageItemRecentUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bound array size. Indices 0–3 must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBookMallPageItemRecentUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for titleTextFont, as onFieldChange case 0 expects.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can use them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in masks 0x7, 0x6 and 0x4, so on its own it forces every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or callback until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: pageModel
        if (33 == variableId) {
            setPageModel((com.normerex.demo.app.main.bookmall.model.BookMallPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageModel(@Nullable com.normerex.demo.app.main.bookmall.model.BookMallPageModel PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            // 0x2 is in 0x7 and 0x6, so a new model refreshes font, registration and adapter, but
            // not the 0x4-only size step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the slot that executeBindings registers titleTextFont in.
                return onChangePageModelTitleTextFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelTitleTextFont(androidx.databinding.ObservableField<java.lang.String> PageModelTitleTextFont, int fieldId) {
        // Only fieldId 0, a change of the observable's own value, marks the font bit.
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
            // Taking and zeroing under the lock lets changes during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageModelTitleTextFontGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter pageModelRecentUpdateAdapter = null;
        com.normerex.demo.app.main.bookmall.model.BookMallPageModel pageModel = mPageModel;
        androidx.databinding.ObservableField<java.lang.String> pageModelTitleTextFont = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    // 0x6 leaves out the font bit 0x1, so a font-only change keeps the current
                    // adapter.
                    if ((dirtyFlags & 0x6L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.recentUpdateAdapter
                                pageModelRecentUpdateAdapter = pageModel.getRecentUpdateAdapter();
                            }
                    }

                    // The font is read on any bit in 0x7, which covers every bit this class sets.
                    if (pageModel != null) {
                        // read pageModel.titleTextFont
                        pageModelTitleTextFont = pageModel.titleTextFont;
                    }
                    // Re-pointing slot 0 each pass follows the current model's field. A null value
                    // drops the old watch.
                    updateRegistration(0, pageModelTitleTextFont);


                    if (pageModelTitleTextFont != null) {
                        // read pageModel.titleTextFont.get()
                        pageModelTitleTextFontGet = pageModelTitleTextFont.get();
                    }
            }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind (0x4) reaches this; model or font changes never repeat it.
            com.normerex.demo.library.binding.ViewBindingAdapter.resetWidthFromHeight(this.mboundView1, (float) 0.3f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a font change sets 0x1, and the pass reaches this call with the new string.
            // A null model passes null.
            com.normerex.demo.library.binding.TextViewBindingAdapter.textTypeface(this.mboundView2, pageModelTitleTextFontGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null adapter to the list.
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView3, pageModelRecentUpdateAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageModel.titleTextFont
        flag 1 (0x2L): pageModel
        flag 2 (0x4L): null
    flag mapping end*/
}
