/*
 * Binds a BookMallPageModel to a section layout with a plain View, a title TextView, a second
 * TextView and a RecyclerView. Two of the model's observables are watched: hotEndMoreVisible in
 * slot 0 drives the second TextView's visibility, and titleTextFont in slot 1 drives the title
 * typeface. Replacing the model or invalidating also re-reads the click listener and the adapter,
 * while a change in one observable rebinds only the view that depends on it. Setters and callbacks
 * only set bits and request a rebind, and executeBindings consumes them.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds BookMallPageModel to the hot-end section layout. Bits in mDirtyFlags: 0x1
 * hotEndMoreVisible changed, 0x2 titleTextFont changed, 0x4 page model replaced, 0x8 full rebind.
 */
public class LayoutBookMallPageItemHotEndBindingImpl extends LayoutBookMallPageItemHotEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public LayoutBookMallPageItemHotEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views; no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBookMallPageItemHotEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observable slots for hotEndMoreVisible and titleTextFont.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every branch, since each mask below includes it, and it is
                // the only bit that runs the width reset.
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
        boolean variableSet = true;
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
            // Sets only the model bit 0x4, which every mask except the width-reset one includes,
            // so each model-driven view is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageModelHotEndMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePageModelTitleTextFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelHotEndMoreVisible(androidx.databinding.ObservableBoolean PageModelHotEndMoreVisible, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0, and only when the value actually changes;
        // only that id marks the visibility bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTitleTextFont(androidx.databinding.ObservableField<java.lang.String> PageModelTitleTextFont, int fieldId) {
        // Same rule for the title font field, which marks bit 0x2.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change during the pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pageModelHotEndMoreListener = null;
        int pageModelHotEndMoreVisibleGetPageModelHotEndMoreVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean pageModelHotEndMoreVisible = null;
        java.lang.String pageModelTitleTextFontGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter pageModelHotEndAdapter = null;
        boolean pageModelHotEndMoreVisibleGet = false;
        com.normerex.demo.app.main.bookmall.model.BookMallPageModel pageModel = mPageModel;
        androidx.databinding.ObservableField<java.lang.String> pageModelTitleTextFont = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    // 0xc: listener and adapter come only from the model object, so they are read
                    // when it is replaced or on a full rebind.
                    if ((dirtyFlags & 0xcL) != 0) {

                            if (pageModel != null) {
                                pageModelHotEndMoreListener = pageModel.getHotEndMoreListener();
                                pageModelHotEndAdapter = pageModel.getHotEndAdapter();
                            }
                    }

                    // 0xd: the visibility field is re-registered and read on its own change, a
                    // model change or a full rebind, but not on a font change.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (pageModel != null) {
                                pageModelHotEndMoreVisible = pageModel.hotEndMoreVisible;
                            }
                            // Moves slot 0 to the current model's field so an old model's field
                            // stops triggering rebinds; a null field empties the slot.
                            updateRegistration(0, pageModelHotEndMoreVisible);


                            if (pageModelHotEndMoreVisible != null) {
                                pageModelHotEndMoreVisibleGet = pageModelHotEndMoreVisible.get();
                            }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(pageModelHotEndMoreVisibleGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                            // Example: a null model leaves the field null and the read false,
                            // giving View.GONE; set(true) on the field gives bit 0x1 and
                            // View.VISIBLE.
                            pageModelHotEndMoreVisibleGetPageModelHotEndMoreVisibleViewVISIBLEViewGONE = ((pageModelHotEndMoreVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    if ((dirtyFlags & 0xeL) != 0) {

                            if (pageModel != null) {
                                pageModelTitleTextFont = pageModel.titleTextFont;
                            }
                            // Slot 1 is switched the same way for the title font field.
                            updateRegistration(1, pageModelTitleTextFont);


                            if (pageModelTitleTextFont != null) {
                                pageModelTitleTextFontGet = pageModelTitleTextFont.get();
                            }
                    }
            }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, with the fixed factor 0.3.
            com.normerex.demo.library.binding.ViewBindingAdapter.resetWidthFromHeight(this.mboundView1, (float) 0.3f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field passes a null string to the typeface adapter.
            com.normerex.demo.library.binding.TextViewBindingAdapter.textTypeface(this.mboundView2, pageModelTitleTextFontGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(pageModelHotEndMoreListener);
            // A null model clears the click listener and passes a null adapter.
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView4, pageModelHotEndAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is set under its own mask, separately from the listener above, so a
            // hotEndMoreVisible change leaves the listener alone.
            this.mboundView3.setVisibility(pageModelHotEndMoreVisibleGetPageModelHotEndMoreVisibleViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
