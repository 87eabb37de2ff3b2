/*
 * Keeps the cartoon book intro cover block in step with a CartoonIntroModel: the model's
 * observable fields feed four text views, a cover image, a chapter list and an ordering icon.
 * Dirty bits track what needs work. setIntroModel or setVariable stores the model and marks bit
 * 0x40, a change in one of the six observed fields reaches onFieldChange and marks one bit from
 * 0x1 to 0x20, and invalidateAll marks 0x80. executeBindings later takes and clears those bits
 * under the object lock, reads only the values the set bits need, re-registers field listeners and
 * writes only the views whose mask overlaps. Every read or write of the dirty bits happens inside
 * synchronized(this), while view writes happen outside it.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.normerex.demo.BR;
import com.normerex.demo.R;
import com.normerex.demo.library.binding.ImageViewBindingAdapter;
import com.normerex.demo.library.binding.RecyclerViewBindingAdapter;
import com.normerex.demo.library.binding.ViewBindingAdapter;

public class LayoutBookIntroCartoonCoverInfoBindingImpl extends LayoutBookIntroCartoonCoverInfoBinding  {

    /**
     * Both stay null: this layout is mapped without included layouts or extra id-only views, and
     * both values are only handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout in bindings slot 0; it has no expression and only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable row in slot 5 that receives the model's chapter-order listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Image in slot 6 whose drawable switches between the chapter down and up icons according to
     * chapterOrder.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Maps the 10 views under root into an array indexed by slot and hands it to the private
     * constructor.
     */
    public LayoutBookIntroCartoonCoverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBookIntroCartoonCoverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 in onFieldChange;
        // each cast picks a view by slot index, so these indices must agree with the layout.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on every mapped view, and setRootTag then attaches this binding to
        // root.
        this.ivBookIntroCartoonHeaderCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvBookIntroCartoonHeaderBookChapter.setTag(null);
        this.tvBookIntroCartoonHeaderBookIntro.setTag(null);
        this.tvBookIntroCartoonHeaderBookName.setTag(null);
        this.tvBookIntroCartoonHeaderBookType.setTag(null);
        this.tvBookIntroCartoonHeaderUpdateTime.setTag(null);
        this.tvNovelIntroCommentAll.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view shows model data until a setter or
        // field change arrives.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits with 0x80, which every mask in executeBindings includes,
     * so the next pass rereads all values and also reruns the cover height rule that only this bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; executeBindings resets the bits to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted and routed to setIntroModel; any other id returns false and
     * changes nothing. An object of another type under id 28 makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setIntroModel((com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is set so the next pass reads the new reference. Every
     * model-derived mask from 0xc1 to 0xe0 contains 0x40, so a new model, null included, rereads
     * all six fields plus the listener and adapter getters.
     */
    public void setIntroModel(@Nullable com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel IntroModel) {
        this.mIntroModel = IntroModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id given to updateRegistration: 0 updateTime, 1 bookIcon, 2
     * bookType, 3 bookName, 4 chapterOrder, 5 bookIntro. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroModelUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIntroModelBookIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIntroModelBookType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIntroModelBookName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIntroModelChapterOrder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIntroModelBookIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change reported as BR._all marks bit 0x1 and returns true to ask for a
     * rebind; any other field id returns false. The five handlers below follow the same rule with
     * bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeIntroModelUpdateTime(androidx.databinding.ObservableField<java.lang.String> IntroModelUpdateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroModelBookIcon(androidx.databinding.ObservableField<java.lang.String> IntroModelBookIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroModelBookType(androidx.databinding.ObservableField<java.lang.String> IntroModelBookType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroModelBookName(androidx.databinding.ObservableField<java.lang.String> IntroModelBookName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroModelChapterOrder(androidx.databinding.ObservableBoolean IntroModelChapterOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroModelBookIntro(androidx.databinding.ObservableField<java.lang.String> IntroModelBookIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String IntroModelUpdateTimeGet = null;
        java.lang.String IntroModelBookIconGet = null;
        java.lang.String IntroModelBookTypeGet = null;
        java.lang.String IntroModelBookNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> IntroModelUpdateTime = null;
        androidx.databinding.ObservableBoolean IntroModelChapterOrder = null;
        androidx.databinding.ObservableField<java.lang.String> IntroModelBookIntro = null;
        android.view.View.OnClickListener IntroModelChapterAllListener = null;
        android.view.View.OnClickListener IntroModelChapterOrderListener = null;
        androidx.recyclerview.widget.RecyclerView.Adapter rvBookIntroCartoonHeaderBookChapterAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> IntroModelBookIcon = null;
        androidx.databinding.ObservableField<java.lang.String> IntroModelBookName = null;
        boolean IntroModelChapterOrderGet = false;
        android.graphics.drawable.Drawable RvBookIntroCartoonHeaderBookChapterIntroModelChapterOrderGetDrawableIcBookIntroCartoonChapterDownRvBookIntroCartoonHeaderBookChapterIntroModelChapterOrderGetDrawableIcBookIntroCartoonChapterUp = null;
        java.lang.String IntroModelBookIntroGet = null;
        com.normerex.demo.ui.book.cartoon.intro.CartoonIntroModel introModel = mIntroModel;
        androidx.databinding.ObservableField<java.lang.String> IntroModelBookType = null;

        // 0xff spans bits 0 to 7; when none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: only updateTime changed, so dirtyFlags is 0x1; 0x1 & 0xc1 is nonzero, while
            // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0xc0 all give zero, so only the update time text is
            // read and set. A new model (0x40) or a full invalidate (0x80) matches every block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.updateTime
                        IntroModelUpdateTime = introModel.updateTime;
                    }
                    // Points local field 0 at the current ObservableField so its later changes
                    // reach onFieldChange case 0; a null model passes null here.
                    updateRegistration(0, IntroModelUpdateTime);


                // A missing model or field leaves the value null, which is then written to the
                // view instead of throwing.
                if (IntroModelUpdateTime != null) {
                    // read IntroModel.updateTime.get()
                    IntroModelUpdateTimeGet = IntroModelUpdateTime.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.bookIcon
                        IntroModelBookIcon = introModel.bookIcon;
                    }
                    updateRegistration(1, IntroModelBookIcon);


                if (IntroModelBookIcon != null) {
                    // read IntroModel.bookIcon.get()
                    IntroModelBookIconGet = IntroModelBookIcon.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.bookType
                        IntroModelBookType = introModel.bookType;
                    }
                    updateRegistration(2, IntroModelBookType);


                if (IntroModelBookType != null) {
                    // read IntroModel.bookType.get()
                    IntroModelBookTypeGet = IntroModelBookType.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.bookName
                        IntroModelBookName = introModel.bookName;
                    }
                    updateRegistration(3, IntroModelBookName);


                if (IntroModelBookName != null) {
                    // read IntroModel.bookName.get()
                    IntroModelBookNameGet = IntroModelBookName.get();
                }
            }
            // Mask 0xd0 covers a chapterOrder change, a new model or a full invalidate.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.chapterOrder
                        IntroModelChapterOrder = introModel.chapterOrder;
                    }
                    updateRegistration(4, IntroModelChapterOrder);


                // Stays false when the model or field is null, which selects the up icon; true
                // selects the down icon.
                if (IntroModelChapterOrder != null) {
                    // read IntroModel.chapterOrder.get()
                    IntroModelChapterOrderGet = IntroModelChapterOrder.get();
                }
            if((dirtyFlags & 0xd0L) != 0) {
                if(IntroModelChapterOrderGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read IntroModel.chapterOrder.get() ? @drawable/ic_book_intro_cartoon_chapter_down : @drawable/ic_book_intro_cartoon_chapter_up
                RvBookIntroCartoonHeaderBookChapterIntroModelChapterOrderGetDrawableIcBookIntroCartoonChapterDownRvBookIntroCartoonHeaderBookChapterIntroModelChapterOrderGetDrawableIcBookIntroCartoonChapterUp = IntroModelChapterOrderGet ? getDrawableFromResource(mboundView6, R.drawable.ic_book_intro_cartoon_chapter_down) : getDrawableFromResource(mboundView6, R.drawable.ic_book_intro_cartoon_chapter_up);
            }
            // Mask 0xe0 covers a bookIntro change, a new model or a full invalidate.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.bookIntro
                        IntroModelBookIntro = introModel.bookIntro;
                    }
                    updateRegistration(5, IntroModelBookIntro);


                if (IntroModelBookIntro != null) {
                    // read IntroModel.bookIntro.get()
                    IntroModelBookIntroGet = IntroModelBookIntro.get();
                }
            }
            // The listeners and adapter come from plain getters with no observer, so they are
            // fetched again only when the model is replaced or everything is invalidated; a null
            // model leaves all three null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (introModel != null) {
                        // read IntroModel.chapterAllListener
                        IntroModelChapterAllListener = introModel.getChapterAllListener();
                        // read IntroModel.chapterOrderListener
                        IntroModelChapterOrderListener = introModel.getChapterOrderListener();
                        // read IntroModel.chapterAdapter
                        rvBookIntroCartoonHeaderBookChapterAdapter = introModel.getChapterAdapter();
                    }
            }
        }
        // Passes the icon string, possibly null, to the project's displayBook adapter whenever the
        // icon field or the model changes.
        if ((dirtyFlags & 0xc2L) != 0) {

            ImageViewBindingAdapter.displayBook(this.ivBookIntroCartoonHeaderCover, IntroModelBookIconGet);
        }
        // Runs only on a full invalidate, not on model or field changes, passing 1.4f to the
        // height-from-width adapter.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingAdapter.resetHeightFromWidth(this.ivBookIntroCartoonHeaderCover, 1.4f);
        }
        // With a null model these set null listeners and a null adapter.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView5.setOnClickListener(IntroModelChapterOrderListener);
            RecyclerViewBindingAdapter.recyclerAdapter(this.rvBookIntroCartoonHeaderBookChapter, rvBookIntroCartoonHeaderBookChapterAdapter);
            this.tvNovelIntroCommentAll.setOnClickListener(IntroModelChapterAllListener);
        }
        // Applies the icon chosen above, on a chapterOrder change, a new model or a full
        // invalidate.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, RvBookIntroCartoonHeaderBookChapterIntroModelChapterOrderGetDrawableIcBookIntroCartoonChapterDownRvBookIntroCartoonHeaderBookChapterIntroModelChapterOrderGetDrawableIcBookIntroCartoonChapterUp);
        }
        // The four text writes each follow the mask of their own field, so a change to one field
        // rewrites only its view.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookIntroCartoonHeaderBookIntro, IntroModelBookIntroGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookIntroCartoonHeaderBookName, IntroModelBookNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookIntroCartoonHeaderBookType, IntroModelBookTypeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvBookIntroCartoonHeaderUpdateTime, IntroModelUpdateTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IntroModel.updateTime
        flag 1 (0x2L): IntroModel.bookIcon
        flag 2 (0x4L): IntroModel.bookType
        flag 3 (0x8L): IntroModel.bookName
        flag 4 (0x10L): IntroModel.chapterOrder
        flag 5 (0x20L): IntroModel.bookIntro
        flag 6 (0x40L): IntroModel
        flag 7 (0x80L): null
        flag 8 (0x100L): IntroModel.chapterOrder.get() ? @drawable/ic_book_intro_cartoon_chapter_down : @drawable/ic_book_intro_cartoon_chapter_up
        flag 9 (0x200L): IntroModel.chapterOrder.get() ? @drawable/ic_book_intro_cartoon_chapter_down : @drawable/ic_book_intro_cartoon_chapter_up
    flag mapping end*/
}
