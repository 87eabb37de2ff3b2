/*
 * Binds a page model to three image views inside a linear layout. Each image takes a click
 * listener from the model, and all three have their height reset from the model's observable
 * scale. Setting the model, invalidating, or a change to the observed scale each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only what they cover. The scale observable is registered as local field 0,
 * which is how its changes reach onFieldChange.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBookMallPageItemTopCardBindingImpl extends LayoutBookMallPageItemTopCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x4 so the first
     * pass binds everything.
     */
    private long mDirtyFlags = -1L;
    public LayoutBookMallPageItemTopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound view slots, 0 to 3, which the private constructor unpacks
        // from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBookMallPageItemTopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the scale observable. The three images come from slots
        // 3, 2 and 1 in the order the parent constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views have been collected into the bindings array.
        this.ivBookMallPagerItemTopFree.setTag(null);
        this.ivBookMallPagerItemTopRank.setTag(null);
        this.ivBookMallPagerItemTopSort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone is enough, since both masks in executeBindings, 0x7
        // and 0x6, include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a scale-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is handled; any other id returns false so the caller knows nothing
        // was set.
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
            // Bit 0x2 lies inside both masks, so the next pass rereads the three listeners and the
            // scale.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its bindable page model changed, before the rebind
        // is queued.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the scale registered in executeBindings; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePageModelTopCardScale((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelTopCardScale(androidx.databinding.ObservableFloat PageModelTopCardScale, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true reports that the change needs a rebind.
        if (fieldId == 0) {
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
            // Snapshot then clear inside the lock, so a change arriving while this runs sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.app.main.bookmall.model.BookMallPageModel pageModel = mPageModel;
        // These defaults are what gets applied when there is no model: null listeners remove click
        // handling, and the scale falls to 0f.
        float pageModelTopCardScaleGet = 0f;
        android.view.View.OnClickListener pageModelTopCardRankListener = null;
        android.view.View.OnClickListener pageModelTopCardFreeListener = null;
        androidx.databinding.ObservableFloat pageModelTopCardScale = null;
        android.view.View.OnClickListener pageModelTopCardSortListener = null;

        // Example: a scale-only change gives 0x1. 0x1 & 0x7 is nonzero, so the scale is read, but
        // 0x1 & 0x6 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (pageModel != null) {
                    // read pageModel.topCardScale
                    pageModelTopCardScale = pageModel.topCardScale;
                }
                // Ties local field 0 to whichever observable the current model holds, null
                // included, so later scale changes come back through onFieldChange.
                updateRegistration(0, pageModelTopCardScale);


                if (pageModelTopCardScale != null) {
                    // read pageModel.topCardScale.get()
                    pageModelTopCardScaleGet = pageModelTopCardScale.get();
                }
        }
        // Listeners depend only on the model, so a scale-only pass skips both this read and the
        // assignment below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (pageModel != null) {
                    // read pageModel.topCardRankListener
                    pageModelTopCardRankListener = pageModel.getTopCardRankListener();
                    // read pageModel.topCardFreeListener
                    pageModelTopCardFreeListener = pageModel.getTopCardFreeListener();
                    // read pageModel.topCardSortListener
                    pageModelTopCardSortListener = pageModel.getTopCardSortListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBookMallPagerItemTopFree.setOnClickListener(pageModelTopCardFreeListener);
            this.ivBookMallPagerItemTopRank.setOnClickListener(pageModelTopCardRankListener);
            this.ivBookMallPagerItemTopSort.setOnClickListener(pageModelTopCardSortListener);
        }
        // Heights are reapplied whenever the model, the scale or a full invalidation is dirty,
        // with the same scale value for all three images.
        if ((dirtyFlags & 0x7L) != 0) {

            com.normerex.demo.library.binding.ViewBindingAdapter.resetHeightFromWidth(this.ivBookMallPagerItemTopFree, pageModelTopCardScaleGet);
            com.normerex.demo.library.binding.ViewBindingAdapter.resetHeightFromWidth(this.ivBookMallPagerItemTopRank, pageModelTopCardScaleGet);
            com.normerex.demo.library.binding.ViewBindingAdapter.resetHeightFromWidth(this.ivBookMallPagerItemTopSort, pageModelTopCardScaleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pageModel.topCardScale
        flag 1 (0x2L): pageModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
