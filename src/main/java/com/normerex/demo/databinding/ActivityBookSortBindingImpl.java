/*
 * Binds a BookSortModel onto the book sort screen: a status view, a back image, a SearchEditView,
 * a NoScrollTabLayout and a ViewPager. Every change is recorded as a bit in mDirtyFlags: 0x1 for
 * the searchHintText observable, 0x2 for the startHide observable, 0x4 for a new model and 0x8 for
 * a full invalidation. setSortModel, the two observable callbacks and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, reads only the
 * model parts whose masks match, and pushes them to the views through binding adapters.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.normerex.demo.ui.book.sort.BookSortModel;

public class ActivityBookSortBindingImpl extends ActivityBookSortBinding {

    /**
     * Both are null, so mapBindings fills the six slots only from the views' binding tags, with no
     * included layouts and no id-only views.
     */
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View statusView;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    private final com.normerex.demo.view.SearchEditView searchEditView;

    public ActivityBookSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5, and the indices used by the private constructor below
        // refer to those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots, 0 for searchHintText and 1 for startHide,
        // that updateRegistration and onFieldChange use; the tab layout and pager go to the
        // superclass's public fields.
        super(bindingComponent, root, 2
            , (com.normerex.demo.library.view.NoScrollTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the binding tag string that mapBindings matched
        // on, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.statusView = (android.view.View) bindings[1];
        this.statusView.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.searchEditView = (com.normerex.demo.view.SearchEditView) bindings[4];
        this.searchEditView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the root
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside the 0xc, 0xd and 0xe masks, so every
                // branch of executeBindings runs anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no nested binding here, so pending work means only that some dirty bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same variable id that setSortModel announces; for any other id the method
        // returns false, telling the caller this layout has no such variable.
        if (21 == variableId) {
            setSortModel((BookSortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortModel(@Nullable BookSortModel SortModel) {
        this.mSortModel = SortModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc, 0xd and 0xe masks, so a new model refreshes the listeners,
            // the adapter, the hint text and the status view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // searchHintText and 1 is startHide.
        switch (localFieldId) {
            case 0 :
                return onChangeSortModelSearchHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSortModelStartHide((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortModelSearchHintText(androidx.databinding.ObservableField<java.lang.String> SortModelSearchHintText, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports from set, marks the
        // hint dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortModelStartHide(androidx.databinding.ObservableBoolean SortModelStartHide, int fieldId) {
        // Same rule as the hint text: a whole-value change of startHide marks bit 0x2, and any
        // other field id is ignored.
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
        // The bits are copied and cleared together under the lock, so a change that arrives while
        // the views are being written sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sortModelSearchHintText = null;
        boolean sortModelStartHideGet = false;
        androidx.databinding.ObservableField<java.lang.String> sortModelSearchHintText1 = null;
        TabLayout.OnTabSelectedListener sortModelTabSelectedListener = null;
        androidx.databinding.ObservableBoolean sortModelStartHide = null;
        PagerAdapter sortModelMainPagerAdapter = null;
        BookSortModel sortModel = mSortModel;
        android.view.View.OnClickListener sortModelSearchHintTextListener = null;
        android.view.View.OnClickListener sortModelBackListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is a new model or a full invalidation; the listeners and the pager adapter are
            // plain getter reads, so only these bits refresh them.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (sortModel != null) {
                        // read sortModel.tabSelectedListener
                        sortModelTabSelectedListener = sortModel.getTabSelectedListener();
                        // read sortModel.mainPagerAdapter
                        sortModelMainPagerAdapter = sortModel.getMainPagerAdapter();
                        // read sortModel.backListener
                        sortModelBackListener = sortModel.getBackListener();
                        // read sortModel.searchHintTextListener
                        sortModelSearchHintTextListener = sortModel.getSearchHintTextListener();
                    }
            }
            // 0xd adds the hint observable's own bit; updateRegistration moves the change listener
            // in slot 0 onto the current field, or drops it when the field is null, and the hint
            // stays null if the model or the field is null.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (sortModel != null) {
                        // read sortModel.searchHintText
                        sortModelSearchHintText1 = sortModel.searchHintText;
                    }
                    updateRegistration(0, sortModelSearchHintText1);


                    if (sortModelSearchHintText1 != null) {
                        // read sortModel.searchHintText.get()
                        sortModelSearchHintText = sortModelSearchHintText1.get();
                    }
            }
            // 0xe covers startHide, a new model or a full invalidation; startHide counts as false
            // when the model or the field is null.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (sortModel != null) {
                        // read sortModel.startHide
                        sortModelStartHide = sortModel.startHide;
                    }
                    updateRegistration(1, sortModelStartHide);


                    if (sortModelStartHide != null) {
                        // read sortModel.startHide.get()
                        sortModelStartHideGet = sortModelStartHide.get();
                    }
            }
        }
        // Example: startHide is set to true, onChangeSortModelStartHide sets 0x2, and 0x2 matches
        // only the 0xe mask, so setStatusHide gets true and the other three view blocks are
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.statusView, sortModelStartHideGet);
        }
        // Listeners, tab selection and the pager adapter are reapplied together because they are
        // all read under the same 0xc mask.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backImage.setOnClickListener(sortModelBackListener);
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintTextListener(this.searchEditView, sortModelSearchHintTextListener);
            com.normerex.demo.library.binding.TabLayoutBindingAdapter.tabSelected(this.tabLayout, sortModelTabSelectedListener);
            com.normerex.demo.library.binding.ViewPagerBindingAdapter.pagerAdapter(this.viewPager, sortModelMainPagerAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.searchEditView, sortModelSearchHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortModel.searchHintText
        flag 1 (0x2L): sortModel.startHide
        flag 2 (0x4L): sortModel
        flag 3 (0x8L): null
    flag mapping end*/
}
