/*
 * Shows four action entries from a NovelIntroModel and switches the visibility of the VIP entry.
 * The model reference and the observable vipUpVisible each own a bit in mDirtyFlags, and 0x4 is
 * the full-invalidation bit. Setters and field callbacks set bits and request a rebind;
 * executeBindings clears them and re-applies only what they cover. The VIP value is observed
 * through local slot 0, while the four click listeners are read from the model only when the model
 * itself is new.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 the root, 1 the VIP entry (shown while novelModel.vipUpVisible is true), 2 join shelf,
 * 3 free read, 4 buy.
 */
public class LayoutNovelIntroBottomMenuBindingImpl extends LayoutNovelIntroBottomMenuBinding {

    /**
     * With no includes and no id-only views, mapBindings gathers just the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The VIP entry; both its click listener and its visibility are bound.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public LayoutNovelIntroBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of tagged views, giving bindings indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNovelIntroBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 for novelModel.vipUpVisible.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-bits field initializer with 0x4, which both masks in
        // executeBindings cover, so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough: 0x4 falls in both 0x7 and 0x6, so other pending bits add
                // nothing.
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
        // 14 is the id of novelModel, and other ids return false. An object of another type fails
        // the cast.
        if (14 == variableId) {
            setNovelModel((com.normerex.demo.ui.book.novel.intro.NovelIntroModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNovelModel(@Nullable com.normerex.demo.ui.book.novel.intro.NovelIntroModel NovelModel) {
        // Flag 0x2 makes the next pass re-read vipUpVisible and all four listeners from this
        // model.
        this.mNovelModel = NovelModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNovelModelVipUpVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNovelModelVipUpVisible(androidx.databinding.ObservableBoolean NovelModelVipUpVisible, int fieldId) {
        // fieldId 0 is a change of the whole ObservableBoolean; other ids are ignored.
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
            // Bits are cleared under the lock before binding, so a change that lands during the
            // pass sets new bits for another pass.
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.novel.intro.NovelIntroModel novelModel = mNovelModel;
        androidx.databinding.ObservableBoolean novelModelVipUpVisible = null;
        boolean novelModelVipUpVisibleGet = false;
        int novelModelVipUpVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener novelModelGetVipUpListener = null;
        android.view.View.OnClickListener novelModelGetJoinShelfListener = null;
        android.view.View.OnClickListener novelModelGetFreeReadListener = null;
        android.view.View.OnClickListener novelModelGetToBuyListener = null;

        // 0x7 is any of the three bits, and the visibility is recomputed for each of them.
        if ((dirtyFlags & 0x7L) != 0) {

                if (novelModel != null) {
                    // read novelModel.vipUpVisible
                    novelModelVipUpVisible = novelModel.vipUpVisible;
                }
                // Ties slot 0 to the current model's field. A null model passes null, which drops
                // the earlier registration.
                updateRegistration(0, novelModelVipUpVisible);

                // With no model or no field the value stays false, so the VIP entry is GONE.
                if (novelModelVipUpVisible != null) {
                    // read novelModel.vipUpVisible.get()
                    novelModelVipUpVisibleGet = novelModelVipUpVisible.get();
                }

                // read novelModel.vipUpVisible.get() ? View.VISIBLE : View.GONE
                novelModelVipUpVisibleViewVISIBLEViewGONE = ((novelModelVipUpVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x6 is bits 1 or 2. The listeners are plain getters with no observable, so a change
            // to the visibility alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (novelModel != null) {
                        // read novelModel.getVipUpListener()
                        novelModelGetVipUpListener = novelModel.getVipUpListener();
                        // read novelModel.getJoinShelfListener()
                        novelModelGetJoinShelfListener = novelModel.getJoinShelfListener();
                        // read novelModel.getFreeReadListener()
                        novelModelGetFreeReadListener = novelModel.getFreeReadListener();
                        // read novelModel.getToBuyListener()
                        novelModelGetToBuyListener = novelModel.getToBuyListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves all four listeners null, which clears any earlier ones.
            this.mboundView1.setOnClickListener(novelModelGetVipUpListener);
            this.mboundView2.setOnClickListener(novelModelGetJoinShelfListener);
            this.mboundView3.setOnClickListener(novelModelGetFreeReadListener);
            this.mboundView4.setOnClickListener(novelModelGetToBuyListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: vipUpVisible.set(true) sets 0x1. Mask 0x7 matches, the value reads true and
            // the entry becomes VISIBLE, while 0x6 does not match and the listeners stay as they
            // were.
            this.mboundView1.setVisibility(novelModelVipUpVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): novelModel.vipUpVisible
        flag 1 (0x2L): novelModel
        flag 2 (0x4L): null
    flag mapping end*/
}
