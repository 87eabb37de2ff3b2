/*
 * Drives the top menu from a ReadModel. The menu is an AppBarLayout root whose visibility and
 * animation follow the model, plus a status view, four listener buttons, and a download button
 * beside a BookDownloadProgressView. setReadModel or invalidateAll sets dirty bits and requests a
 * rebind, and each of six observable fields reports its changes through onFieldChange under the
 * local id it was registered with. executeBindings then reads only the values whose masks match
 * the pending bits and writes them to the views. Bits 0 to 5 track those observables, bit 6 a
 * model swap and bit 7 a full invalidation; every mask includes bits 6 and 7.
 */
package com.normerex.demo.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.R;

public class LayoutReaderMenuTopBindingImpl extends LayoutReaderMenuTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * Receives statusHide through TitleModelBindingAdapter.setStatusHide.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * The ImageViews at indexes 2, 3, 6 and 7 receive the back, listen-book, share and more
     * listeners, in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Download button: its image, click handling and visibility depend on downloadState and
     * downloadProgressVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shown only while downloadProgressVisible is true, and given the downloadProgress value.
     */
    @NonNull
    private final com.normerex.demo.reader.view.BookDownloadProgressView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public LayoutReaderMenuTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views, indexes 0 to 7, are mapped from the root into the array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutReaderMenuTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, one for each id 0 to 5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
        );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.normerex.demo.reader.view.BookDownloadProgressView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, so the first executeBindings pass runs every block and initialises all
        // eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the readModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.readModel == variableId) {
            setReadModel((com.normerex.demo.reader.app.model.ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x40, which every mask contains, so a new model rereads all six observables and
     * the five listeners. With a null model the next pass hides the app bar and the progress view,
     * shows the download button with the not-downloaded image, and sets every listener to null.
     */
    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 statusHide, 1 menuVisible, 2 downloadProgress, 3 downloadProgressVisible, 4
        // appBarAnim, 5 downloadState. Returning true marks the binding dirty, so a rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelStatusHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReadModelMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReadModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeReadModelDownloadProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReadModelAppBarAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 5 :
                return onChangeReadModelDownloadState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelStatusHide(androidx.databinding.ObservableBoolean ReadModelStatusHide, int fieldId) {
        // Each handler below marks its bit only for a whole-object notification (BR._all), which
        // the observable primitives and ObservableField send when set. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelMenuVisible(androidx.databinding.ObservableBoolean ReadModelMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelDownloadProgress(androidx.databinding.ObservableInt ReadModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelDownloadProgressVisible(androidx.databinding.ObservableBoolean ReadModelDownloadProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelAppBarAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReadModelAppBarAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelDownloadState(androidx.databinding.ObservableBoolean ReadModelDownloadState, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being written sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean readModelStatusHideGet = false;
        int readModelMenuVisibleVisibility = 0;
        boolean readModelDownloadStateGet = false;
        android.view.View.OnClickListener readModelListenBookListener = null;
        int readModelDownloadProgressGet = 0;
        androidx.databinding.ObservableBoolean readModelDownloadState = null;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        int readModelDownloadProgressVisibleVisibility = 0;
        int readModelDownloadButtonVisibility = 0;
        android.view.animation.Animation readModelAppBarAnimGet = null;
        boolean readModelDownloadClickable = false;
        android.graphics.drawable.Drawable readModelDownloadStateDrawable = null;
        android.view.View.OnClickListener readModelDownloadListener = null;
        androidx.databinding.ObservableInt readModelDownloadProgress = null;
        androidx.databinding.ObservableBoolean readModelStatusHide = null;
        androidx.databinding.ObservableBoolean readModelMenuVisible = null;
        boolean readModelMenuVisibleGet = false;
        android.view.View.OnClickListener readModelShareListener = null;
        android.view.View.OnClickListener readModelBackListener = null;
        android.view.View.OnClickListener readModelMoreListener = null;
        androidx.databinding.ObservableBoolean readModelDownloadProgressVisible = null;
        boolean readModelDownloadProgressVisibleGet = false;
        androidx.databinding.ObservableField<android.view.animation.Animation> readModelAppBarAnim = null;

        // 0xff covers all eight tracked bits. When none is set, nothing is read and no view is
        // written, because every write below also needs one of them.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means invalidation, a model swap or a statusHide change. For example, a change
            // to downloadProgress alone gives 0x4, which matches only the 0xc4 blocks, so
            // bdpProgress is the only call made.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (readModel != null) {
                            // read readModel.statusHide
                            readModelStatusHide = readModel.statusHide;
                        }
                        updateRegistration(0, readModelStatusHide);


                        if (readModelStatusHide != null) {
                            // read readModel.statusHide.get()
                            readModelStatusHideGet = readModelStatusHide.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (readModel != null) {
                            // read readModel.menuVisible
                            readModelMenuVisible = readModel.menuVisible;
                        }
                        updateRegistration(1, readModelMenuVisible);


                        if (readModelMenuVisible != null) {
                            // read readModel.menuVisible.get()
                            readModelMenuVisibleGet = readModelMenuVisible.get();
                        }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(readModelMenuVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read readModel.menuVisible.get() ? View.VISIBLE : View.GONE
                        readModelMenuVisibleVisibility = ((readModelMenuVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                        if (readModel != null) {
                            // read readModel.downloadProgress
                            readModelDownloadProgress = readModel.downloadProgress;
                        }
                        updateRegistration(2, readModelDownloadProgress);


                        if (readModelDownloadProgress != null) {
                            // read readModel.downloadProgress.get()
                            readModelDownloadProgressGet = readModelDownloadProgress.get();
                        }
            }
            // The four listeners come from plain getters, not observables, so they are reread only
            // on invalidation or a model swap (0xc0). A listener replaced inside the same model
            // reaches its button only after setReadModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (readModel != null) {
                    // read readModel::getListenBookListener
                    readModelListenBookListener = readModel.getListenBookListener();
                }
                if (readModel != null) {
                    // read readModel::getShareListener
                    readModelShareListener = readModel.getShareListener();
                }
                if (readModel != null) {
                    // read readModel::getBackListener
                    readModelBackListener = readModel.getBackListener();
                }
                if (readModel != null) {
                    // read readModel::getMoreListener
                    readModelMoreListener = readModel.getMoreListener();
                }
            }
            // downloadProgressVisible drives two opposite visibilities: true gives the progress
            // view VISIBLE and the button GONE, false the reverse, so exactly one of the two is
            // shown.
            if ((dirtyFlags & 0xc8L) != 0) {


                        if (readModel != null) {
                            // read readModel.downloadProgressVisible
                            readModelDownloadProgressVisible = readModel.downloadProgressVisible;
                        }
                        updateRegistration(3, readModelDownloadProgressVisible);


                        if (readModelDownloadProgressVisible != null) {
                            // read readModel.downloadProgressVisible.get()
                            readModelDownloadProgressVisibleGet = readModelDownloadProgressVisible.get();
                        }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(readModelDownloadProgressVisibleGet) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                        // read readModel.downloadProgressVisible.get() ? View.VISIBLE : View.GONE
                        readModelDownloadProgressVisibleVisibility = ((readModelDownloadProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // the download button is hidden while the progress is shown
                        readModelDownloadButtonVisibility = ((readModelDownloadProgressVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                        if (readModel != null) {
                            // read readModel.appBarAnim
                            readModelAppBarAnim = readModel.appBarAnim;
                        }
                        updateRegistration(4, readModelAppBarAnim);


                        if (readModelAppBarAnim != null) {
                            // read readModel.appBarAnim.get()
                            readModelAppBarAnimGet = readModelAppBarAnim.get();
                        }
            }
            // downloadState and the download listener are read together under 0xe0, so the image,
            // listener and clickable state are refreshed as one whenever downloadState changes.
            if ((dirtyFlags & 0xe0L) != 0) {


                        if (readModel != null) {
                            // read readModel.downloadState
                            readModelDownloadState = readModel.downloadState;
                        }
                        if (readModel != null) {
                            // read readModel::getDownloadListener
                            readModelDownloadListener = readModel.getDownloadListener();
                        }
                        updateRegistration(5, readModelDownloadState);


                        if (readModelDownloadState != null) {
                            // read readModel.downloadState.get()
                            readModelDownloadStateGet = readModelDownloadState.get();
                        }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(readModelDownloadStateGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // read readModel.downloadState.get() ? @drawable/ic_reader_menu_downloaded : @drawable/ic_reader_menu_download
                        readModelDownloadStateDrawable = ((readModelDownloadStateGet) ? (getDrawableFromResource(mboundView4, R.drawable.ic_reader_menu_downloaded)) : (getDrawableFromResource(mboundView4, R.drawable.ic_reader_menu_download)));
                        // the download button is clickable only while the book is not downloaded
                        readModelDownloadClickable = !readModelDownloadStateGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // A false or missing menuVisible makes the whole app bar GONE.
            this.mboundView0.setVisibility(readModelMenuVisibleVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs on an appBarAnim change, a model swap or invalidation, and passes null when the
            // model or the field is absent.
            com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.mboundView0, readModelAppBarAnimGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null model or observable passes false here.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.setStatusHide(this.mboundView1, readModelStatusHideGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null model, each of these four buttons gets a null listener.
            this.mboundView2.setOnClickListener(readModelBackListener);
            this.mboundView3.setOnClickListener(readModelListenBookListener);
            this.mboundView6.setOnClickListener(readModelShareListener);
            this.mboundView7.setOnClickListener(readModelMoreListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, readModelDownloadStateDrawable);
            // For example, downloadState true shows ic_reader_menu_downloaded and passes clickable
            // false while still attaching the listener; false shows ic_reader_menu_download with
            // clickable true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, readModelDownloadListener, readModelDownloadClickable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Button visibility depends only on downloadProgressVisible, not on downloadState, so
            // the button stays hidden while progress is visible whatever the download state.
            this.mboundView4.setVisibility(readModelDownloadButtonVisibility);
            this.mboundView5.setVisibility(readModelDownloadProgressVisibleVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With a null model or observable, progress 0 is passed to bdpProgress.
            com.normerex.demo.reader.app.binding.BookDownloadProgressViewBindingAdapter.bdpProgress(this.mboundView5, readModelDownloadProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.statusHide
        flag 1 (0x2L): readModel.menuVisible
        flag 2 (0x4L): readModel.downloadProgress
        flag 3 (0x8L): readModel.downloadProgressVisible
        flag 4 (0x10L): readModel.appBarAnim
        flag 5 (0x20L): readModel.downloadState
        flag 6 (0x40L): readModel
        flag 7 (0x80L): null
        flag 8 (0x100L): readModel.menuVisible is false
        flag 9 (0x200L): readModel.menuVisible is true
        flag 10 (0x400L): readModel.downloadProgressVisible is false
        flag 11 (0x800L): readModel.downloadProgressVisible is true
        flag 12 (0x1000L): readModel.downloadState is false
        flag 13 (0x2000L): readModel.downloadState is true
        flag 14 (0x4000L): readModel.downloadProgressVisible is false
        flag 15 (0x8000L): readModel.downloadProgressVisible is true
    flag mapping end*/
}
