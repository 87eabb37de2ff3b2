/*
 * Keeps the catalog drawer in step with a CartoonReaderModel. The order icon reflects the int in
 * catalogOrder, and the icon's click listener, the layout manager and the adapter come from the
 * model. Replacing the model sets 0x2, a change to catalogOrder sets 0x1 through local slot 0, and
 * 0x4 marks full invalidation. executeBindings clears the bits and re-applies only the parts whose
 * masks match. The RecyclerView is the public field of the parent class, filled from binding slot
 * 2.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.BR;

/**
 * Binds a CartoonReaderModel to the catalog drawer: the order icon with its click listener, and
 * the chapter list with its layout manager and adapter.
 */
public class LayoutReaderCartoonCatalogViewBindingImpl extends LayoutReaderCartoonCatalogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three tagged views: root 0, order icon 1 and the chapter list 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Order icon: it gets its image through TitleModelBindingAdapter.srcRes and its click listener
     * from the model.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutReaderCartoonCatalogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views give bindings indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReaderCartoonCatalogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the ObservableInt cartoonModel.catalogOrder.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The list is held in the parent's field, so its tag is cleared through that field rather
        // than a local view field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits field initializer with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from the model or from the observed int, is still
            // waiting to be bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id of the cartoonModel variable
        if (36 == variableId) {
            // Any other id returns false, and an object of the wrong type fails the cast.
            setCartoonModel((com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel CartoonModel) {
        this.mCartoonModel = CartoonModel;
        synchronized(this) {
            // 0x2 is in masks 0x7 and 0x6, so the new model's catalogOrder and its three getters
            // are all read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonModelCatalogOrder((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonModelCatalogOrder(androidx.databinding.ObservableInt CartoonModelCatalogOrder, int fieldId) {
        // Only a whole-field change (BR._all) counts; any other field id returns false.
        if (fieldId == BR._all) {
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
            // Bits are cleared under the lock before the views are touched. A change arriving
            // during the pass therefore sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel cartoonModel = mCartoonModel;
        androidx.databinding.ObservableInt cartoonModelCatalogOrder = null;
        int cartoonModelCatalogOrderGet = 0;
        android.view.View.OnClickListener cartoonModelCatalogOrderClickListener = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager cartoonModelCatalogLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.Adapter cartoonModelCatalogAdapter = null;

        // 0x7 is flags 0, 1 or 2: the order drawable changed, the model was replaced, or all was
        // invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel.catalogOrder
                        cartoonModelCatalogOrder = cartoonModel.catalogOrder;
                    }
                    // Moves slot 0 to the current model's catalogOrder. With a null model it is
                    // passed null, and the old field's listener is dropped.
                    updateRegistration(0, cartoonModelCatalogOrder);


                    // With no model or no field the value stays 0, and srcRes receives 0.
                    if (cartoonModelCatalogOrder != null) {
                        // read cartoonModel.catalogOrder.get()
                        cartoonModelCatalogOrderGet = cartoonModelCatalogOrder.get();
                    }

            // 0x6 is flags 1 or 2. The listener, layout manager and adapter are plain getters,
            // read once per model.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel::getCatalogOrderClickListener
                        cartoonModelCatalogOrderClickListener = cartoonModel.getCatalogOrderClickListener();
                        // read cartoonModel.catalogLayoutManager
                        cartoonModelCatalogLayoutManager = cartoonModel.getCatalogLayoutManager();
                        // read cartoonModel.catalogAdapter
                        cartoonModelCatalogAdapter = cartoonModel.getCatalogAdapter();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: catalogOrder.set(n) sets 0x1. Mask 0x7 matches, so srcRes runs with n,
            // while 0x6 does not, so the list's layout manager and adapter are left untouched.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.srcRes(this.mboundView1, cartoonModelCatalogOrderGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(cartoonModelCatalogOrderClickListener);
            // With a null model all three values are null: the click listener is cleared, and null
            // is passed to the layout manager and to the adapter helper.
            this.recyclerView.setLayoutManager(cartoonModelCatalogLayoutManager);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.recyclerView, cartoonModelCatalogAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonModel.catalogOrder
        flag 1 (0x2L): cartoonModel
        flag 2 (0x4L): null
    flag mapping end*/
}
