/*
 * Binds a title bar of seven views to a TitleModel whose twelve ObservableField members drive the
 * bar's background color, a status view, a left image button, the title text and its color, a
 * right text, and two right image buttons. Setting the model or changing any observed field ORs
 * one bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes a snapshot of the flags, sets them to zero, reads only the fields whose bits are set,
 * moves field observers to the current fields and pushes the values to the views. Bit 12 marks a
 * new model and bit 13 marks a full invalidation. Each per-field mask also includes 0x3000, so
 * either event refreshes every view.
 */
package com.normerex.demo.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.library.BR;

/**
 * Stores one TitleModel variable. The flag word below is the only shared mutable state, and every
 * read or write of it is guarded by synchronized(this).
 */
public class LayoutTitleBindingImpl extends LayoutTitleBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id here. All seven views come from the tagged slots of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain view whose appearance is set only through TitleModelBindingAdapter.setStatusHide from
     * the statusHide field.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Left button image. It receives the left listener, a visibility from leftBtnVisible and an
     * image from leftBtnResId.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Title text view. It receives the text from titleText and the color from titleColor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Right text view. It receives the text, visibility and click listener of the rightText group.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * First right image button. It receives the listener, visibility and image of the rightBtn1
     * group.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Second right image button. It receives the listener, visibility and image of the rightBtn2
     * group.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * The 7 passed to mapBindings is the number of bound view slots, so the array has indexes 0 to
     * 6. The private constructor casts those indexes to the view fields.
     */
    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable field ids. It matches the ids 0 to 11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            );
        // Slot 0 is the root LinearLayout, the only view that gets the background color in
        // executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array, and the
        // same is done for all seven slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Field initializers run before this line, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x2000. Because every mask in executeBindings contains bit 13, the
        // first pass refreshes all views even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending per-field bits are dropped because bit 13
                // alone already matches every test. For example, 0x2000 & 0x3001 is nonzero, so
                // the rightBtn1ResId image is still rebound.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. No child bindings exist, so nothing else
            // is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleModel id is recognised. Any other id returns false so the caller can tell
        // that the variable was not applied. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.titleModel == variableId) {
            setTitleModel((com.normerex.demo.library.model.TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.normerex.demo.library.model.TitleModel titleModel) {
        // The model is stored before the flag is set, so a rebind that sees bit 12 also sees the
        // new model. A null model is allowed, and every view then falls back to null, false, 0 or
        // GONE.
        this.mTitleModel = titleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the titleModel property changed, then schedules
        // the rebind that applies bit 12.
        notifyPropertyChanged(BR.titleModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that field,
        // so case n maps to flag bit n. Unknown ids return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModelRightBtn1ResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleModelRightBtn2ResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleModelTopBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTitleModelLeftBtnResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitleModelRightTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTitleModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTitleModelLeftBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTitleModelRightBtn2Visible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeTitleModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeTitleModelRightBtn1Visible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeTitleModelStatusHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change through notifyChange, which uses BR._all, so only that id
     * marks the field dirty. A true result tells the base class that the binding needs a rebind,
     * while any other field id is ignored.
     */
    private boolean onChangeTitleModelRightBtn1ResId(androidx.databinding.ObservableField<java.lang.Integer> TitleModelRightBtn1ResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for rightText, setting bit 1 (0x2).
     */
    private boolean onChangeTitleModelRightText(androidx.databinding.ObservableField<java.lang.String> TitleModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rightBtn2ResId, setting bit 2 (0x4).
     */
    private boolean onChangeTitleModelRightBtn2ResId(androidx.databinding.ObservableField<java.lang.Integer> TitleModelRightBtn2ResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for topBgColor, setting bit 3 (0x8).
     */
    private boolean onChangeTitleModelTopBgColor(androidx.databinding.ObservableField<java.lang.Integer> TitleModelTopBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for leftBtnResId, setting bit 4 (0x10).
     */
    private boolean onChangeTitleModelLeftBtnResId(androidx.databinding.ObservableField<java.lang.Integer> TitleModelLeftBtnResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rightTextVisible, setting bit 5 (0x20).
     */
    private boolean onChangeTitleModelRightTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> TitleModelRightTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for titleText, setting bit 6 (0x40).
     */
    private boolean onChangeTitleModelTitleText(androidx.databinding.ObservableField<java.lang.String> TitleModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for leftBtnVisible, setting bit 7 (0x80).
     */
    private boolean onChangeTitleModelLeftBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> TitleModelLeftBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rightBtn2Visible, setting bit 8 (0x100).
     */
    private boolean onChangeTitleModelRightBtn2Visible(androidx.databinding.ObservableField<java.lang.Boolean> TitleModelRightBtn2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for titleColor, setting bit 9 (0x200).
     */
    private boolean onChangeTitleModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> TitleModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for rightBtn1Visible, setting bit 10 (0x400).
     */
    private boolean onChangeTitleModelRightBtn1Visible(androidx.databinding.ObservableField<java.lang.Boolean> TitleModelRightBtn1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for statusHide, setting bit 11 (0x800).
     */
    private boolean onChangeTitleModelStatusHide(androidx.databinding.ObservableField<java.lang.Boolean> TitleModelStatusHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and set to zero in one locked step. A change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A group whose bit is clear, or whose model or
        // field is null, therefore keeps these defaults, but those defaults are only written to
        // views whose own mask matches.
        androidx.databinding.ObservableField<java.lang.Integer> titleModelRightBtn1ResId = null;
        java.lang.Integer titleModelRightBtn1ResIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleModelRightText = null;
        android.view.View.OnClickListener titleModelRightBtn2Listener = null;
        android.view.View.OnClickListener titleModelLeftBtnListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> titleModelRightBtn2ResId = null;
        java.lang.Integer titleModelRightBtn2ResIdGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> titleModelTopBgColor = null;
        java.lang.Integer titleModelTopBgColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> titleModelLeftBtnResId = null;
        java.lang.Integer titleModelLeftBtnResIdGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> titleModelRightTextVisible = null;
        boolean titleModelRightTextVisibleGet = false;
        int titleModelRightTextVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> titleModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> titleModelLeftBtnVisible = null;
        boolean titleModelLeftBtnVisibleGet = false;
        int titleModelLeftBtnVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> titleModelRightBtn2Visible = null;
        boolean titleModelRightBtn2VisibleGet = false;
        int titleModelRightBtn2VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> titleModelTitleColor = null;
        java.lang.Integer titleModelTitleColorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> titleModelRightBtn1Visible = null;
        boolean titleModelRightBtn1VisibleGet = false;
        int titleModelRightBtn1VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> titleModelStatusHide = null;
        boolean titleModelStatusHideGet = false;
        // The model is read once, so a concurrent setTitleModel cannot mix two models within one
        // pass.
        com.normerex.demo.library.model.TitleModel titleModel = mTitleModel;
        java.lang.String titleModelRightTextGet = null;
        java.lang.String titleModelTitleTextGet = null;
        android.view.View.OnClickListener titleModelRightBtn1Listener = null;
        android.view.View.OnClickListener titleModelRightTextListener = null;

        // 0x3fff covers bits 0 to 13, which are all the source bits. The value bits 14 to 21 are
        // only ORed in further down.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is bit 0 for this field plus bit 12 for a new model and bit 13 for full
            // invalidation.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightBtn1ResId
                        titleModelRightBtn1ResId = titleModel.rightBtn1ResId;
                    }
                    // Moves observer id 0 to the current field object. A field from a replaced
                    // model stops being observed, and passing null removes the observer.
                    updateRegistration(0, titleModelRightBtn1ResId);


                    // When the field or its value is null, the image id stays null and safeUnbox
                    // turns it into 0 before srcRes is called.
                    if (titleModelRightBtn1ResId != null) {
                        // read titleModel.rightBtn1ResId.get()
                        titleModelRightBtn1ResIdGet = titleModelRightBtn1ResId.get();
                    }
            }
            // 0x3002 covers the right text. A null model or field leaves the text null, which is
            // then given to setText.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightText
                        titleModelRightText = titleModel.rightText;
                    }
                    updateRegistration(1, titleModelRightText);


                    if (titleModelRightText != null) {
                        // read titleModel.rightText.get()
                        titleModelRightTextGet = titleModelRightText.get();
                    }
            }
            // The four listeners are read through getters and are not observable, so they are
            // refreshed only by bit 12 or bit 13. A listener replaced on the same model shows up
            // only after setTitleModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.leftBtnListener
                        titleModelLeftBtnListener = titleModel.getLeftBtnListener();
                        // read titleModel.rightBtn1Listener
                        titleModelRightBtn1Listener = titleModel.getRightBtn1Listener();
                        // read titleModel.rightTextListener
                        titleModelRightTextListener = titleModel.getRightTextListener();
                        // read titleModel.rightBtn2Listener
                        titleModelRightBtn2Listener = titleModel.getRightBtn2Listener();
                    }
            }
            // 0x3004 covers the second right button's image id, registered as observer id 2.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightBtn2ResId
                        titleModelRightBtn2ResId = titleModel.rightBtn2ResId;
                    }
                    updateRegistration(2, titleModelRightBtn2ResId);


                    if (titleModelRightBtn2ResId != null) {
                        // read titleModel.rightBtn2ResId.get()
                        titleModelRightBtn2ResIdGet = titleModelRightBtn2ResId.get();
                    }
            }
            // 0x3008 covers the top background color, registered as observer id 3. A null value
            // reaches bgColor as 0.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.topBgColor
                        titleModelTopBgColor = titleModel.topBgColor;
                    }
                    updateRegistration(3, titleModelTopBgColor);


                    if (titleModelTopBgColor != null) {
                        // read titleModel.topBgColor.get()
                        titleModelTopBgColorGet = titleModelTopBgColor.get();
                    }
            }
            // 0x3010 covers the left button's image id, registered as observer id 4.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.leftBtnResId
                        titleModelLeftBtnResId = titleModel.leftBtnResId;
                    }
                    updateRegistration(4, titleModelLeftBtnResId);


                    if (titleModelLeftBtnResId != null) {
                        // read titleModel.leftBtnResId.get()
                        titleModelLeftBtnResIdGet = titleModelLeftBtnResId.get();
                    }
            }
            // 0x3020 covers the right text's visibility. safeUnbox turns a null Boolean into
            // false.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightTextVisible
                        titleModelRightTextVisible = titleModel.rightTextVisible;
                    }
                    updateRegistration(5, titleModelRightTextVisible);


                    if (titleModelRightTextVisible != null) {
                        // read titleModel.rightTextVisible.get()
                        titleModelRightTextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(titleModelRightTextVisible.get());
                    }
                // This repeats the outer mask, so it always holds here. It records the chosen
                // branch only in the local copy, bit 19 (0x80000) for true and bit 18 (0x40000)
                // for false, and leaves mDirtyFlags unchanged.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(titleModelRightTextVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read titleModel.rightTextVisible.get() ? View.VISIBLE : View.GONE
                    titleModelRightTextVisibleViewVISIBLEViewGONE = ((titleModelRightTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3040 covers the title text, registered as observer id 6.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.titleText
                        titleModelTitleText = titleModel.titleText;
                    }
                    updateRegistration(6, titleModelTitleText);


                    if (titleModelTitleText != null) {
                        // read titleModel.titleText.get()
                        titleModelTitleTextGet = titleModelTitleText.get();
                    }
            }
            // 0x3080 covers the left button's visibility. This uses the same unbox and VISIBLE or
            // GONE mapping as the right text, with bits 21 and 20 as branch markers.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.leftBtnVisible
                        titleModelLeftBtnVisible = titleModel.leftBtnVisible;
                    }
                    updateRegistration(7, titleModelLeftBtnVisible);


                    if (titleModelLeftBtnVisible != null) {
                        // read titleModel.leftBtnVisible.get()
                        titleModelLeftBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(titleModelLeftBtnVisible.get());
                    }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(titleModelLeftBtnVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read titleModel.leftBtnVisible.get() ? View.VISIBLE : View.GONE
                    titleModelLeftBtnVisibleViewVISIBLEViewGONE = ((titleModelLeftBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3100 covers the second right button's visibility, with local branch bits 15 (true)
            // and 14 (false).
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightBtn2Visible
                        titleModelRightBtn2Visible = titleModel.rightBtn2Visible;
                    }
                    updateRegistration(8, titleModelRightBtn2Visible);


                    if (titleModelRightBtn2Visible != null) {
                        // read titleModel.rightBtn2Visible.get()
                        titleModelRightBtn2VisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(titleModelRightBtn2Visible.get());
                    }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(titleModelRightBtn2VisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read titleModel.rightBtn2Visible.get() ? View.VISIBLE : View.GONE
                    titleModelRightBtn2VisibleViewVISIBLEViewGONE = ((titleModelRightBtn2VisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3200 covers the title color, registered as observer id 9. A null value reaches
            // setTextColor as 0.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.titleColor
                        titleModelTitleColor = titleModel.titleColor;
                    }
                    updateRegistration(9, titleModelTitleColor);


                    if (titleModelTitleColor != null) {
                        // read titleModel.titleColor.get()
                        titleModelTitleColorGet = titleModelTitleColor.get();
                    }
            }
            // 0x3400 covers the first right button's visibility, with local branch bits 17 (true)
            // and 16 (false).
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightBtn1Visible
                        titleModelRightBtn1Visible = titleModel.rightBtn1Visible;
                    }
                    updateRegistration(10, titleModelRightBtn1Visible);


                    if (titleModelRightBtn1Visible != null) {
                        // read titleModel.rightBtn1Visible.get()
                        titleModelRightBtn1VisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(titleModelRightBtn1Visible.get());
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(titleModelRightBtn1VisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read titleModel.rightBtn1Visible.get() ? View.VISIBLE : View.GONE
                    titleModelRightBtn1VisibleViewVISIBLEViewGONE = ((titleModelRightBtn1VisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3800 covers statusHide. A null model, field or value becomes false before
            // setStatusHide is called.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.statusHide
                        titleModelStatusHide = titleModel.statusHide;
                    }
                    updateRegistration(11, titleModelStatusHide);


                    if (titleModelStatusHide != null) {
                        // read titleModel.statusHide.get()
                        titleModelStatusHideGet = androidx.databinding.ViewDataBinding.safeUnbox(titleModelStatusHide.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3008L) != 0) {
            // Each view update below uses the same mask as the read block that produced its value,
            // so a view is written only when its source was read in this pass.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.bgColor(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(titleModelTopBgColorGet));
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // statusHide is given to the adapter unchanged. How the status view reacts to it is
            // decided inside TitleModelBindingAdapter.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, titleModelStatusHideGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // With a null model all four listeners are null, which removes any earlier click
            // handlers from the buttons and the right text.
            this.mboundView2.setOnClickListener(titleModelLeftBtnListener);
            this.mboundView4.setOnClickListener(titleModelRightTextListener);
            this.mboundView5.setOnClickListener(titleModelRightBtn1Listener);
            this.mboundView6.setOnClickListener(titleModelRightBtn2Listener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The left button gets its visibility here and its image from a separate mask below.
            // The two updates can happen independently in the same pass.
            this.mboundView2.setVisibility(titleModelLeftBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // A null image id arrives as 0 after safeUnbox, and srcRes decides how to handle that
            // value.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.srcRes(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(titleModelLeftBtnResIdGet));
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // setText receives null when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // A null color arrives as 0, which as an ARGB int is fully transparent.
            this.mboundView3.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(titleModelTitleColorGet));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The right text gets its text, visibility and listener under three different masks,
            // so changing one field leaves the others untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleModelRightTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView4.setVisibility(titleModelRightTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Visibility and image for the first right button are separate steps keyed by bits 10
            // and 0.
            this.mboundView5.setVisibility(titleModelRightBtn1VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.normerex.demo.library.binding.TitleModelBindingAdapter.srcRes(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(titleModelRightBtn1ResIdGet));
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The second right button's visibility comes from bit 8, while its image comes from
            // bit 2 on the next check.
            this.mboundView6.setVisibility(titleModelRightBtn2VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // A null rightBtn2ResId reaches srcRes as 0 through safeUnbox, the same as the other
            // two image buttons.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.srcRes(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(titleModelRightBtn2ResIdGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel.rightBtn1ResId
        flag 1 (0x2L): titleModel.rightText
        flag 2 (0x4L): titleModel.rightBtn2ResId
        flag 3 (0x8L): titleModel.topBgColor
        flag 4 (0x10L): titleModel.leftBtnResId
        flag 5 (0x20L): titleModel.rightTextVisible
        flag 6 (0x40L): titleModel.titleText
        flag 7 (0x80L): titleModel.leftBtnVisible
        flag 8 (0x100L): titleModel.rightBtn2Visible
        flag 9 (0x200L): titleModel.titleColor
        flag 10 (0x400L): titleModel.rightBtn1Visible
        flag 11 (0x800L): titleModel.statusHide
        flag 12 (0x1000L): titleModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): titleModel.rightBtn2Visible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): titleModel.rightBtn2Visible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): titleModel.rightBtn1Visible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): titleModel.rightBtn1Visible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): titleModel.rightTextVisible ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): titleModel.rightTextVisible ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): titleModel.leftBtnVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): titleModel.leftBtnVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
