/*
 * Binds the cartoon reader layout, a LinearLayout root with one RecyclerView, to the reader
 * model's main adapter. Bit 0x1 is set by setReaderModel and bit 0x2 by invalidateAll.
 * executeBindings reads the adapter and hands it to RecyclerViewBindingAdapter when either bit is
 * set. No observable is registered, so the adapter is read again only when the model is set again
 * or everything is invalidated.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBookCartoonReaderBindingImpl extends ActivityBookCartoonReaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views. mapBindings fills a 2-slot array with the root
        // at 0 and the RecyclerView at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookCartoonReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBookCartoonReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this assignment reduces it to the
                // full-refresh bit 0x2.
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
        // 22 is the reader model's BR id. Any other id is rejected with false.
        if (22 == variableId) {
            setReaderModel((com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReaderModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel ReaderModel) {
        this.mReaderModel = ReaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock, so a setReaderModel call during the pass marks a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel readerModel = mReaderModel;
        androidx.recyclerview.widget.RecyclerView.Adapter readerModelMainAdapter = null;

        // Example: after construction the mask is 0x2, so the first pass hands over the adapter,
        // or null if no model is set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                if (readerModel != null) {
                    // read readerModel.mainAdapter
                    readerModelMainAdapter = readerModel.getMainAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, readerModelMainAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
