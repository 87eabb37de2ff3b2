/*
 * Binds a BookSearchHotModel to the hot-search screen layout. The constructor resolves the
 * layout's views into a ten-slot array, keeps them in fields, clears their tags and schedules a
 * first pass. invalidateAll, setHotModel and the two observable-text callbacks only OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and reruns just the read-and-apply groups whose masks intersect them, pushing the
 * model's listeners, adapters and texts onto the views.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.R;

public class ActivityBookSearchHotBindingImpl extends ActivityBookSearchHotBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the title view's resource id at slot 9, so mapBindings can find it by id and
        // store it where the private constructor casts it to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_book_search_history_search_title, 9);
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
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityBookSearchHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 slots (indices 0 to 9); the casts in the private
        // constructor must match the view type placed at each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: slot 0 for the hint
        // text and slot 1 for the value text. Slots 6, 7, 8 and 9 go to the base class's public
        // view fields.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to let mapBindings locate that view,
        // leaving tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.normerex.demo.view.SearchEditView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvBookSearchGuessYouLikeAdapter.setTag(null);
        this.rvBookSearchHistorySearchAdapter.setTag(null);
        this.tvBookSearchHistorySearchClear.setTag(null);
        // invalidateAll sets the dirty bits to exactly 0x8, replacing the all-ones start value of
        // mDirtyFlags. Because 0x8 intersects every mask in executeBindings, the first pass
        // applies everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; 0x8 alone already selects
                // the 0xc, 0xd, 0xe and 0x8 groups.
                mDirtyFlags = 0x8L;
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
        // Only variable id 29 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (29 == variableId) {
            setHotModel((com.normerex.demo.ui.book.search.hot.BookSearchHotModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotModel(@Nullable com.normerex.demo.ui.book.search.hot.BookSearchHotModel HotModel) {
        this.mHotModel = HotModel;
        synchronized(this) {
            // Bit 0x4 marks the model reference; observers of this binding are told about id 29
            // before a rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 routes to the hint handler, 1 to
        // the value handler, and anything else returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHotModelSearchHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHotModelSearchValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotModelSearchHintText(androidx.databinding.ObservableField<java.lang.String> HotModelSearchHintText, int fieldId) {
        // Only a whole-value notice (field id 0) sets bit 0x1; returning true tells the base class
        // the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotModelSearchValueText(androidx.databinding.ObservableField<java.lang.String> HotModelSearchValueText, int fieldId) {
        // Same rule as the hint handler, setting bit 0x2 for the value text.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotModelSearchHintTextGet = null;
        com.normerex.demo.ui.book.search.hot.BookSearchHotModel hotModel = mHotModel;
        androidx.databinding.ObservableField<java.lang.String> hotModelSearchHintText = null;
        android.view.View.OnClickListener hotModelGuessMoreListener = null;
        androidx.databinding.ObservableField<java.lang.String> hotModelSearchValueText = null;
        android.view.View.OnClickListener hotModelBackListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter hotModelHotTagAdapter = null;
        android.widget.TextView.OnEditorActionListener hotModelSearchEditActionListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter hotModelHotHistoryAdapter = null;
        androidx.recyclerview.widget.RecyclerView.Adapter hotModelHotGuessAdapter = null;
        android.view.View.OnClickListener hotModelHistoryClearListener = null;
        java.lang.String hotModelSearchValueTextGet = null;

        // 0xf covers all four bits, so reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setHotModel only 0x4 is set, which intersects 0xc, 0xd and 0xe, so
            // all listeners, adapters and both texts are re-read. A hint-only change leaves 0x1,
            // and just the 0xd group runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model these locals stay null, and the apply block below hands
                    // null listeners and adapters to the views.
                    if (hotModel != null) {
                        // read hotModel.guessMoreListener
                        hotModelGuessMoreListener = hotModel.getGuessMoreListener();
                        // read hotModel.hotHistoryAdapter
                        hotModelHotHistoryAdapter = hotModel.getHotHistoryAdapter();
                        // read hotModel.searchEditActionListener
                        hotModelSearchEditActionListener = hotModel.getSearchEditActionListener();
                        // read hotModel.backListener
                        hotModelBackListener = hotModel.getBackListener();
                        // read hotModel.hotGuessAdapter
                        hotModelHotGuessAdapter = hotModel.getHotGuessAdapter();
                        // read hotModel.historyClearListener
                        hotModelHistoryClearListener = hotModel.getHistoryClearListener();
                        // read hotModel.hotTagAdapter
                        hotModelHotTagAdapter = hotModel.getHotTagAdapter();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (hotModel != null) {
                        // read hotModel.searchHintText
                        hotModelSearchHintText = hotModel.searchHintText;
                    }
                    // Points slot 0 at the current hint field, or at nothing when it is null, so
                    // only that field's notices reach onFieldChange.
                    updateRegistration(0, hotModelSearchHintText);

                    if (hotModelSearchHintText != null) {
                        // read hotModel.searchHintText.get()
                        hotModelSearchHintTextGet = hotModelSearchHintText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (hotModel != null) {
                        // read hotModel.searchValueText
                        hotModelSearchValueText = hotModel.searchValueText;
                    }
                    updateRegistration(1, hotModelSearchValueText);

                    if (hotModelSearchValueText != null) {
                        // read hotModel.searchValueText.get()
                        hotModelSearchValueTextGet = hotModelSearchValueText.get();
                    }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so this status call runs on full invalidation and
        // not on model or text changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, false);
        }
        // Uses the same mask as the read block, so the values applied here are always the ones
        // just read.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(hotModelBackListener);
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchEditActionListener(this.mboundView3, hotModelSearchEditActionListener);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView4, hotModelHotTagAdapter);
            this.mboundView5.setOnClickListener(hotModelGuessMoreListener);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.rvBookSearchGuessYouLikeAdapter, hotModelHotGuessAdapter);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.rvBookSearchHistorySearchAdapter, hotModelHotHistoryAdapter);
            this.tvBookSearchHistorySearchClear.setOnClickListener(hotModelHistoryClearListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The hint adapter receives the current string, which is null when the model or its
            // field is null.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchHintText(this.mboundView3, hotModelSearchHintTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value adapter receives the ObservableField object itself rather than its current
            // string.
            com.normerex.demo.binding.SearchEditViewBindingAdapter.searchValueBinding(this.mboundView3, hotModelSearchValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotModel.searchHintText
        flag 1 (0x2L): hotModel.searchValueText
        flag 2 (0x4L): hotModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
