/*
 * Binds a BookSearchListModel to the search-results list screen. The constructor maps seven view
 * slots, keeps them in fields, clears their tags and calls invalidateAll for a first pass. Setting
 * the model and changes to three observables (startHide, searchHintText, searchValueText) each OR
 * one bit into mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears the bits, re-reads only the groups whose masks intersect them, and applies the results to
 * the status view, back button, search field, empty-result area and pager.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

public class ActivityBookSearchListBindingImpl extends ActivityBookSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings resolves no included layouts here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by its resource id and stored at slot 6, which the private
        // constructor casts to NoScrollTabLayout.
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.normerex.demo.view.SearchEditView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityBookSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 7 slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for startHide, 1 for the hint text, 2 for the value text.
        // Slots 6 and 4 become the public tabLayout and viewPager fields.
        super(bindingComponent, root, 3
            , (com.normerex.demo.library.view.NoScrollTabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.normerex.demo.view.SearchEditView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x10, which intersects every mask
        // in executeBindings, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone selects the 0x18, 0x19, 0x1a and 0x1c
                // groups.
                mDirtyFlags = 0x10L;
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
        // Only variable id 18 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (18 == variableId) {
            setListModel((com.normerex.demo.ui.book.search.list.BookSearchListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable com.normerex.demo.ui.book.search.list.BookSearchListModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            // Bit 0x8 marks a new model reference, which re-runs every read group on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeListModelStartHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListModelSearchHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeListModelSearchValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelStartHide(androidx.databinding.ObservableBoolean ListModelStartHide, int fieldId) {
        // Only a whole-value notice (field id 0) sets bit 0x1; returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSearchHintText(androidx.databinding.ObservableField<java.lang.String> ListModelSearchHintText, int fieldId) {
        // Sets bit 0x2 for the hint text, under the same field-id rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSearchValueText(androidx.databinding.ObservableField<java.lang.String> ListModelSearchValueText, int fieldId) {
        // Sets bit 0x4 for the value text, under the same field-id rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model or a null startHide field passes false to
        // setStatusHide.
        boolean androidxDatabindingViewDataBindingSafeUnboxListModelStartHide = false;
        android.widget.TextView.OnEditorActionListener listModelSearchEditActionListener = null;
        androidx.viewpager.widget.PagerAdapter listModelMainPagerAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> listModelSearchHintText = null;
        android.view.View.OnClickListener listModelNoSearchData = null;
        java.lang.String listModelSearchValueTextGet = null;
        androidx.databinding.ObservableBoolean listModelStartHide = null;
        java.lang.String listModelSearchHintTextGet = null;
        com.normerex.demo.ui.book.search.list.BookSearchListModel listModel = mListModel;
        androidx.databinding.ObservableField<java.lang.String> listModelSearchValueText = null;
        android.view.View.OnClickListener listModelBackListener = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setListModel only 0x8 is set, and 0x8 intersects 0x18, 0x19, 0x1a and
            // 0x1c, so every group re-reads. A startHide-only change leaves 0x1, which matches
            // just 0x19.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (listModel != null) {
                        // read listModel.searchEditActionListener
                        listModelSearchEditActionListener = listModel.getSearchEditActionListener();
                        // read listModel.mainPagerAdapter
                        listModelMainPagerAdapter = listModel.getMainPagerAdapter();
                        // read listModel.noSearchData
                        listModelNoSearchData = listModel.getNoSearchData();
                        // read listModel.backListener
                        listModelBackListener = listModel.getBackListener();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (listModel != null) {
                        // read listModel.startHide
                        listModelStartHide = listModel.startHide;
                    }
                    // Points slot 0 at the current startHide object, so only its notices reach
                    // onFieldChange with slot 0.
                    updateRegistration(0, listModelStartHide);

                    if (listModelStartHide != null) {
                        // read listModel.startHide.get()
                        androidxDatabindingViewDataBindingSafeUnboxListModelStartHide = listModelStartHide.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (listModel != null) {
                        // read listModel.searchHintText
                        listModelSearchHintText = listModel.searchHintText;
                    }
                    updateRegistration(1, listModelSearchHintText);

                    if (listModelSearchHintText != null) {
                        // read listModel.searchHintText.get()
                        listModelSearchHintTextGet = listModelSearchHintText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (listModel != null) {
                        // read listModel.searchValueText
                        listModelSearchValueText = listModel.searchValueText;
                    }
                    updateRegistration(2, listModelSearchValueText);

                    if (listModelSearchValueText != null) {
                        // read listModel.searchValueText.get()
                        listModelSearchValueTextGet = listModelSearchValueText.get();
                    }
            }
        }
        // Unlike the hot-search screen, the status call here follows startHide, so it runs again
        // whenever that observable or the model changes.
        if ((dirtyFlags & 0x19L) != 0) {

            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxListModelStartHide);
        }
        // Applies the listeners and pager adapter read under the same 0x18 mask; they are null
        // when the model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(listModelBackListener);
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchEditActionListener(this.mboundView3, listModelSearchEditActionListener);
            this.mboundView5.setOnClickListener(listModelNoSearchData);
            com.normerex.demo.library.binding.ViewPagerBindingAdapter.pagerAdapter(this.viewPager, listModelMainPagerAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The hint adapter receives the current string.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.mboundView3, listModelSearchHintTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value adapter receives the ObservableField object itself.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchValueBinding(this.mboundView3, listModelSearchValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel.startHide
        flag 1 (0x2L): listModel.searchHintText
        flag 2 (0x4L): listModel.searchValueText
        flag 3 (0x8L): listModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
