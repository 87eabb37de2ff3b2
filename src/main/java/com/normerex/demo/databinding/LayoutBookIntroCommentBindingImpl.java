/*
 * Keeps a comment-preview layout in step with a BookIntroCommentModel. The model arrives through
 * setCommentModel or setVariable, and each of its five observable fields is registered as a
 * numbered local field. A change to any of them sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags, reads only the model parts whose bits are set,
 * and writes text, visibility, click listeners and the portrait onto the cached views. Every read
 * and write of mDirtyFlags is synchronized on the instance, so a bit set during a pass is not
 * lost.
 */
package com.normerex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.normerex.demo.R;

public class LayoutBookIntroCommentBindingImpl extends LayoutBookIntroCommentBinding {

    /**
     * No included layouts, so mapBindings treats every view in this layout as a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The like-state icon is found by id and placed in slot 10 of the bindings array, which
        // the constructor passes to the superclass as its ImageView; the views in slots 0 to 9 are
        // found by mapBindings itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_novel_intro_comment_like_state, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the comment count as text; a count of zero makes it INVISIBLE, so it hides but keeps
     * its space in the layout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the model's comment-write listener as its click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only while the comment count is non-zero; GONE at zero, so it takes no space.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the portrait through ImageViewBindingAdapter.displayPortrait, fed from usePortrait.
     */
    @NonNull
    private final com.normerex.demo.library.view.CircleImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The inverse of mboundView3: VISIBLE only when the comment count is zero, GONE otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Receives the model's comment-all listener as its click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree into an array of 11 slots, slots 0 to 9 for the views
     * above and slot 10 for the id-mapped icon, which the private constructor then unpacks.
     */
    public LayoutBookIntroCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBookIntroCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields (commentName, goodCount, commentContent,
        // commentCount, usePortrait), matching ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            );
        // Each cached view has its tag cleared once it is captured, so the tag that mapBindings
        // used to place it does not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.normerex.demo.library.view.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then replaces the initial
        // all-ones flag value with 0x40 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and each group mask in executeBindings includes it
                // (0x61, 0x62, 0x60, 0x64, 0x68 and 0x70 all contain 0x40), so this single bit
                // makes every view update on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id for the comment model, the same id setCommentModel passes to
        // notifyPropertyChanged; any other id is left alone and reported as not set by returning
        // false.
        if (23 == variableId) {
            setCommentModel((com.normerex.demo.ui.book.model.BookIntroCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.normerex.demo.ui.book.model.BookIntroCommentModel CommentModel) {
        // Bit 0x20 is in every group mask as well, so replacing the model re-reads and
        // re-registers all five observables and both listeners on the next pass.
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that observable, so ids 0 to 4
        // map to bits 0x1 to 0x10; a true result means the binding is now dirty, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModelCommentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentModelGoodCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommentModelCommentContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCommentModelCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCommentModelUsePortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModelCommentName(androidx.databinding.ObservableField<java.lang.String> CommentModelCommentName, int fieldId) {
        // Only fieldId 0 marks commentName dirty; a change reported under any other property id
        // returns false and sets no bit.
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
    private boolean onChangeCommentModelGoodCount(androidx.databinding.ObservableInt CommentModelGoodCount, int fieldId) {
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
    private boolean onChangeCommentModelCommentContent(androidx.databinding.ObservableField<java.lang.String> CommentModelCommentContent, int fieldId) {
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
    private boolean onChangeCommentModelCommentCount(androidx.databinding.ObservableInt CommentModelCommentCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentModelUsePortrait(androidx.databinding.ObservableField<java.lang.String> CommentModelUsePortrait, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a change that lands during this pass
        // sets a fresh bit and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentModelCommentNameGet = null;
        int commentModelGoodCountGet = 0;
        java.lang.String commentModelCommentContentGet = null;
        // The model is read once into a local so all blocks below work from the same instance even
        // if setCommentModel runs in the meantime.
        com.normerex.demo.ui.book.model.BookIntroCommentModel commentModel = mCommentModel;
        android.view.View.OnClickListener commentModelCommentAllListener = null;
        boolean commentModelCommentCountZero = false;
        int commentModelCommentCountZeroMboundView1Visibility = 0;
        int commentModelCommentCountZeroMboundView3Visibility = 0;
        int commentModelCommentCountZeroMboundView8Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> commentModelCommentName = null;
        int commentModelCommentCountInt = 0;
        java.lang.String commentModelCommentCountString = null;
        java.lang.String commentModelUsePortraitGet = null;
        androidx.databinding.ObservableField<java.lang.String> commentModelCommentContent = null;
        android.view.View.OnClickListener commentModelCommentWriteListener = null;
        androidx.databinding.ObservableInt commentModelCommentCount = null;
        java.lang.String commentModelGoodCountInt = null;
        androidx.databinding.ObservableField<java.lang.String> commentModelUsePortrait = null;
        androidx.databinding.ObservableInt commentModelGoodCount = null;

        // 0x7f covers flags 0 to 6; with none of them set there is nothing to read, and the apply
        // blocks below are skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when commentName changed (0x1), the model was replaced (0x20) or a full refresh
            // was asked for (0x40); for example, flags 0x1 alone enter here but skip the goodCount
            // block, whose mask is 0x62.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.commentName
                        commentModelCommentName = commentModel.commentName;
                    }
                    // Registration runs even when the observable is null, so local field 0 always
                    // follows the current model's commentName and not one from an earlier model.
                    updateRegistration(0, commentModelCommentName);


                    if (commentModelCommentName != null) {
                        // read commentModel.commentName.get()
                        commentModelCommentNameGet = commentModelCommentName.get();
                    }
            }
            // With a null model or null goodCount the int stays 0, so String.valueOf makes the
            // good-count text "0" and not empty.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.goodCount
                        commentModelGoodCount = commentModel.goodCount;
                    }
                    updateRegistration(1, commentModelGoodCount);


                    if (commentModelGoodCount != null) {
                        // read commentModel.goodCount.get()
                        commentModelGoodCountGet = commentModelGoodCount.get();
                    }


                    // read String.valueOf(commentModel.goodCount.get())
                    commentModelGoodCountInt = java.lang.String.valueOf(commentModelGoodCountGet);
            }
            // The listeners are plain getters, not observables, so they are read only when the
            // model is replaced or fully refreshed; a listener swapped inside the same model shows
            // up only after setCommentModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (commentModel != null) {
                        // read commentModel.commentWriteListener
                        commentModelCommentWriteListener = commentModel.getCommentWriteListener();
                        // read commentModel.commentAllListener
                        commentModelCommentAllListener = commentModel.getCommentAllListener();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.commentContent
                        commentModelCommentContent = commentModel.commentContent;
                    }
                    updateRegistration(2, commentModelCommentContent);


                    if (commentModelCommentContent != null) {
                        // read commentModel.commentContent.get()
                        commentModelCommentContentGet = commentModelCommentContent.get();
                    }
            }
            // One count drives four outputs: a count of 0 gives text "0" with mboundView1
            // INVISIBLE, mboundView3 GONE and mboundView8 VISIBLE; a count of 5 gives "5" with
            // mboundView1 and mboundView3 VISIBLE and mboundView8 GONE. A null model or null
            // observable counts as 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.commentCount
                        commentModelCommentCount = commentModel.commentCount;
                    }
                    updateRegistration(3, commentModelCommentCount);


                    if (commentModelCommentCount != null) {
                        // read commentModel.commentCount.get()
                        commentModelCommentCountInt = commentModelCommentCount.get();
                    }


                    // read (commentModel.commentCount.get()) == 0
                    commentModelCommentCountZero = ((commentModelCommentCountInt) == (0));
                if((dirtyFlags & 0x68L) != 0) {
                    if(commentModelCommentCountZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read String.valueOf(commentModel.commentCount.get())
                    commentModelCommentCountString = java.lang.String.valueOf(commentModelCommentCountInt);


                    // read (commentModel.commentCount.get()) == 0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    commentModelCommentCountZeroMboundView1Visibility = ((commentModelCommentCountZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read (commentModel.commentCount.get()) == 0 ? android.view.View.GONE : android.view.View.VISIBLE
                    commentModelCommentCountZeroMboundView3Visibility = ((commentModelCommentCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (commentModel.commentCount.get()) == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                    commentModelCommentCountZeroMboundView8Visibility = ((commentModelCommentCountZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // usePortrait is read here and stays null when the model or the observable is null;
            // that null is then passed to displayPortrait.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (commentModel != null) {
                        // read commentModel.usePortrait
                        commentModelUsePortrait = commentModel.usePortrait;
                    }
                    updateRegistration(4, commentModelUsePortrait);


                    if (commentModelUsePortrait != null) {
                        // read commentModel.usePortrait.get()
                        commentModelUsePortraitGet = commentModelUsePortrait.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // the values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentModelCommentCountString);
            this.mboundView1.setVisibility(commentModelCommentCountZeroMboundView1Visibility);
            this.mboundView3.setVisibility(commentModelCommentCountZeroMboundView3Visibility);
            this.mboundView8.setVisibility(commentModelCommentCountZeroMboundView8Visibility);
        }
        // Passing null listeners when the model is null replaces any earlier click handlers on
        // mboundView2 and mboundView9.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView2.setOnClickListener(commentModelCommentWriteListener);
            this.mboundView9.setOnClickListener(commentModelCommentAllListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.normerex.demo.library.binding.ImageViewBindingAdapter.displayPortrait(this.mboundView4, commentModelUsePortraitGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentModelCommentNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentModelGoodCountInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentModelCommentContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel.commentName
        flag 1 (0x2L): commentModel.goodCount
        flag 2 (0x4L): commentModel.commentContent
        flag 3 (0x8L): commentModel.commentCount
        flag 4 (0x10L): commentModel.usePortrait
        flag 5 (0x20L): commentModel
        flag 6 (0x40L): null
    flag mapping end*/
}
