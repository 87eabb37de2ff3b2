/*
 * Connects the today-hot layout's ten views to a BookMallPageModel: a title text styled by the
 * model's font, a more text with its own listener and visibility, a clickable container, three
 * text views for a book's title, info and intro, a cover image and a recycler view fed by the
 * model's adapter. Six observable model fields are watched through slots 0 to 5, each raising its
 * own bit in mDirtyFlags through onFieldChange; setPageModel raises 0x40 and invalidateAll 0x80.
 * executeBindings takes the bits, re-reads and re-registers only the observables whose masks match
 * and writes the results, so one field change touches only its own view.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBookMallPageItemTodayHotBindingImpl extends LayoutBookMallPageItemTodayHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views are captured from the mapBindings result by index; mboundView3 takes both the more
     * listener and the visibility, and mboundView4 takes the book listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public LayoutBookMallPageItemTodayHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBookMallPageItemTodayHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one per watched model field; the indices 0 to 5 used in
        // updateRegistration and onFieldChange must stay below this count.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last so the views exist when the first pass fills them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask in executeBindings, so a full invalidation refreshes
                // all views, and it is the only bit that reapplies the two fixed size ratios.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one raised by a field change whose pass has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted and routed to setPageModel; any other id reports false without
        // touching state.
        if (33 == variableId) {
            setPageModel((com.normerex.demo.app.main.bookmall.model.BookMallPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageModel(@Nullable com.normerex.demo.app.main.bookmall.model.BookMallPageModel PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            // 0x40 is in every model-derived mask (0xc0 up to 0xe0), so replacing the model
            // re-reads all six fields and the three getter values and moves each registration to
            // the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers given to updateRegistration: 0 intro, 1 more-visible flag,
        // 2 title, 3 image, 4 info, 5 title font; a wrong pairing here would raise the bit for the
        // wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangePageModelTodayHotBookIntro((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangePageModelTodayHotMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePageModelTodayHotBookTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePageModelTodayHotBookImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePageModelTodayHotBookInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePageModelTitleTextFont((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelTodayHotBookIntro(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> PageModelTodayHotBookIntro, int fieldId) {
        // Reacts to field id 0, the id an observable field reports for set(); bit 0x1 later
        // matches mask 0xc1 and refreshes only the intro text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTodayHotMoreVisible(androidx.databinding.ObservableBoolean PageModelTodayHotMoreVisible, int fieldId) {
        // Bit 0x2 feeds mask 0xc2, so only the visibility of mboundView3 is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTodayHotBookTitle(androidx.databinding.ObservableField<java.lang.String> PageModelTodayHotBookTitle, int fieldId) {
        // Bit 0x4 feeds mask 0xc4 and the book title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTodayHotBookImage(androidx.databinding.ObservableField<java.lang.String> PageModelTodayHotBookImage, int fieldId) {
        // Bit 0x8 feeds mask 0xc8, reloading the cover through displayBook.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTodayHotBookInfo(androidx.databinding.ObservableField<java.lang.String> PageModelTodayHotBookInfo, int fieldId) {
        // Bit 0x10 feeds mask 0xd0 and the book info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelTitleTextFont(androidx.databinding.ObservableField<java.lang.String> PageModelTitleTextFont, int fieldId) {
        // Bit 0x20 feeds mask 0xe0 and reapplies the title typeface.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copy and clear under the lock: a set() arriving during this pass raises new bits for
            // a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder pageModelTodayHotBookIntroGet = null;
        int pageModelTodayHotMoreVisibleGetPageModelTodayHotMoreVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> pageModelTodayHotBookIntro = null;
        java.lang.String pageModelTodayHotBookTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> pageModelTitleTextFont = null;
        java.lang.String pageModelTitleTextFontGet = null;
        androidx.databinding.ObservableField<java.lang.String> pageModelTodayHotBookTitle = null;
        androidx.recyclerview.widget.RecyclerView.Adapter pageModelTodayHotAdapter = null;
        android.view.View.OnClickListener pageModelTodayHotBookListener = null;
        android.view.View.OnClickListener pageModelTodayHotMoreListener = null;
        androidx.databinding.ObservableField<java.lang.String> pageModelTodayHotBookInfo = null;
        // Read once into a local, so every block in this pass works on the same model even if
        // setPageModel stores another one meanwhile.
        com.normerex.demo.app.main.bookmall.model.BookMallPageModel pageModel = mPageModel;
        java.lang.String pageModelTodayHotBookInfoGet1 = null;
        androidx.databinding.ObservableBoolean pageModelTodayHotMoreVisible = null;
        androidx.databinding.ObservableField<java.lang.String> pageModelTodayHotBookImage = null;
        java.lang.String pageModelTodayHotBookImageGet = null;
        boolean pageModelTodayHotMoreVisibleGet = false;

        // 0xff covers all eight state bits; when none is set nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


                    // Worked case: a set() on the intro field raises 0x1 alone; 0x1 & 0xc1 is
                    // nonzero but 0x1 & 0xc4 is zero, so only the intro is re-read and only
                    // mboundView7 is written.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayHotBookIntro
                                pageModelTodayHotBookIntro = pageModel.todayHotBookIntro;
                            }
                            // Points slot 0 at the current model's intro observable, so later
                            // set() calls on it reach onFieldChange.
                            updateRegistration(0, pageModelTodayHotBookIntro);


                            if (pageModelTodayHotBookIntro != null) {
                                // read pageModel.todayHotBookIntro.get()
                                pageModelTodayHotBookIntroGet = pageModelTodayHotBookIntro.get();
                            }
                    }

                    // Listeners and adapter come from getters, not observables, so they are
                    // refreshed only when the model is replaced or everything is invalidated; a
                    // changed getter result alone goes unnoticed.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayHotBookListener
                                // read pageModel.todayHotMoreListener
                                // read pageModel.todayHotAdapter
                                pageModelTodayHotBookListener = pageModel.getTodayHotBookListener();
                                pageModelTodayHotMoreListener = pageModel.getTodayHotMoreListener();
                                pageModelTodayHotAdapter = pageModel.getTodayHotAdapter();
                            }
                    }

                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayHotMoreVisible
                                pageModelTodayHotMoreVisible = pageModel.todayHotMoreVisible;
                            }
                            updateRegistration(1, pageModelTodayHotMoreVisible);


                            // A missing model or flag leaves the value false, giving View.GONE for
                            // the more text.
                            if (pageModelTodayHotMoreVisible != null) {
                                // read pageModel.todayHotMoreVisible.get()
                                pageModelTodayHotMoreVisibleGet = pageModelTodayHotMoreVisible.get();
                            }
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(pageModelTodayHotMoreVisibleGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                            // read pageModel.todayHotMoreVisible.get() ? View.VISIBLE : View.GONE
                            pageModelTodayHotMoreVisibleGetPageModelTodayHotMoreVisibleViewVISIBLEViewGONE = ((pageModelTodayHotMoreVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayHotBookTitle
                                pageModelTodayHotBookTitle = pageModel.todayHotBookTitle;
                            }
                            updateRegistration(2, pageModelTodayHotBookTitle);


                            if (pageModelTodayHotBookTitle != null) {
                                // read pageModel.todayHotBookTitle.get()
                                pageModelTodayHotBookTitleGet = pageModelTodayHotBookTitle.get();
                            }
                    }

                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayHotBookImage
                                pageModelTodayHotBookImage = pageModel.todayHotBookImage;
                            }
                            // A missing model or image field leaves null, which is passed to
                            // displayBook as is.
                            updateRegistration(3, pageModelTodayHotBookImage);


                            if (pageModelTodayHotBookImage != null) {
                                // read pageModel.todayHotBookImage.get()
                                pageModelTodayHotBookImageGet = pageModelTodayHotBookImage.get();
                            }
                    }

                    if ((dirtyFlags & 0xd0L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.todayHotBookInfo
                                pageModelTodayHotBookInfo = pageModel.todayHotBookInfo;
                            }
                            updateRegistration(4, pageModelTodayHotBookInfo);


                            if (pageModelTodayHotBookInfo != null) {
                                // read pageModel.todayHotBookInfo.get()
                                pageModelTodayHotBookInfoGet1 = pageModelTodayHotBookInfo.get();
                            }
                    }

                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (pageModel != null) {
                                // read pageModel.titleTextFont
                                pageModelTitleTextFont = pageModel.titleTextFont;
                            }
                            // Slot 5 watches the title font; its value goes to textTypeface below.
                            updateRegistration(5, pageModelTitleTextFont);


                            if (pageModelTitleTextFont != null) {
                                // read pageModel.titleTextFont.get()
                                pageModelTitleTextFontGet = pageModelTitleTextFont.get();
                            }
                    }
            }
        // The two ratios are constants, so they are applied only on full invalidation, never on
        // model or field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.normerex.demo.library.binding.ViewBindingAdapter.resetWidthFromHeight(this.mboundView1, (float) 0.3f);
            com.normerex.demo.library.binding.ViewBindingAdapter.resetHeightFromWidth(this.mboundView8, (float) 1.4f);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.normerex.demo.library.binding.TextViewBindingAdapter.textTypeface(this.mboundView2, pageModelTitleTextFontGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no model these are null, so setOnClickListener drops any earlier listener and
            // the adapter call receives null.
            this.mboundView3.setOnClickListener(pageModelTodayHotMoreListener);
            this.mboundView4.setOnClickListener(pageModelTodayHotBookListener);
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.mboundView9, pageModelTodayHotAdapter);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(pageModelTodayHotMoreVisibleGetPageModelTodayHotMoreVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The library text adapter receives null when the model or the title field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pageModelTodayHotBookTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, pageModelTodayHotBookInfoGet1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The intro is a SpannableStringBuilder passed as a CharSequence, so spans set on it
            // by the model reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, pageModelTodayHotBookIntroGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.normerex.demo.library.binding.ImageViewBindingAdapter.displayBook(this.mboundView8, pageModelTodayHotBookImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
