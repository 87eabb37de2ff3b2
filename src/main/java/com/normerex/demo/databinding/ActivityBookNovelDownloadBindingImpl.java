/*
 * Binds the novel download screen's views to a BookNovelDownModel and a TitleModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose masks intersect them. The
 * included title layout is a child binding: it receives titleModel and is invalidated, given the
 * lifecycle owner and executed together with this one. Three observables on downModel are watched
 * under local field ids 0 to 2, so a change to any of them comes back through onFieldChange.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normerex.demo.R;
import com.normerex.demo.library.databinding.LayoutTitleBinding;

public class ActivityBookNovelDownloadBindingImpl extends ActivityBookNovelDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 8 binding slots. The root (position 0) includes layout_title, whose
        // binding lands in slot 7, which is why the constructor casts bindings[7] to
        // LayoutTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        // Null means no extra id-to-slot table. All eight slots are filled from the layout and the
        // include above.
        sViewsWithIds = null;
    }
    @NonNull
    private final LayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /* flag mapping
        flag 0 (0x1L): downModel.checkAllState
        flag 1 (0x2L): downModel.totalChapter
        flag 2 (0x4L): downModel.selectedRange
        flag 3 (0x8L): titleModel
        flag 4 (0x10L): downModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): downModel.checkAllState.get() is false
        flag 7 (0x80L): downModel.checkAllState.get() is true
    flag mapping end*/
    private long mDirtyFlags = -1;

    public ActivityBookNovelDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookNovelDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots watched here (checkAllState, totalChapter,
        // selectedRange), matching local field ids 0 to 2 in onFieldChange. Slot 2 is the TextView
        // exposed as tvSelectedRange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.normerex.demo.library.databinding.LayoutTitleBinding) bindings[7];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been captured, because the tag was
        // needed only to locate it.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSelectedRange.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone satisfies every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x30, 0x28), so this one bit forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own dirty flags, so it must be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included title binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 or 30 is ignored and reported as false, telling the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else if (30 == variableId) {
            setDownModel((com.normerex.demo.ui.download.novel.BookNovelDownModel) variable);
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
            // Only mask 0x28 contains this bit, so a new title model refreshes just the included
            // title binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDownModel(@Nullable com.normerex.demo.ui.download.novel.BookNovelDownModel DownModel) {
        this.mDownModel = DownModel;
        synchronized(this) {
            // This bit is in every downModel-derived mask (0x31, 0x32, 0x34, 0x30) but not in
            // 0x28. Swapping the model therefore rereads all its observables, listeners and the
            // adapter while leaving the title alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding observes under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // checkAllState, 1 for totalChapter, 2 for selectedRange. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownModelCheckAllState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDownModelTotalChapter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDownModelSelectedRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownModelCheckAllState(androidx.databinding.ObservableBoolean DownModelCheckAllState, int fieldId) {
        // Only fieldId 0 marks the check state dirty. Any other id returns false, telling the base
        // class that no rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownModelTotalChapter(androidx.databinding.ObservableField<java.lang.String> DownModelTotalChapter, int fieldId) {
        // Same rule for totalChapter, which marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownModelSelectedRange(androidx.databinding.ObservableField<java.lang.String> DownModelSelectedRange, int fieldId) {
        // Same rule for selectedRange, which marks bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        com.normerex.demo.ui.download.novel.BookNovelDownModel downModel = mDownModel;
        androidx.databinding.ObservableBoolean downModelCheckAllState = null;
        boolean downModelCheckAllStateGet = false;
        java.lang.String downModelTotalChapterGet = null;
        android.graphics.drawable.Drawable bindingTitleConvertdownModelCheckAllStateGetBoolean1ImgId = null;
        java.lang.String downModelSelectedRangeGet = null;
        android.view.View.OnClickListener downModelCheckListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter bindingRecycler = null;
        androidx.databinding.ObservableField<java.lang.String> downModelTotalChapter = null;
        android.view.View.OnClickListener downModelDownloadListener = null;
        androidx.databinding.ObservableField<java.lang.String> downModelSelectedRange = null;
        android.view.View.OnClickListener downModelSelectedRangeListener = null;

        // Mask 0x31 covers checkAllState, downModel and invalidate-all. Example: toggling
        // checkAllState sets only 0x1, so this block and the image update at the end run, while
        // the 0x32, 0x34, 0x30 and 0x28 blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (downModel != null) {
                    // read downModel.checkAllState
                    downModelCheckAllState = downModel.checkAllState;
                }
                // Runs whether or not the observable is null, so slot 0 always follows the
                // checkAllState of the current downModel.
                updateRegistration(0, downModelCheckAllState);


                // When downModel or its checkAllState is null, the state stays false and the "no"
                // check drawable is chosen.
                if (downModelCheckAllState != null) {
                    // read downModel.checkAllState.get()
                    downModelCheckAllStateGet = downModelCheckAllState.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(downModelCheckAllStateGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (downModel.checkAllState.get()) ? (@drawable/ic_listen_down_check_yes) : (@drawable/ic_listen_down_check_no)
                bindingTitleConvertdownModelCheckAllStateGetBoolean1ImgId = downModelCheckAllStateGet ? getDrawableFromResource(mboundView5, R.drawable.ic_listen_down_check_yes) : getDrawableFromResource(mboundView5, R.drawable.ic_listen_down_check_no);
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (downModel != null) {
                    // read downModel.totalChapter
                    downModelTotalChapter = downModel.totalChapter;
                }
                updateRegistration(1, downModelTotalChapter);


                // With no downModel or no totalChapter field, null is handed to setText for
                // mboundView1.
                if (downModelTotalChapter != null) {
                    // read downModel.totalChapter.get()
                    downModelTotalChapterGet = downModelTotalChapter.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (downModel != null) {
                    // read downModel.selectedRange
                    downModelSelectedRange = downModel.selectedRange;
                }
                updateRegistration(2, downModelSelectedRange);


                // With no downModel or no selectedRange field, tvSelectedRange receives null text.
                if (downModelSelectedRange != null) {
                    // read downModel.selectedRange.get()
                    downModelSelectedRangeGet = downModelSelectedRange.get();
                }
        }
        // Mask 0x30 has no observable bit, because these four values come from plain getters. A
        // different value returned by a getter reaches the views only after setDownModel or
        // invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null downModel all four stay null, so null listeners and a null adapter
                // are applied to the views below.
                if (downModel != null) {
                    // read downModel.checkListener
                    downModelCheckListener = downModel.getCheckListener();
                    // read downModel.selectedRangeListener
                    downModelSelectedRangeListener = downModel.getSelectedRangeListener();
                    // read downModel.mainAdapter
                    bindingRecycler = downModel.getMainAdapter();
                    // read downModel.downloadListener
                    downModelDownloadListener = downModel.getDownloadListener();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Hands titleModel to the included binding, which applies it in executeBindingsOn at
            // the end.
            this.mboundView0.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, downModelTotalChapterGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView3, bindingRecycler);
            // The check listener goes on the container mboundView4, not on the check image
            // mboundView5 whose drawable is set below.
            this.mboundView4.setOnClickListener(downModelCheckListener);
            this.mboundView6.setOnClickListener(downModelDownloadListener);
            this.tvSelectedRange.setOnClickListener(downModelSelectedRangeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, bindingTitleConvertdownModelCheckAllStateGetBoolean1ImgId);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedRange, downModelSelectedRangeGet);
        }
        // Runs the included title binding's pending work last, after it has received titleModel
        // above.
        executeBindingsOn(mboundView0);
    }
}
