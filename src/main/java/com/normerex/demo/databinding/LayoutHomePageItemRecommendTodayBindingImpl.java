/*
 * Keeps the recommend-today card in step with a HomePageModel. The model's titleTextFont string
 * goes to mboundView1 through the project's textTypeface adapter, its recommend adapter to the
 * RecyclerView, and its flip-page listener to mboundView3. The two Banner views carry no
 * expressions and are looked up by id only to fill the base class's public fields.
 * setHomePageModel and titleTextFont changes OR bits into mDirtyFlags and request a rebind, and
 * executeBindings clears the flags under the lock before applying only the matching branches.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

/**
 * Binds HomePageModel to the recommend-today card. Bits in mDirtyFlags: 0x1 titleTextFont changed,
 * 0x2 homePageModel replaced, 0x4 full rebind. The banners are found by id and filled by the
 * fragment.
 */
public class LayoutHomePageItemRecommendTodayBindingImpl extends LayoutHomePageItemRecommendTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table makes mapBindings store the two banners at slots 4 and 5 even though
        // nothing is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_recommend_top, 4);
        sViewsWithIds.put(R.id.banner_recommend_bottom, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutHomePageItemRecommendTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the bound views, and 4 and 5 hold the banners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomePageItemRecommendTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for titleTextFont. The banners are passed slot 5 first because the
        // base constructor takes bottom before top, and bottom was stored at 5.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (com.youth.banner.Banner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4, which both masks include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 is accepted; any other id returns false and the object is not stored.
        boolean variableSet = true;
        // 6: homePageModel
        if (6 == variableId) {
            setHomePageModel((com.normerex.demo.app.main.homepage.HomePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomePageModel(@Nullable com.normerex.demo.app.main.homepage.HomePageModel HomePageModel) {
        this.mHomePageModel = HomePageModel;
        synchronized(this) {
            // 0x2 marks a replaced model; notifyPropertyChanged(6) informs binding callbacks, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomePageModelTitleTextFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePageModelTitleTextFont(androidx.databinding.ObservableField<java.lang.String> HomePageModelTitleTextFont, int fieldId) {
        // ObservableField.set notifies with id 0, so a new titleTextFont value sets 0x1.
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
            // Copy and clear under the lock, so a change made during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter homePageModelRecommendAdapter = null;
        android.view.View.OnClickListener homePageModelFlipPageTextListener = null;
        androidx.databinding.ObservableField<java.lang.String> homePageModelTitleTextFont = null;
        java.lang.String homePageModelTitleTextFontGet = null;
        com.normerex.demo.app.main.homepage.HomePageModel homePageModel = mHomePageModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    // 0x6 is 0x4|0x2: the adapter and listener are reread only on a full rebind or
                    // a new model, never for a titleTextFont change alone.
                    if ((dirtyFlags & 0x6L) != 0) {

                            if (homePageModel != null) {
                                // read homePageModel.recommendAdapter
                                homePageModelRecommendAdapter = homePageModel.getRecommendAdapter();
                                // read homePageModel.flipPageTextListener
                                homePageModelFlipPageTextListener = homePageModel.getFlipPageTextListener();
                            }
                    }

                    // No inner mask here, so any nonzero dirtyFlags rereads titleTextFont and
                    // re-registers slot 0. For example, dirtyFlags 0x1 skips the 0x6 branch but
                    // still reaches textTypeface.
                    if (homePageModel != null) {
                        // read homePageModel.titleTextFont
                        homePageModelTitleTextFont = homePageModel.titleTextFont;
                    }
                    updateRegistration(0, homePageModelTitleTextFont);


                    if (homePageModelTitleTextFont != null) {
                        // read homePageModel.titleTextFont.get()
                        homePageModelTitleTextFontGet = homePageModelTitleTextFont.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Whenever any bit is set, textTypeface is applied, with null when the model or the
            // field is null.
            com.normerex.demo.library.binding.TextViewBindingAdapter.textTypeface(this.mboundView1, homePageModelTitleTextFontGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView2, homePageModelRecommendAdapter);
            // The adapter and listener are applied together; a null model clears both.
            this.mboundView3.setOnClickListener(homePageModelFlipPageTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homePageModel.titleTextFont
        flag 1 (0x2L): homePageModel
        flag 2 (0x4L): null
    flag mapping end*/
}
