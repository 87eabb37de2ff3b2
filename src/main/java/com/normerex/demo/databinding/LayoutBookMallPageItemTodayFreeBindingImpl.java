/*
 * Connects a layout made of a linear container, a plain View, two text views and a recycler view
 * to a BookMallPageModel. Changes arrive two ways: setPageModel replaces the whole model, and
 * onFieldChange hears set() calls on the model's observable more-visible flag and title font. Each
 * path ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes those bits,
 * reads only the model values whose bits are set, re-registers listeners on the current
 * observables and writes the values to the views. invalidateAll, called from the constructor,
 * marks everything, so the first pass fills every view.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBookMallPageItemTodayFreeBindingImpl extends LayoutBookMallPageItemTodayFreeBinding  {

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

    public LayoutBookMallPageItemTodayFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBookMallPageItemTodayFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching registrations 0 and 1 in executeBindings
        // and the cases in onFieldChange; watching another observable needs a larger count.
        super(bindingComponent, root, 2
            );
        // Each view is cast from the slot mapBindings filled for its index and its tag is cleared;
        // the root keeps its tag through setRootTag below.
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
        // Runs after the views are stored so the first pass has targets; it replaces the all-ones
        // initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is part of every mask tested in executeBindings (0xc, 0xd, 0xe and 0x8 alone),
        // so a full invalidation sets every view on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the 0x8 left by the constructor before the
        // first pass.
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
        // 33 is the variable id this binding maps to the page model; other ids return false so the
        // caller learns the variable does not belong here.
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
            // 0x4 marks a replaced model and is in masks 0xc, 0xd and 0xe, so listener, adapter,
            // visibility and font are all re-read and both observables are re-registered on the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the more-visible flag, 1 for
        // the title font; returning true tells the base class the change matters.
        switch (localFieldId) {
            case 0 :
                return onChangePageModelTodayFreeMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePageModelTitleTextFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelTodayFreeMoreVisible(androidx.databinding.ObservableBoolean PageModelTodayFreeMoreVisible, int fieldId) {
        // Observable fields report a set() with field id 0; only then is bit 0x1 raised, which
        // matches mask 0xd and refreshes just the visibility of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTitleTextFont(androidx.databinding.ObservableField<java.lang.String> PageModelTitleTextFont, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pageModelTodayFreeMoreListener = null;
        int pageModelTodayFreeMoreVisibleGetPageModelTodayFreeMoreVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean pageModelTodayFreeMoreVisible = null;
        java.lang.String pageModelTitleTextFontGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter pageModelTodayFreeAdapter = null;
        boolean pageModelTodayFreeMoreVisibleGet = false;
        com.normerex.demo.app.main.bookmall.model.BookMallPageModel pageModel = mPageModel;
        androidx.databinding.ObservableField<java.lang.String> pageModelTitleTextFont = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    if ((dirtyFlags & 0xcL) != 0) {

                            // With no model the listener and adapter stay null, so the click
                            // listener and adapter are cleared on the views.
                            if (pageModel != null) {
                                // read pageModel.todayFreeMoreListener
                                // read pageModel.todayFreeAdapter
                                pageModelTodayFreeMoreListener = pageModel.getTodayFreeMoreListener();
                                pageModelTodayFreeAdapter = pageModel.getTodayFreeAdapter();
                            }
                    }

                    if ((dirtyFlags & 0xdL) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayFreeMoreVisible
                                pageModelTodayFreeMoreVisible = pageModel.todayFreeMoreVisible;
                            }
                            // Re-registering on each matching pass points slot 0 at the current
                            // model's observable, so later set() calls on it reach onFieldChange.
                            updateRegistration(0, pageModelTodayFreeMoreVisible);


                            // A missing model or flag leaves the value false, which maps to
                            // View.GONE for the more text.
                            if (pageModelTodayFreeMoreVisible != null) {
                                // read pageModel.todayFreeMoreVisible.get()
                                pageModelTodayFreeMoreVisibleGet = pageModelTodayFreeMoreVisible.get();
                            }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(pageModelTodayFreeMoreVisibleGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                            // read pageModel.todayFreeMoreVisible.get() ? View.VISIBLE : View.GONE
                            pageModelTodayFreeMoreVisibleGetPageModelTodayFreeMoreVisibleViewVISIBLEViewGONE = ((pageModelTodayFreeMoreVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    if ((dirtyFlags & 0xeL) != 0) {

                            if (pageModel != null) {
                                // read pageModel.titleTextFont
                                pageModelTitleTextFont = pageModel.titleTextFont;
                            }
                            updateRegistration(1, pageModelTitleTextFont);


                            if (pageModelTitleTextFont != null) {
                                // read pageModel.titleTextFont.get()
                                pageModelTitleTextFontGet = pageModelTitleTextFont.get();
                            }
                    }
            }
        // Only full invalidation runs this; the 0.3 ratio is constant, so model and field changes
        // never need to reapply it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.normerex.demo.library.binding.ViewBindingAdapter.resetWidthFromHeight(this.mboundView1, (float) 0.3f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the model or its font field is missing; the value is passed to
            // the project adapter as is.
            com.normerex.demo.library.binding.TextViewBindingAdapter.textTypeface(this.mboundView2, pageModelTitleTextFontGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both come from getters rather than observables, so they are re-set only on model
            // replacement or full invalidation.
            this.mboundView3.setOnClickListener(pageModelTodayFreeMoreListener);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView4, pageModelTodayFreeAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(pageModelTodayFreeMoreVisibleGetPageModelTodayFreeMoreVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
