/*
 * Keeps the book mall layout in step with a BookMallModel. setMallModel and changes to the
 * observed search hint set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and pushes only the affected values into the search view, tab layout and
 * pager. Bit 0x1 means the hint ObservableField changed, 0x2 a new model and 0x4 a full
 * invalidation. The hint field is watched only after executeBindings registers it as local field
 * 0, so hint changes are seen only after the first bind pass.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.view.SearchEditView;

public class FragmentBookMallBindingImpl extends FragmentBookMallBinding {

    /**
     * There are no included layouts and no id-only views here, so mapBindings finds all five views
     * by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final SearchEditView mboundView2;

    public FragmentBookMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five tagged views into an array indexed by tag number; slots 3 and 4 become
        // the inherited tabLayout and viewPager fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBookMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that executeBindings uses for the hint.
        super(bindingComponent, root, 1
            , (com.normerex.demo.library.view.NoScrollTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SearchEditView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag ties the root back to this binding; invalidateAll then overwrites the
        // all-ones initial flag value with 0x4 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x4 lies inside every mask in executeBindings
                // (0x7, 0x6 and 0x4), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 of a full invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 25 is handled; any other id returns false, so the caller learns that this layout
        // has no such variable.
        boolean variableSet = true;
        // 25: mallModel
        if (25 == variableId) {
            setMallModel((com.normerex.demo.app.main.bookmall.BookMallModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMallModel(@Nullable com.normerex.demo.app.main.bookmall.BookMallModel MallModel) {
        this.mMallModel = MallModel;
        synchronized(this) {
            // 0x2 falls inside masks 0x7 and 0x6 but not 0x4, so a new model re-reads the hint,
            // the listeners and the adapter but skips the status view setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMallModelSearchHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMallModelSearchHintText(androidx.databinding.ObservableField<java.lang.String> MallModelSearchHintText, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports on set, marks bit 0x1; with dirty 0x1
        // alone, only the 0x7 hint steps in executeBindings run.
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mallModelSearchHintTextGet = null;
        androidx.viewpager.widget.PagerAdapter androidXViewPagerWidgetPagerAdapterMallModelMainAdapter = null;
        android.view.View.OnClickListener mallModelSearchHintTextListener = null;
        androidx.databinding.ObservableField<java.lang.String> mallModelSearchHintText = null;
        com.normerex.demo.app.main.bookmall.BookMallModel mallModel = mMallModel;
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener mallModelTabSelectedListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mallModel != null) {
                    // read mallModel::searchHintText
                    mallModelSearchHintText = mallModel.searchHintText;
                }
                // Re-points slot 0 at the current model's hint field, or at nothing when the model
                // is null, so later set calls reach onFieldChange case 0.
                updateRegistration(0, mallModelSearchHintText);


                // With no model or no hint field, the hint stays null and is still passed on to
                // the search view.
                if (mallModelSearchHintText != null) {
                    // read mallModel.searchHintText.get()
                    mallModelSearchHintTextGet = mallModelSearchHintText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (mallModel != null) {
                    // read mallModel.searchHintTextListener
                    mallModelSearchHintTextListener = mallModel.getSearchHintTextListener();
                    // read mallModel.mainAdapter
                    androidXViewPagerWidgetPagerAdapterMallModelMainAdapter = mallModel.getMainAdapter();
                    // read mallModel.tabSelectedListener
                    mallModelTabSelectedListener = mallModel.getTabSelectedListener();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, such as the one from the constructor, and not on a
            // model swap or a hint change.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.mboundView2, mallModelSearchHintTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintTextListener(this.mboundView2, mallModelSearchHintTextListener);
            com.normerex.demo.library.binding.TabLayoutBindingAdapter.tabSelected(this.tabLayout, mallModelTabSelectedListener);
            com.normerex.demo.library.binding.ViewPagerBindingAdapter.pagerAdapter(this.viewPager, androidXViewPagerWidgetPagerAdapterMallModelMainAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
