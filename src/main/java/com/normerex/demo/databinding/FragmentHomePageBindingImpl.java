/*
 * Pushes a HomePageModel into the home page views: a plain View, a SearchEditView and the
 * ViewPager. Setters and field-change callbacks only set bits in mDirtyFlags and call
 * requestRebind; executeBindings later takes and clears those bits under the lock and re-runs just
 * the binding adapters whose masks match. The model's searchHintText ObservableField is watched
 * through registration slot 0, so calling set on it rebinds the hint text alone.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds HomePageModel to the home page. Bits in mDirtyFlags: 0x1 searchHintText changed, 0x2
 * homeModel replaced, 0x4 full rebind.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.normerex.demo.view.SearchEditView mboundView2;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the layout into an array indexed by binding
        // position; no includes or id-only views are needed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for searchHintText; bindings[3] is the
        // ViewPager stored by the superclass.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views frees the tag for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.normerex.demo.view.SearchEditView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, including the one-time
        // setStatusHide call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x4 alone selects every branch, since each
                // mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // 7: homeModel
        if (7 == variableId) {
            setHomeModel((com.normerex.demo.app.main.homepage.HomePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(@Nullable com.normerex.demo.app.main.homepage.HomePageModel HomeModel) {
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelSearchHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelSearchHintText(androidx.databinding.ObservableField<java.lang.String> HomeModelSearchHintText, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so a plain set is what lands here; other
        // ids are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means changes arriving during the pass set fresh
            // bits and schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener homeModelSearchHintTextListener = null;
        android.view.View.OnClickListener homeModelSearchRightTextListener = null;
        androidx.viewpager.widget.PagerAdapter homeModelPagerAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> homeModelSearchHintText = null;
        java.lang.String homeModelSearchHintTextGet = null;
        com.normerex.demo.app.main.homepage.HomePageModel homeModel = mHomeModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    // Listeners and the pager adapter are read only when the model object itself
                    // changed (0x2) or on a full rebind (0x4); a hint-text change alone (0x1)
                    // skips them.
                    if ((dirtyFlags & 0x6L) != 0) {

                            if (homeModel != null) {
                                // read homeModel.searchHintTextListener
                                homeModelSearchHintTextListener = homeModel.getSearchHintTextListener();
                                // read homeModel.searchRightTextListener
                                homeModelSearchRightTextListener = homeModel.getSearchRightTextListener();
                                // read homeModel.pagerAdapter
                                homeModelPagerAdapter = homeModel.getPagerAdapter();
                            }
                    }

                    if (homeModel != null) {
                        // read homeModel.searchHintText
                        homeModelSearchHintText = homeModel.searchHintText;
                    }
                    // Moves slot 0 onto the current model's field, so an old model's field stops
                    // triggering rebinds; with a null model the slot is emptied.
                    updateRegistration(0, homeModelSearchHintText);


                    if (homeModelSearchHintText != null) {
                        // read homeModel.searchHintText.get()
                        homeModelSearchHintTextGet = homeModelSearchHintText.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, since it depends on no model value.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintTextListener(this.mboundView2, homeModelSearchHintTextListener);
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchRightTextListener(this.mboundView2, homeModelSearchRightTextListener);
            com.normerex.demo.library.binding.ViewPagerBindingAdapter.pagerAdapter(this.viewPager, homeModelPagerAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setHomeModel(null) gives 0x2, so both listeners and the adapter are set to
            // null and the hint text to null as well.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.mboundView2, homeModelSearchHintTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeModel.searchHintText
        flag 1 (0x2L): homeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
