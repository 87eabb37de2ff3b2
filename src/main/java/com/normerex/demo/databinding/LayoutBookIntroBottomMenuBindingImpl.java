/*
 * Binds three clickable LinearLayouts in a bottom menu to click listeners taken from a
 * BookIntroBottomMenuModel. The layout has no observable fields, so the only inputs are the
 * setter, which sets bit 0x1, and invalidateAll, which sets 0x2. Either one makes executeBindings
 * fetch all three listeners again and reattach them.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBookIntroBottomMenuBindingImpl extends LayoutBookIntroBottomMenuBinding {

    /**
     * The layout has no included layouts and no views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public LayoutBookIntroBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound slots: the root container (0) and the three menu entries (1 to 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBookIntroBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the "everything" bit, replacing any earlier bits.
                mDirtyFlags = 0x2L;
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
        // Only id 34 is accepted here. Other ids return false.
        if (34 == variableId) {
            setMenuModel((com.normerex.demo.ui.book.model.BookIntroBottomMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuModel(@Nullable com.normerex.demo.ui.book.model.BookIntroBottomMenuModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized(this) {
            // Marks the model dirty, then schedules executeBindings. Listeners do not change until
            // that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter call during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.model.BookIntroBottomMenuModel menuModel = mMenuModel;
        android.view.View.OnClickListener menuModelGetDiscountBuyListener = null;
        android.view.View.OnClickListener menuModelGetFreeTryReadListener = null;
        android.view.View.OnClickListener menuModelGetJoinBookShelfListener = null;

        // 0x3 is model (0x1) or full (0x2). One of these is set whenever this pass was requested
        // by this class.
        if ((dirtyFlags & 0x3L) != 0) {




                // A null model leaves all three listeners null, which removes the click handlers
                // from the menu entries.
                if (menuModel != null) {
                    // read menuModel.getDiscountBuyListener()
                    menuModelGetDiscountBuyListener = menuModel.getDiscountBuyListener();
                    // read menuModel.getJoinBookShelfListener()
                    menuModelGetJoinBookShelfListener = menuModel.getJoinBookShelfListener();
                    // read menuModel.getFreeTryReadListener()
                    menuModelGetFreeTryReadListener = menuModel.getFreeTryReadListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Entry 1 gets the join-bookshelf listener, entry 2 the free-trial-read listener and
            // entry 3 the discount-buy listener.
            this.mboundView1.setOnClickListener(menuModelGetJoinBookShelfListener);
            this.mboundView2.setOnClickListener(menuModelGetFreeTryReadListener);
            this.mboundView3.setOnClickListener(menuModelGetDiscountBuyListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuModel
        flag 1 (0x2L): null
    flag mapping end*/
}
