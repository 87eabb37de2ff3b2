/*
 * Binds the cartoon intro header, whose root holds the cover-info layout in slot 2, the comment
 * layout in slot 3 and a chapter-name text view in slot 1. The intro model goes down to the
 * cover-info child and the comment model to the comment child; the only field observed here is the
 * intro model's chapterName. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all also act on both children, so the three bindings stay in step. Bits 0x1
 * chapterName, 0x2 intro model, 0x4 comment model and 0x8 full invalidate are set under the object
 * lock and consumed in executeBindings.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normerex.demo.BR;
import com.normerex.demo.R;

public class LayoutBookIntroCartoonHeaderBindingImpl extends LayoutBookIntroCartoonHeaderBinding  {

    /**
     * Four mapped slots; the include entry on the root (slot 0) names two layouts at slots 2 and
     * 3, which arrive in the bindings array as child binding objects rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_book_intro_cartoon_cover_info", "layout_book_intro_comment"},
            new int[] {2, 3},
            new int[] {R.layout.layout_book_intro_cartoon_cover_info,
                R.layout.layout_book_intro_comment});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Child binding for the cover-info include; receives the intro model.
     */
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookIntroCartoonCoverInfoBinding mboundView0;
    /**
     * Child binding for the comment include; receives the comment model.
     */
    @NonNull
    private final com.normerex.demo.databinding.LayoutBookIntroCommentBinding mboundView02;
    /**
     * Text view in slot 1 that shows the intro model's chapterName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutBookIntroCartoonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBookIntroCartoonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: chapterName, local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.normerex.demo.databinding.LayoutBookIntroCartoonCoverInfoBinding) bindings[2];
        // Registers the cover-info child as contained by this binding; the comment child is
        // registered the same way below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.normerex.demo.databinding.LayoutBookIntroCommentBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x8, which all three masks in executeBindings include, and invalidates both
     * children so the whole header is rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either child still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 28 routes to setIntroModel and id 23 to setCommentModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setIntroModel((com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel) variable);
        }
        else if (23 == variableId) {
            setCommentModel((com.normerex.demo.ui.book.model.BookIntroCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0xb and 0xa, so a new intro model rereads chapterName and is also pushed
     * into the cover-info child.
     */
    public void setIntroModel(@Nullable com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel IntroModel) {
        this.mIntroModel = IntroModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only matches mask 0xc, so a new comment model is pushed to the comment child without
     * touching chapterName.
     */
    public void setCommentModel(@Nullable com.normerex.demo.ui.book.model.BookIntroCommentModel CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to both children after setting it here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroModelChapterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; any other field id returns false.
     */
    private boolean onChangeIntroModelChapterName(androidx.databinding.ObservableField<java.lang.String> IntroModelChapterName, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.normerex.demo.ui.book.model.BookIntroCommentModel commentModel = mCommentModel;
        com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel introModel = mIntroModel;
        androidx.databinding.ObservableField<java.lang.String> IntroModelChapterName = null;
        java.lang.String IntroModelChapterNameGet = null;

        // Example: only chapterName changed, so dirtyFlags is 0x1; 0x1 & 0xb is nonzero and the
        // text is reread and set, while 0x1 & 0xa and 0x1 & 0xc are zero, so neither child setter
        // runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (introModel != null) {
                    // read IntroModel.chapterName
                    IntroModelChapterName = introModel.chapterName;
                }
                // Points local field 0 at the current model's chapterName, or passes null when the
                // model is null.
                updateRegistration(0, IntroModelChapterName);


                if (IntroModelChapterName != null) {
                    // read IntroModel.chapterName.get()
                    IntroModelChapterNameGet = IntroModelChapterName.get();
                }
        }
        // The child setter marks the child's own model bit, so the executeBindingsOn calls at the
        // end bind it in this same pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setIntroModel(introModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView02.setCommentModel(commentModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, IntroModelChapterNameGet);
        }
        // Children run after they have been handed their models; run earlier, they would still
        // bind the previous models.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IntroModel.chapterName
        flag 1 (0x2L): IntroModel
        flag 2 (0x4L): commentModel
        flag 3 (0x8L): null
    flag mapping end*/
}
