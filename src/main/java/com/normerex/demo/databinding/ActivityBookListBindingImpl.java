/*
 * Binds activity_book_list. Its root LinearLayout holds an included layout_title binding that
 * receives the TitleModel, and a RecyclerView that receives the BookListModel's list adapter.
 * Setters set bits in mDirtyFlags (0x1 title model, 0x2 list model, 0x4 full refresh) and request
 * a rebind. executeBindings forwards only what changed and then runs the included binding.
 * Invalidation, pending-work checks and the lifecycle owner are all passed on to that included
 * binding as well.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

public class ActivityBookListBindingImpl extends ActivityBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_title, whose binding goes into slot 2 of the 3-slot
        // array; the RecyclerView takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.normerex.demo.library.databinding.LayoutTitleBinding mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observables, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[2];
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full refresh cover the title views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the title model and id 5 the list model; any other id returns false without
        // changing anything.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (5 == variableId) {
            setBookListModel((com.normerex.demo.ui.book.list.BookListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBookListModel(@Nullable com.normerex.demo.ui.book.list.BookListModel BookListModel) {
        this.mBookListModel = BookListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.recyclerview.widget.RecyclerView.Adapter bookListModelListAdapter = null;
        com.normerex.demo.ui.book.list.BookListModel bookListModel = mBookListModel;
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;

        // 0x6 means the list model was replaced or everything was invalidated; a null model leaves
        // the adapter null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bookListModel != null) {
                    // read bookListModel.listAdapter
                    bookListModelListAdapter = bookListModel.getListAdapter();
                }
        }
        // Example: setBookListModel alone gives 0x2. 0x2 & 0x5 is zero, so the include keeps its
        // title model and only the adapter is reapplied below.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView1, bookListModelListAdapter);
        }
        // Runs the include's own pending bindings on every pass, whether or not its model changed
        // here.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
