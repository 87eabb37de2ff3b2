/*
 * Keeps the seven views of the cartoon reader's top menu in step with a CartoonReaderModel: an
 * AppBarLayout root, a title text view, a download icon, a progress view, and image views that get
 * the back, share and error listeners. Changes arrive two ways. setCartoonModel marks the whole
 * model dirty, while four observable fields on the model (progress visibility, download state,
 * title, progress) report through onFieldChange, and each sets its own bit in mDirtyFlags. After a
 * rebind is requested, executeBindings takes a snapshot of the bits, reads only the model values
 * those bits need, re-registers the observables and writes the results into the views. Reads and
 * writes of mDirtyFlags after construction are done under the instance lock.
 */
package com.normerex.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.normerex.demo.BR;
import com.normerex.demo.R;

public class LayoutReaderCartoonMenuTopViewBindingImpl extends LayoutReaderCartoonMenuTopViewBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings collects just the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.normerex.demo.reader.view.BookDownloadProgressView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Used when the layout is inflated: mapBindings walks root and returns an array of size 7,
     * which the private constructor unpacks.
     */
    public LayoutReaderCartoonMenuTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutReaderCartoonMenuTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local observable slots, ids 0 to 3, matching the updateRegistration calls
        // and the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.normerex.demo.reader.view.BookDownloadProgressView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full rebind, because every test mask in executeBindings
                // (0x31, 0x30, 0x32, 0x34, 0x38) contains it. It replaces any pending bits rather
                // than adding to them, since the full pass covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting for executeBindings to clear the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than cartoonModel's, so a caller setting variables by id
        // can tell which ones this layout accepts. A value of another type fails at the cast.
        boolean variableSet = true;
        // 36 is the id of the cartoonModel variable
        if (36 == variableId) {
            setCartoonModel((com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonModel(@Nullable com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel CartoonModel) {
        // Bit 0x10 marks the model itself as replaced. Every group mask in executeBindings
        // includes 0x10, so all values are read again from the new model, or reset to defaults if
        // it is null.
        this.mCartoonModel = CartoonModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding that property 36 changed, then schedules executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is progress visibility, 1 is
        // download state, 2 is the title and 3 is progress. A true return makes the library
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonModelDownloadProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCartoonModelDownloadState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCartoonModelWordTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCartoonModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonModelDownloadProgressVisible(androidx.databinding.ObservableBoolean CartoonModelDownloadProgressVisible, int fieldId) {
        // Only a whole-value change (BR._all) counts here. Bit 0x1 selects the 0x31 group that
        // swaps the download icon and the progress view, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonModelDownloadState(androidx.databinding.ObservableBoolean CartoonModelDownloadState, int fieldId) {
        // Bit 0x2 selects only the 0x32 group: the download icon's drawable, its click listener
        // and whether it is clickable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonModelWordTitle(androidx.databinding.ObservableField<java.lang.String> CartoonModelWordTitle, int fieldId) {
        // Bit 0x4 selects only the 0x34 group, which copies the title into the text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonModelDownloadProgress(androidx.databinding.ObservableInt CartoonModelDownloadProgress, int fieldId) {
        // Bit 0x8 selects only the 0x38 group, which passes the progress value to the progress
        // view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in force when the model or a field is null: no listeners, a null
        // title, progress 0 and false for both booleans.
        androidx.databinding.ObservableBoolean cartoonModelDownloadProgressVisible = null;
        boolean cartoonModelDownloadProgressVisible1 = false;
        int cartoonModelDownloadProgressVisibleInvisibleCartoonModelDownloadProgressVisibleVisibleViewGONE = 0;
        int cartoonModelDownloadProgressVisibleInvisibleCartoonModelDownloadProgressVisibleVisibleViewVISIBLE = 0;
        com.normerex.demo.ui.book.cartoon.reader.CartoonReaderModel cartoonModel = mCartoonModel;
        android.view.View.OnClickListener cartoonModelDownloadClickListener = null;
        android.view.View.OnClickListener cartoonModelErrorClickListener = null;
        androidx.databinding.ObservableBoolean cartoonModelDownloadState = null;
        boolean cartoonModelDownloadState1 = false;
        boolean cartoonModelDownloadState2 = false;
        int cartoonModelDownloadProgress1 = 0;
        android.view.View.OnClickListener cartoonModelShareClickListener = null;
        java.lang.String cartoonModelWordTitle1 = null;
        android.view.View.OnClickListener cartoonModelBackClickListener = null;
        androidx.databinding.ObservableInt cartoonModelDownloadProgress = null;
        android.graphics.drawable.Drawable mboundView3CartoonModelDownloadStateDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> cartoonModelWordTitle = null;

        // 0x3f covers bits 0 to 5. When none of them is set, nothing is read and none of the view
        // updates below run either.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel.downloadProgressVisible
                        cartoonModelDownloadProgressVisible = cartoonModel.downloadProgressVisible;
                    }
                    // Registering again on each pass moves the listener from the old observable to
                    // the current one, or removes it when the model or the field is null.
                    updateRegistration(0, cartoonModelDownloadProgressVisible);


                    if (cartoonModelDownloadProgressVisible != null) {
                        // read cartoonModel.downloadProgressVisible.get()
                        cartoonModelDownloadProgressVisible1 = cartoonModelDownloadProgressVisible.get();
                    }


                    if ((dirtyFlags & 0x31L) != 0) {
                        if(cartoonModelDownloadProgressVisible1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read cartoonModel.downloadProgressVisible.get() ? View.GONE : View.VISIBLE
                        cartoonModelDownloadProgressVisibleInvisibleCartoonModelDownloadProgressVisibleVisibleViewGONE = ((cartoonModelDownloadProgressVisible1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read cartoonModel.downloadProgressVisible.get() ? View.VISIBLE : View.GONE
                        cartoonModelDownloadProgressVisibleInvisibleCartoonModelDownloadProgressVisibleVisibleViewVISIBLE = ((cartoonModelDownloadProgressVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Listeners come from plain getters, not observables, so they are read again only when
            // the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel::getBackClickListener
                        cartoonModelBackClickListener = cartoonModel.getBackClickListener();
                        // read cartoonModel::getShareClickListener
                        cartoonModelShareClickListener = cartoonModel.getShareClickListener();
                        // read cartoonModel::getErrorClickListener
                        cartoonModelErrorClickListener = cartoonModel.getErrorClickListener();
                    }
                }
            // Example: downloadState true gives the downloaded drawable and
            // cartoonModelDownloadState2 false, so the icon shows as downloaded and cannot be
            // clicked. False gives the download drawable and a clickable icon.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel::getDownloadClickListener
                        cartoonModelDownloadClickListener = cartoonModel.getDownloadClickListener();
                        // read cartoonModel.downloadState
                        cartoonModelDownloadState = cartoonModel.downloadState;
                    }
                    // Slot 1 routes changes to cartoonModel.downloadState back to
                    // onChangeCartoonModelDownloadState.
                    updateRegistration(1, cartoonModelDownloadState);


                    if (cartoonModelDownloadState != null) {
                        // read cartoonModel.downloadState.get()
                        cartoonModelDownloadState1 = cartoonModelDownloadState.get();
                    }


                    if ((dirtyFlags & 0x32L) != 0) {
                        if(cartoonModelDownloadState1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read !cartoonModel.downloadState.get()
                        cartoonModelDownloadState2 = !cartoonModelDownloadState1;


                    // read !cartoonModel.downloadState.get() ? @drawable/ic_reader_menu_download : @drawable/ic_reader_menu_downloaded
                    mboundView3CartoonModelDownloadStateDrawable = ((cartoonModelDownloadState1) ? (getDrawableFromResource(mboundView3, R.drawable.ic_reader_menu_downloaded)) : (getDrawableFromResource(mboundView3, R.drawable.ic_reader_menu_download)));
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel.wordTitle
                        cartoonModelWordTitle = cartoonModel.wordTitle;
                    }
                    updateRegistration(2, cartoonModelWordTitle);


                    if (cartoonModelWordTitle != null) {
                        // read cartoonModel.wordTitle.get()
                        cartoonModelWordTitle1 = cartoonModelWordTitle.get();
                    }
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (cartoonModel != null) {
                        // read cartoonModel.downloadProgress
                        cartoonModelDownloadProgress = cartoonModel.downloadProgress;
                    }
                    updateRegistration(3, cartoonModelDownloadProgress);


                    if (cartoonModelDownloadProgress != null) {
                        // read cartoonModel.downloadProgress.get()
                        cartoonModelDownloadProgress1 = cartoonModelDownloadProgress.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model these set null listeners, which removes the handlers left by the
            // previous model.
            this.mboundView1.setOnClickListener(cartoonModelBackClickListener);
            this.mboundView5.setOnClickListener(cartoonModelShareClickListener);
            this.mboundView6.setOnClickListener(cartoonModelErrorClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartoonModelWordTitle1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3CartoonModelDownloadStateDrawable);
            // setOnClick sets the listener and sets clickable from its third argument, so the icon
            // can be clicked only while downloadState is false.
            ViewBindingAdapter.setOnClick(this.mboundView3, cartoonModelDownloadClickListener, cartoonModelDownloadState2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The two views swap. downloadProgressVisible true hides the download icon (GONE) and
            // shows the progress view, while false, including a null model, does the reverse.
            this.mboundView3.setVisibility(cartoonModelDownloadProgressVisibleInvisibleCartoonModelDownloadProgressVisibleVisibleViewGONE);
            this.mboundView4.setVisibility(cartoonModelDownloadProgressVisibleInvisibleCartoonModelDownloadProgressVisibleVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The progress value goes to the bdpProgress adapter and is 0 when the model or the
            // field is null.
            com.normerex.demo.reader.app.binding.BookDownloadProgressViewBindingAdapter.bdpProgress(this.mboundView4, cartoonModelDownloadProgress1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonModel.downloadProgressVisible
        flag 1 (0x2L): cartoonModel.downloadState
        flag 2 (0x4L): cartoonModel.wordTitle
        flag 3 (0x8L): cartoonModel.downloadProgress
        flag 4 (0x10L): cartoonModel
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 8 (0x100L): cartoonModel.downloadProgressVisible.get() is false
        flag 7 (0x80L), flag 9 (0x200L): cartoonModel.downloadProgressVisible.get() is true
        flag 10 (0x400L): cartoonModel.downloadState.get() is false
        flag 11 (0x800L): cartoonModel.downloadState.get() is true
    flag mapping end*/
}
