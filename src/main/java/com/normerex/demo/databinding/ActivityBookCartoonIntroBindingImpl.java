/*
 * Binds the cartoon intro screen's layout to five model variables, using a 64-bit dirty mask so
 * that a rebind only touches views whose inputs changed. Each setter stores its model, sets its
 * own bit and requests a rebind. executeBindings later snapshots and clears the mask, reads the
 * models, writes the views and forwards models to three included child bindings. The one watched
 * observable, the HTTP model's layoutVisible flag, reaches onFieldChange and sets bit 0x1. Bit
 * 0x40 is the full-refresh bit that every mask includes.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBookCartoonIntroBindingImpl extends ActivityBookCartoonIntroBinding  {

    /**
     * Slots 0, 1 and 2 of the bound-view array each host one included layout, whose child binding
     * is stored at slot 4, 6 and 5. The size 7 must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {com.normerex.demo.R.layout.layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_http"},
            new int[] {6},
            new int[] {com.normerex.demo.R.layout.layout_http});
        sIncludes.setIncludes(2, 
            new String[] {"layout_book_intro_bottom_menu"},
            new int[] {5},
            new int[] {com.normerex.demo.R.layout.layout_book_intro_bottom_menu});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Child binding of the included title layout, taken from bindings[4] although its name ends in
     * 0. The root LinearLayout is mboundView01.
     */
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * These two children are annotated nullable, yet invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings call them without checks, so the layout must contain
     * both includes.
     */
    @Nullable
    private final LayoutBookIntroBottomMenuBinding mboundView21;
    @Nullable
    private final com.normerex.demo.library.databinding.LayoutHttpBinding mboundView11;

    public ActivityBookCartoonIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-slot array laid out as the
        // static include table describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookCartoonIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, id 0, which onFieldChange and
        // updateRegistration use for httpModel.layoutVisible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[4];
        // setContainedBinding links each included binding to this one. This class also
        // invalidates, queries, executes and passes the lifecycle owner to each child explicitly.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker now that the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.normerex.demo.library.databinding.LayoutHttpBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutBookIntroBottomMenuBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag marks the root with this binding. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts with every bit set, and this call
                // reduces it to 0x40, which appears in every mask in executeBindings and so forces
                // every view write. Children are invalidated separately because their masks are
                // their own.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or any included child has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are this layout's BR variable constants. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (34 == variableId) {
            setMenuModel((com.normerex.demo.ui.book.model.BookIntroBottomMenuModel) variable);
        }
        else if (1 == variableId) {
            setHttpModel((com.normerex.demo.library.model.HttpModel) variable);
        }
        else if (28 == variableId) {
            setIntroModel((com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel) variable);
        }
        else if (23 == variableId) {
            setCommentModel((com.normerex.demo.ui.book.model.BookIntroCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, ORs in its bit under the lock, notifies property listeners
     * with its BR id, then requests a rebind. The bits are title 0x2, menu 0x4, http 0x8 and intro
     * 0x10.
     */
    @Override
    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMenuModel(@Nullable com.normerex.demo.ui.book.model.BookIntroBottomMenuModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHttpModel(@Nullable com.normerex.demo.library.model.HttpModel HttpModel) {
        this.mHttpModel = HttpModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIntroModel(@Nullable com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel IntroModel) {
        this.mIntroModel = IntroModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Only stores the model. No bit is set, no listener is notified and executeBindings reads no
     * comment model, so calling this alone changes no view.
     */
    @Override
    public void setCommentModel(@Nullable com.normerex.demo.ui.book.model.BookIntroCommentModel CommentModel) {
        this.mCommentModel = CommentModel;
    }

    /**
     * The owner is handed to each included child as well as to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHttpModelLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHttpModelLayoutVisible(androidx.databinding.ObservableBoolean HttpModelLayoutVisible, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            // Bit 0x1 appears only in mask 0x49, so only the visibility branch reruns. Returning
            // true tells the base class a rebind is needed.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean httpModelLayoutVisibleGetR = false;
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.book.model.BookIntroBottomMenuModel menuModel = mMenuModel;
        com.normerex.demo.library.model.HttpModel httpModel = mHttpModel;
        androidx.databinding.ObservableBoolean httpModelLayoutVisible = null;
        int httpModelLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter introModelMainAdapter = null;
        com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel introModel = mIntroModel;

        // 0x49 means a full refresh, a new httpModel or a layoutVisible change. With a null
        // httpModel the observable stays null, the flag stays false and the result is VISIBLE.
        if ((dirtyFlags & 0x49L) != 0) {



                if (httpModel != null) {
                    // read httpModel.layoutVisible
                    httpModelLayoutVisible = httpModel.layoutVisible;
                }
                // Points slot 0 at the current observable, or at null, so later changes to it
                // reach onFieldChange. A replaced httpModel moves the listener to the new
                // observable.
                updateRegistration(0, httpModelLayoutVisible);


                if (httpModelLayoutVisible != null) {
                    // read httpModel.layoutVisible.get()
                    httpModelLayoutVisibleGetR = httpModelLayoutVisible.get();
                }
            // Bits 0x100 and 0x80 record in the local copy which side of the condition was taken.
            if((dirtyFlags & 0x49L) != 0) {
                if(httpModelLayoutVisibleGetR) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read httpModel.layoutVisible.get() ? View.GONE : View.VISIBLE
                httpModelLayoutVisibleViewGONEViewVISIBLE = ((httpModelLayoutVisibleGetR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x50 means a full refresh or a new intro model, and the adapter is re-read. A null model
        // passes a null adapter.
        if ((dirtyFlags & 0x50L) != 0) {



                if (introModel != null) {
                    // read introModel.mainAdapter
                    introModelMainAdapter = introModel.getMainAdapter();
                }
        }
        // Each forward runs only on its own bit or on 0x40. The child sets its own dirty bits and
        // is executed at the end.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView11.setHttpModel(httpModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Example: layoutVisible true gives View.GONE, hiding mboundView2 while the HTTP
            // layout shows. False gives VISIBLE.
            this.mboundView2.setVisibility(httpModelLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView21.setMenuModel(menuModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView3, introModelMainAdapter);
        }
        // Children run after this binding's writes, so the models just forwarded take effect in
        // this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
