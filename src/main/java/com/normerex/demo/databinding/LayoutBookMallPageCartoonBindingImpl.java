/*
 * Binds the cartoon book-mall page as one unit: a scroll view, a vertical container, two banners
 * found by id, and six included item layouts that each have their own binding. The page model set
 * here is passed on to all six child bindings. Invalidation, pending checks, the lifecycle owner
 * and the binding pass are each forwarded to every child. This layout registers no observables, so
 * only setPageModel and invalidateAll mark it dirty.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normerex.demo.R;

public class LayoutBookMallPageCartoonBindingImpl extends LayoutBookMallPageCartoonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. setIncludes(1, ...) says the six includes sit inside the view
        // in slot 1 and that their bindings fill slots 2 to 7 in the order listed.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_book_mall_page_item_top_card", "layout_book_mall_page_item_today_hot", "layout_book_mall_page_item_hot_sort", "layout_book_mall_page_item_hot_end", "layout_book_mall_page_item_today_free", "layout_book_mall_page_item_recent_update"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_book_mall_page_item_top_card, R.layout.layout_book_mall_page_item_today_hot, R.layout.layout_book_mall_page_item_hot_sort, R.layout.layout_book_mall_page_item_hot_end, R.layout.layout_book_mall_page_item_today_free, R.layout.layout_book_mall_page_item_recent_update});
        sViewsWithIds = new SparseIntArray();
        // The banners take slots 8 and 9; the constructor must pass slot 9 first, because the
        // superclass takes the center banner before the top one.
        sViewsWithIds.put(R.id.banner_advert_top, 8);
        sViewsWithIds.put(R.id.banner_advert_center, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookMallPageItemTopCardBinding mboundView11;
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookMallPageItemTodayHotBinding mboundView12;
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookMallPageItemHotSortBinding mboundView13;
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookMallPageItemHotEndBinding mboundView14;
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookMallPageItemTodayFreeBinding mboundView15;
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookMallPageItemRecentUpdateBinding mboundView16;

    public LayoutBookMallPageCartoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBookMallPageCartoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this layout observes nothing itself, which is why onFieldChange below
        // can simply return false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (com.youth.banner.Banner) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is taken from its slot and registered as contained by this
        // binding; mboundView11 to mboundView16 hold slots 2 to 7.
        this.mboundView11 = (com.normerex.demo.databinding.LayoutBookMallPageItemTopCardBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.normerex.demo.databinding.LayoutBookMallPageItemTodayHotBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.normerex.demo.databinding.LayoutBookMallPageItemHotSortBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.normerex.demo.databinding.LayoutBookMallPageItemHotEndBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.normerex.demo.databinding.LayoutBookMallPageItemTodayFreeBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.normerex.demo.databinding.LayoutBookMallPageItemRecentUpdateBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask in executeBindings, so a full refresh re-sends
                // the page model to every child, and each child is also invalidated here in its
                // own right.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if this binding or any of its six children still has unapplied
        // changes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the variable id for the page model, the same id setPageModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (33 == variableId) {
            setPageModel((com.normerex.demo.app.main.bookmall.model.BookMallPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable com.normerex.demo.app.main.bookmall.model.BookMallPageModel PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner as the page, so all included layouts follow one
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.app.main.bookmall.model.BookMallPageModel pageModel = mPageModel;

        // The same model reference, null included, goes to all six children, but only when the
        // model was set or a full refresh was asked for.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setPageModel(pageModel);
            this.mboundView12.setPageModel(pageModel);
            this.mboundView13.setPageModel(pageModel);
            this.mboundView14.setPageModel(pageModel);
            this.mboundView15.setPageModel(pageModel);
            this.mboundView16.setPageModel(pageModel);
        }
        // Each child's pending bindings are run right away in this fixed order, even on passes
        // where this binding had no flags of its own, so all children are up to date when this
        // pass returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageModel
        flag 1 (0x2L): null
    flag mapping end*/
}
