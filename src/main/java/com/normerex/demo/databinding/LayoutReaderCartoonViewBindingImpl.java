/*
 * Binds the cartoon reader screen: a relative layout holding a recycler view and an included
 * brightness panel, whose binding is kept as a child. Cartoon model changes set the recycler's
 * layout manager, adapter and scroll listener and are passed on to the child. Reader model changes
 * are passed to the child only. This binding observes nothing itself, so it rebinds only through
 * the two setters or invalidateAll, and every pass ends by running the child's pending bindings.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReaderCartoonViewBindingImpl extends LayoutReaderCartoonViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 3 is the size of the bindings array. The include sits under the root, at index 0,
        // and the brightness panel's binding is placed at index 2 of that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_reader_cartoon_settings_brightness"},
            new int[] {2},
            new int[] {com.normerex.demo.R.layout.layout_reader_cartoon_settings_brightness});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.normerex.demo.databinding.LayoutReaderCartoonSettingsBrightnessBinding mboundView2;

    public LayoutReaderCartoonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReaderCartoonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable registrations, which is why onFieldChange below always returns
        // false. setContainedBinding ties the child to this binding so the child's rebind requests
        // are routed through this one.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.normerex.demo.databinding.LayoutReaderCartoonSettingsBrightnessBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 2 (0x4), which both masks 0x5 and 0x6 include. It also invalidates the child, so
     * the panel rewrites all of its views too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the child counts as well, so this returns true when either binding still has
     * dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same ids as the panel binding: 36 for the cartoon model and 22 for the reader
     * model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setCartoonModel((com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel) variable);
        }
        else if (22 == variableId) {
            setReaderModel((com.normerex.demo.ui.book.cartoon.base.ReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setting only the cartoon model leaves 0x1 set, which matches mask 0x5 but not 0x6.
     * The recycler is reconfigured and the panel receives the cartoon model, while the panel's
     * reader model is left as it was.
     */
    public void setCartoonModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel CartoonModel) {
        this.mCartoonModel = CartoonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setReaderModel(@Nullable com.normerex.demo.ui.book.cartoon.base.ReaderModel ReaderModel) {
        this.mReaderModel = ReaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The child gets the same lifecycle owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel cartoonModel = mCartoonModel;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener cartoonModelGetRecyclerScrollListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter cartoonModelGetMainAdapter = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager cartoonModelGetMainLayoutManager = null;
        com.normerex.demo.ui.book.cartoon.base.ReaderModel readerModel = mReaderModel;

        // A null cartoon model leaves the layout manager, adapter and scroll listener null, and
        // those nulls are still applied below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cartoonModel != null) {
                    // read cartoonModel.getRecyclerScrollListener()
                    cartoonModelGetRecyclerScrollListener = cartoonModel.getRecyclerScrollListener();
                    // read cartoonModel.getMainAdapter()
                    cartoonModelGetMainAdapter = cartoonModel.getMainAdapter();
                    // read cartoonModel.getMainLayoutManager()
                    cartoonModelGetMainLayoutManager = cartoonModel.getMainLayoutManager();
                }
        }
        // The child receives each model through its own setter, which marks the child's dirty
        // bits; executeBindingsOn at the end then applies them in this same pass.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView2.setCartoonModel(cartoonModel);
                this.recyclerView.setLayoutManager(cartoonModelGetMainLayoutManager);
                com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.recyclerView, cartoonModelGetMainAdapter);
                com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerScrollListener(this.recyclerView, cartoonModelGetRecyclerScrollListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView2.setReaderModel(readerModel);
        }
        // Runs even when no bit was set here, so changes the child collected from its own observed
        // values are applied whenever this binding rebinds.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonModel
        flag 1 (0x2L): readerModel
        flag 2 (0x4L): null
    flag mapping end*/
}
