/*
 * Wires the novel page: a scroll view holding a linear layout with six included item layouts and
 * two banners. The page model set here is passed on to all six included bindings. setPageModel
 * marks bit 0x1 and invalidateAll marks 0x2. executeBindings hands the model down when either bit
 * is set, then runs every child's bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also cover the six children, so they behave as one unit with this binding. No
 * observables are read here, so onFieldChange never requests a rebind.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.normerex.demo.R;
import com.normerex.demo.app.main.bookmall.model.BookMallPageModel;
import com.youth.banner.Banner;

public class LayoutBookMallPageNovelBindingImpl extends LayoutBookMallPageNovelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total. The six included layouts live inside slot 1, the linear layout, and
        // take slots 2 to 7 in the order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"layout_book_mall_page_item_top_card", "layout_book_mall_page_item_today_hot", "layout_book_mall_page_item_hot_sort", "layout_book_mall_page_item_hot_end", "layout_book_mall_page_item_today_free", "layout_book_mall_page_item_recent_update"},
                new int[] {2, 3, 4, 5, 6, 7},
                new int[] {R.layout.layout_book_mall_page_item_top_card, R.layout.layout_book_mall_page_item_today_hot, R.layout.layout_book_mall_page_item_hot_sort, R.layout.layout_book_mall_page_item_hot_end, R.layout.layout_book_mall_page_item_today_free, R.layout.layout_book_mall_page_item_recent_update});
        // Both banners are located by view id and placed in slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_advert_top, 8);
        sViewsWithIds.put(R.id.banner_advert_center, 9);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LayoutBookMallPageItemTopCardBinding mboundView2;
    @NonNull
    private final LayoutBookMallPageItemTodayHotBinding mboundView3;
    @NonNull
    private final LayoutBookMallPageItemHotSortBinding mboundView4;
    @NonNull
    private final LayoutBookMallPageItemHotEndBinding mboundView5;
    @NonNull
    private final LayoutBookMallPageItemTodayFreeBinding mboundView6;
    @NonNull
    private final LayoutBookMallPageItemRecentUpdateBinding mboundView7;

    /**
     * Every bit is set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutBookMallPageNovelBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutBookMallPageNovelBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No local fields are needed, since nothing observable is read. Slot 9 goes to the center
        // banner and slot 8 to the top banner, in the parent's parameter order.
        super(bindingComponent, root, 0
                , (Banner) bindings[9]
                , (Banner) bindings[8]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LayoutBookMallPageItemTopCardBinding) bindings[2];
        // Each included binding is registered as a child of this one as soon as it is pulled from
        // its slot.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (LayoutBookMallPageItemTodayHotBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (LayoutBookMallPageItemHotSortBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (LayoutBookMallPageItemHotEndBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (LayoutBookMallPageItemTodayFreeBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (LayoutBookMallPageItemRecentUpdateBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the children as well makes a forced pass rebind the whole tree beneath this
        // layout.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts even when this binding's own flags are zero, such as a change the
        // child picked up by itself.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 33 is recognised; other ids leave everything unchanged and return false.
        if (33 == variableId) {
            setPageModel((BookMallPageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageModel(@Nullable BookMallPageModel PageModel) {
        this.mPageModel = PageModel;
        synchronized (this) {
            // Bit 0x1 is within the 0x3 mask, so the next pass hands the new model, null included,
            // to all six children.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a field change can never dirty this binding.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child receives the same owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a model set during the pass keeps its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookMallPageModel pageModel = mPageModel;
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the current
        // model is passed to every child.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView2.setPageModel(pageModel);
            mboundView3.setPageModel(pageModel);
            mboundView4.setPageModel(pageModel);
            mboundView5.setPageModel(pageModel);
            mboundView6.setPageModel(pageModel);
            mboundView7.setPageModel(pageModel);
        }
        // Runs regardless of this binding's flags, so changes the children flagged for themselves
        // are applied in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }

    /* flag mapping
        flag 0 (0x1L): pageModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
