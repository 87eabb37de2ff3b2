/*
 * Connects one ReadModel to the reader screen's view tree and keeps the views in step with it.
 * Construction collects the views and five included menu bindings into fixed slots, then marks
 * everything dirty. Afterwards, setReadModel and changes in any of the model's fifteen registered
 * observables set bits in the shared mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits and clears them under the object lock. It re-reads only the affected
 * values, re-registers their observers and writes the affected views. It then runs the included
 * bindings, so each layer is refreshed in the same pass.
 */
package com.normerex.demo.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;

/**
 * Inherits dlDrawer, rvChapter and mReadModel from ActivityReadMainBinding, and adds a private
 * field for each remaining bound view and included binding. The slot a field was filled from is
 * not always its numeric suffix. For example, mboundView11 is slot 15, while mboundView111 is slot
 * 11.
 */
public class ActivityReadMainBindingImpl extends ActivityReadMainBinding  {

    /**
     * Lists the included layouts that mapBindings must inflate and place into the binding array.
     * It is shared by every instance of this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 21 equals the binding array size used in the constructor, covering slots 0
        // through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The three arrays are parallel and are matched by position. The first layout name goes to
        // slot 15 with the first layout id, and so on up to slot 19. All five are included inside
        // the view at slot 1, so reordering one array without the others would cast the wrong
        // binding in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"layout_reader_menu_top", "layout_reader_menu_bottom", "layout_reader_menu_brightness_settings", "layout_reader_menu_read_settings", "layout_reader_menu_listen_settings"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {com.normerex.demo.reader.R.layout.layout_reader_menu_top, com.normerex.demo.reader.R.layout.layout_reader_menu_bottom,
                com.normerex.demo.reader.R.layout.layout_reader_menu_brightness_settings, com.normerex.demo.reader.R.layout.layout_reader_menu_read_settings,
                com.normerex.demo.reader.R.layout.layout_reader_menu_listen_settings});
        // Views that carry only an id, with no expressions, are located through this map instead
        // of through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The page view is found by its id and stored at slot 20, which the constructor hands to
        // the superclass as a PageView.
        sViewsWithIds.put(com.normerex.demo.reader.R.id.pv_read_page, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Bottom advert image at slot 10. It shows the bottom advert URL and opens the shared advert
     * image click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Bottom advert countdown text at slot 11. Its text, enabled state and click listener all come
     * from the bottom-advert members of the model.
     */
    @NonNull
    private final android.widget.TextView mboundView111;
    /**
     * Top menu binding from slot 15. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings dereference it directly, so every one of these calls needs the include to be
     * present in the layout.
     */
    @Nullable
    private final com.normerex.demo.reader.databinding.LayoutReaderMenuTopBinding mboundView11;
    /**
     * Text at slot 12 that shows the model's bookCatalogName value.
     */
    @NonNull
    private final android.widget.TextView mboundView121;
    /**
     * Bottom menu binding from slot 16. It receives the same ReadModel whenever the model is
     * replaced.
     */
    @Nullable
    private final com.normerex.demo.reader.databinding.LayoutReaderMenuBottomBinding mboundView12;
    /**
     * Brightness settings binding from slot 17, fed the same model as the other includes.
     */
    @Nullable
    private final com.normerex.demo.reader.databinding.LayoutReaderMenuBrightnessSettingsBinding mboundView13;
    /**
     * Image at slot 13. Its source follows chapterOrder, and its clicks go to the chapter order
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView131;
    /**
     * Read settings binding from slot 18.
     */
    @Nullable
    private final com.normerex.demo.reader.databinding.LayoutReaderMenuReadSettingsBinding mboundView14;
    /**
     * Listen settings binding from slot 19.
     */
    @Nullable
    private final com.normerex.demo.reader.databinding.LayoutReaderMenuListenSettingsBinding mboundView15;
    /**
     * Container at slot 2. Its visibility follows listenVisible, and its clicks go to the listen
     * view listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Container at slot 3 that is shown or hidden by advertTopAdvertVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Top advert image at slot 4, loaded from advertTopAdvertUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Top advert countdown text at slot 5, driven by advertTopTimeEnable and advertTopTimeText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container at slot 6 that is shown or hidden by advertScreenAdvertVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Screen advert image at slot 7, loaded from advertScreenAdvertUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Screen advert countdown text at slot 8, driven by advertScreenTimeEnable and
     * advertScreenTimeText.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Container at slot 9 that is shown or hidden by advertBottomAdvertVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array. Tagged views land at their
     * own index, the page view lands at slot 20 through sViewsWithIds, and the included layouts
     * land at 15 through 19 as bindings.
     */
    public ActivityReadMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of local observable ids (0 to 14) that onFieldChange
     * dispatches on. Each cast assumes the layout's view at that slot has exactly that type, or a
     * ClassCastException is thrown here.
     */
    private ActivityReadMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.normerex.demo.reader.view.PageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]);
        // Clears the tag that mapBindings used to locate the view, leaving the tag free for other
        // use.
        this.dlDrawer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.normerex.demo.reader.databinding.LayoutReaderMenuTopBinding) bindings[15];
        // Registers the included binding as a child of this binding. Each included binding gets
        // this call right after its field is assigned.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.TextView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.normerex.demo.reader.databinding.LayoutReaderMenuBottomBinding) bindings[16];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (android.widget.TextView) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (com.normerex.demo.reader.databinding.LayoutReaderMenuBrightnessSettingsBinding) bindings[17];
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (android.widget.ImageView) bindings[13];
        this.mboundView131.setTag(null);
        this.mboundView14 = (com.normerex.demo.reader.databinding.LayoutReaderMenuReadSettingsBinding) bindings[18];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.normerex.demo.reader.databinding.LayoutReaderMenuListenSettingsBinding) bindings[19];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvChapter.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must run last, because it calls into the five included bindings, which have to be
        // assigned by then. It replaces the initial all-ones value of mDirtyFlags with the
        // invalidate-all bit, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Sets only bit 16. That is enough, because every guard in executeBindings includes 0x10000:
     * 0x1ffff for the read phase, and 0x18000 plus one field bit for each view write. For example,
     * 0x10000 & 0x18001 is nonzero, so the bottom countdown's enabled state is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The includes are invalidated before requestRebind, so the executeBindingsOn calls at the
        // end of the next pass repaint them fully as well.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding has any dirty bit or any included binding has
     * pending work. Only the own flags are read under the lock; the includes answer for
     * themselves.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. Only BR.readModel is accepted, and false is returned for
     * any other id so callers can tell nothing was set. A null value passes the cast and clears
     * the model, while an object of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.readModel == variableId) {
            setReadModel((com.normerex.demo.reader.app.model.ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 15 (0x8000) is part of every guard in executeBindings. A new model therefore re-reads
     * all fifteen observables, moves each observer registration to the new model's fields and
     * re-assigns all listeners, the adapter and the layout manager.
     */
    @Override
    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to each included binding so they observe under the same
     * lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that was passed
     * to updateRegistration in executeBindings, and each id from 0 to 14 maps to the dirty bit of
     * the same number. Returning true asks the binding to schedule a rebind; any unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelAdvertBottomTimeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReadModelBookCatalogName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReadModelAdvertTopAdvertUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReadModelAdvertTopAdvertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReadModelAdvertTopTimeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeReadModelAdvertScreenTimeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeReadModelChapterOrder((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeReadModelListenVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeReadModelAdvertScreenAdvertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeReadModelAdvertBottomAdvertVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeReadModelAdvertTopTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeReadModelAdvertBottomAdvertUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeReadModelAdvertBottomTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeReadModelAdvertScreenAdvertUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeReadModelAdvertScreenTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which observable fields report for a change of their whole value, marks bit 0;
     * any other property id returns false and causes no rebind. For example, set(false) on
     * advertBottomTimeEnable sets 0x1, and the next pass disables the slot 11 text.
     */
    private boolean onChangeReadModelAdvertBottomTimeEnable(androidx.databinding.ObservableBoolean ReadModelAdvertBottomTimeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 refreshes the catalog name text at slot 12.
     */
    private boolean onChangeReadModelBookCatalogName(androidx.databinding.ObservableField<java.lang.String> ReadModelBookCatalogName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 reloads the top advert image at slot 4.
     */
    private boolean onChangeReadModelAdvertTopAdvertUrl(androidx.databinding.ObservableField<java.lang.String> ReadModelAdvertTopAdvertUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 recomputes the slot 3 container's visibility.
     */
    private boolean onChangeReadModelAdvertTopAdvertVisible(androidx.databinding.ObservableBoolean ReadModelAdvertTopAdvertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 updates the enabled state of the top countdown text.
     */
    private boolean onChangeReadModelAdvertTopTimeEnable(androidx.databinding.ObservableBoolean ReadModelAdvertTopTimeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 updates the enabled state of the screen countdown text at slot 8.
     */
    private boolean onChangeReadModelAdvertScreenTimeEnable(androidx.databinding.ObservableBoolean ReadModelAdvertScreenTimeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-applies the chapter order value to the slot 13 image.
     */
    private boolean onChangeReadModelChapterOrder(androidx.databinding.ObservableInt ReadModelChapterOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 recomputes the listen container's visibility at slot 2.
     */
    private boolean onChangeReadModelListenVisible(androidx.databinding.ObservableBoolean ReadModelListenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 recomputes the slot 6 container's visibility.
     */
    private boolean onChangeReadModelAdvertScreenAdvertVisible(androidx.databinding.ObservableBoolean ReadModelAdvertScreenAdvertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 recomputes the slot 9 container's visibility.
     */
    private boolean onChangeReadModelAdvertBottomAdvertVisible(androidx.databinding.ObservableBoolean ReadModelAdvertBottomAdvertVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 rewrites the top countdown text at slot 5.
     */
    private boolean onChangeReadModelAdvertTopTimeText(androidx.databinding.ObservableField<java.lang.String> ReadModelAdvertTopTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 reloads the bottom advert image at slot 10.
     */
    private boolean onChangeReadModelAdvertBottomAdvertUrl(androidx.databinding.ObservableField<java.lang.String> ReadModelAdvertBottomAdvertUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 rewrites the bottom countdown text at slot 11.
     */
    private boolean onChangeReadModelAdvertBottomTimeText(androidx.databinding.ObservableField<java.lang.String> ReadModelAdvertBottomTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 reloads the screen advert image at slot 7.
     */
    private boolean onChangeReadModelAdvertScreenAdvertUrl(androidx.databinding.ObservableField<java.lang.String> ReadModelAdvertScreenAdvertUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 rewrites the screen countdown text at slot 8.
     */
    private boolean onChangeReadModelAdvertScreenTimeText(androidx.databinding.ObservableField<java.lang.String> ReadModelAdvertScreenTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads every dirty value into locals, then writes each view whose
     * guard matches. The defaults declared below (false, null, 0) are what the views receive when
     * the model or one of its fields is null. For example, a null model yields GONE visibility and
     * disabled countdown texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean readModelAdvertBottomTimeEnableGet = false;
        java.lang.String readModelBookCatalogNameGet = null;
        java.lang.String readModelAdvertTopAdvertUrlGet = null;
        int readModelAdvertTopAdvertVisibleViewVISIBLEViewGONE = 0;
        // Read once without the lock, so a model set while this pass runs is picked up by the
        // rebind that its own dirty bit requests.
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        android.view.View.OnClickListener readModelListenViewClickListener = null;
        androidx.databinding.ObservableInt readModelChapterOrder = null;
        boolean readModelAdvertTopTimeEnableGet = false;
        int readModelListenVisibleViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter readModelChapterAdapter = null;
        boolean readModelAdvertScreenTimeEnableGet = false;
        int readModelAdvertScreenAdvertVisibleViewVISIBLEViewGONE = 0;
        java.lang.String readModelAdvertBottomAdvertUrlGet = null;
        androidx.databinding.ObservableBoolean readModelAdvertTopAdvertVisible = null;
        androidx.databinding.ObservableBoolean readModelAdvertBottomAdvertVisible1 = null;
        java.lang.String readModelAdvertScreenTimeTextGet = null;
        android.view.View.OnClickListener readModelAdvertImageClickListener = null;
        int readModelAdvertBottomAdvertVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener readModelChapterOrderClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> readModelAdvertTopTimeText = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager readModelChapterManager = null;
        androidx.databinding.ObservableBoolean readModelListenVisible = null;
        androidx.databinding.ObservableField<java.lang.String> readModelAdvertBottomTimeText = null;
        java.lang.String readModelAdvertTopTimeTextGet = null;
        java.lang.String readModelAdvertScreenAdvertUrlGet = null;
        android.view.View.OnClickListener readModelAdvertBottomTimeClickListener = null;
        android.view.View.OnClickListener readModelAdvertScreenTimeClickListener = null;
        androidx.databinding.ObservableBoolean readModelAdvertScreenAdvertVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> readModelAdvertTopAdvertUrl = null;
        androidx.databinding.ObservableBoolean readModelAdvertTopTimeEnable = null;
        int readModelChapterOrderGet = 0;
        androidx.databinding.ObservableField<java.lang.String> readModelBookCatalogName = null;
        java.lang.String readModelAdvertBottomTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> readModelAdvertScreenTimeText = null;
        android.view.View.OnClickListener readModelAdvertTopTimeClickListener = null;
        androidx.databinding.ObservableBoolean readModelAdvertBottomTimeEnable = null;
        androidx.databinding.ObservableBoolean readModelAdvertScreenTimeEnable1 = null;
        androidx.databinding.ObservableField<java.lang.String> readModelAdvertScreenAdvertUrl = null;
        androidx.databinding.ObservableField<java.lang.String> readModelAdvertBottomAdvertUrl1 = null;
        boolean readModelAdvertTopAdvertVisibleGet = false;
        boolean readModelListenVisibleGet = false;
        boolean readModelAdvertScreenAdvertVisibleGet = false;
        boolean readModelAdvertBottomAdvertVisibleGet = false;

        // 0x1ffff covers bits 0 to 16, which are all the bits that can be set outside this method.
        // When none of them is set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Every read block is guarded by the same pattern: its own bit, plus 0x8000 for a
            // replaced model, plus 0x10000 for invalidate-all. 0x18001 is that pattern for bit 0.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertBottomTimeEnable
                        readModelAdvertBottomTimeEnable = readModel.advertBottomTimeEnable;
                    }
                    // Runs even when the model is null, registering null for id 0, so the observer
                    // on a previous model's field is released. The id must equal the onFieldChange
                    // case for this field.
                    updateRegistration(0, readModelAdvertBottomTimeEnable);


                    // Left at false when the field is null, which disables the bottom countdown
                    // text.
                    if (readModelAdvertBottomTimeEnable != null) {
                        // read readModel.advertBottomTimeEnable.get()
                        readModelAdvertBottomTimeEnableGet = readModelAdvertBottomTimeEnable.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (readModel != null) {
                        // read readModel.bookCatalogName
                        readModelBookCatalogName = readModel.bookCatalogName;
                    }
                    updateRegistration(1, readModelBookCatalogName);


                    if (readModelBookCatalogName != null) {
                        // read readModel.bookCatalogName.get()
                        readModelBookCatalogNameGet = readModelBookCatalogName.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertTopAdvertUrl
                        readModelAdvertTopAdvertUrl = readModel.advertTopAdvertUrl;
                    }
                    updateRegistration(2, readModelAdvertTopAdvertUrl);


                    if (readModelAdvertTopAdvertUrl != null) {
                        // read readModel.advertTopAdvertUrl.get()
                        readModelAdvertTopAdvertUrlGet = readModelAdvertTopAdvertUrl.get();
                    }
            }
            // These members are read through plain getters, not observables, so they refresh only
            // when the model is replaced or everything is invalidated. A getter returning a
            // different object later reaches the views only after one of those events.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (readModel != null) {
                        // read readModel::getListenViewClickListener
                        readModelListenViewClickListener = readModel.getListenViewClickListener();
                        // read readModel::getAdvertScreenTimeClickListener
                        readModelAdvertScreenTimeClickListener = readModel.getAdvertScreenTimeClickListener();
                        // read readModel::getChapterAdapter
                        readModelChapterAdapter = readModel.getChapterAdapter();
                        // read readModel::getAdvertImageClickListener
                        readModelAdvertImageClickListener = readModel.getAdvertImageClickListener();
                        // read readModel::getChapterManager
                        readModelChapterManager = readModel.getChapterManager();
                        // read readModel::getChapterOrderClickListener
                        readModelChapterOrderClickListener = readModel.getChapterOrderClickListener();
                        // read readModel::getAdvertBottomTimeClickListener
                        readModelAdvertBottomTimeClickListener = readModel.getAdvertBottomTimeClickListener();
                        // read readModel::getAdvertTopTimeClickListener
                        readModelAdvertTopTimeClickListener = readModel.getAdvertTopTimeClickListener();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertTopAdvertVisible
                        readModelAdvertTopAdvertVisible = readModel.advertTopAdvertVisible;
                    }
                    updateRegistration(3, readModelAdvertTopAdvertVisible);


                    if (readModelAdvertTopAdvertVisible != null) {
                        // read readModel.advertTopAdvertVisible.get()
                        readModelAdvertTopAdvertVisibleGet = readModelAdvertTopAdvertVisible.get();
                    }
                // Records the chosen branch only in the local dirtyFlags: 0x40000 for visible and
                // 0x20000 for gone, as the flag mapping lists. mDirtyFlags is not affected.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(readModelAdvertTopAdvertVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read readModel.advertTopAdvertVisible.get() ? View.VISIBLE : View.GONE
                    readModelAdvertTopAdvertVisibleViewVISIBLEViewGONE = ((readModelAdvertTopAdvertVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertTopTimeEnable
                        readModelAdvertTopTimeEnable = readModel.advertTopTimeEnable;
                    }
                    updateRegistration(4, readModelAdvertTopTimeEnable);


                    if (readModelAdvertTopTimeEnable != null) {
                        // read readModel.advertTopTimeEnable.get()
                        readModelAdvertTopTimeEnableGet = readModelAdvertTopTimeEnable.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertScreenTimeEnable
                        readModelAdvertScreenTimeEnable1 = readModel.advertScreenTimeEnable;
                    }
                    updateRegistration(5, readModelAdvertScreenTimeEnable1);


                    if (readModelAdvertScreenTimeEnable1 != null) {
                        // read readModel.advertScreenTimeEnable.get()
                        readModelAdvertScreenTimeEnableGet = readModelAdvertScreenTimeEnable1.get();
                    }
            }
            // ObservableInt reads as a primitive, so a missing model or field leaves the value at
            // 0.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (readModel != null) {
                        // read readModel.chapterOrder
                        readModelChapterOrder = readModel.chapterOrder;
                    }
                    updateRegistration(6, readModelChapterOrder);


                    if (readModelChapterOrder != null) {
                        // read readModel.chapterOrder.get()
                        readModelChapterOrderGet = readModelChapterOrder.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (readModel != null) {
                        // read readModel.listenVisible
                        readModelListenVisible = readModel.listenVisible;
                    }
                    updateRegistration(7, readModelListenVisible);


                    if (readModelListenVisible != null) {
                        // read readModel.listenVisible.get()
                        readModelListenVisibleGet = readModelListenVisible.get();
                    }
                // The listen visibility branch is recorded as 0x400000 for visible and 0x200000
                // for gone in the local copy only.
                if((dirtyFlags & 0x18080L) != 0) {
                    if(readModelListenVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read readModel.listenVisible.get() ? View.VISIBLE : View.GONE
                    readModelListenVisibleViewVISIBLEViewGONE = ((readModelListenVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertScreenAdvertVisible
                        readModelAdvertScreenAdvertVisible1 = readModel.advertScreenAdvertVisible;
                    }
                    updateRegistration(8, readModelAdvertScreenAdvertVisible1);


                    if (readModelAdvertScreenAdvertVisible1 != null) {
                        // read readModel.advertScreenAdvertVisible.get()
                        readModelAdvertScreenAdvertVisibleGet = readModelAdvertScreenAdvertVisible1.get();
                    }
                // The screen advert branch is recorded as 0x100000 for visible and 0x80000 for
                // gone.
                if((dirtyFlags & 0x18100L) != 0) {
                    if(readModelAdvertScreenAdvertVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read readModel.advertScreenAdvertVisible.get() ? View.VISIBLE : View.GONE
                    readModelAdvertScreenAdvertVisibleViewVISIBLEViewGONE = ((readModelAdvertScreenAdvertVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertBottomAdvertVisible
                        readModelAdvertBottomAdvertVisible1 = readModel.advertBottomAdvertVisible;
                    }
                    updateRegistration(9, readModelAdvertBottomAdvertVisible1);


                    if (readModelAdvertBottomAdvertVisible1 != null) {
                        // read readModel.advertBottomAdvertVisible.get()
                        readModelAdvertBottomAdvertVisibleGet = readModelAdvertBottomAdvertVisible1.get();
                    }
                // The bottom advert branch is recorded as 0x1000000 for visible and 0x800000 for
                // gone.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(readModelAdvertBottomAdvertVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read readModel.advertBottomAdvertVisible.get() ? View.VISIBLE : View.GONE
                    readModelAdvertBottomAdvertVisibleViewVISIBLEViewGONE = ((readModelAdvertBottomAdvertVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertTopTimeText
                        readModelAdvertTopTimeText = readModel.advertTopTimeText;
                    }
                    updateRegistration(10, readModelAdvertTopTimeText);


                    if (readModelAdvertTopTimeText != null) {
                        // read readModel.advertTopTimeText.get()
                        readModelAdvertTopTimeTextGet = readModelAdvertTopTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertBottomAdvertUrl
                        readModelAdvertBottomAdvertUrl1 = readModel.advertBottomAdvertUrl;
                    }
                    updateRegistration(11, readModelAdvertBottomAdvertUrl1);


                    if (readModelAdvertBottomAdvertUrl1 != null) {
                        // read readModel.advertBottomAdvertUrl.get()
                        readModelAdvertBottomAdvertUrlGet = readModelAdvertBottomAdvertUrl1.get();
                    }
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, so this block runs for bit 12, a new model or
            // invalidate-all.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertBottomTimeText
                        readModelAdvertBottomTimeText = readModel.advertBottomTimeText;
                    }
                    updateRegistration(12, readModelAdvertBottomTimeText);


                    if (readModelAdvertBottomTimeText != null) {
                        // read readModel.advertBottomTimeText.get()
                        readModelAdvertBottomTimeTextGet = readModelAdvertBottomTimeText.get();
                    }
            }
            // 0x1a000 adds bit 13 (0x2000) to the model and invalidate-all bits.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertScreenAdvertUrl
                        readModelAdvertScreenAdvertUrl = readModel.advertScreenAdvertUrl;
                    }
                    updateRegistration(13, readModelAdvertScreenAdvertUrl);


                    if (readModelAdvertScreenAdvertUrl != null) {
                        // read readModel.advertScreenAdvertUrl.get()
                        readModelAdvertScreenAdvertUrlGet = readModelAdvertScreenAdvertUrl.get();
                    }
            }
            // 0x1c000 adds bit 14 (0x4000) to the model and invalidate-all bits.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (readModel != null) {
                        // read readModel.advertScreenTimeText
                        readModelAdvertScreenTimeText = readModel.advertScreenTimeText;
                    }
                    updateRegistration(14, readModelAdvertScreenTimeText);


                    if (readModelAdvertScreenTimeText != null) {
                        // read readModel.advertScreenTimeText.get()
                        readModelAdvertScreenTimeTextGet = readModelAdvertScreenTimeText.get();
                    }
            }
        }
        // Runs only after a model change or invalidate-all. The same advert image listener goes to
        // all three advert images (slots 10, 4 and 7). Each include receives the model through its
        // own setter, which marks that include dirty.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.mboundView10.setOnClickListener(readModelAdvertImageClickListener);
            this.mboundView11.setReadModel(readModel);
            this.mboundView12.setReadModel(readModel);
            this.mboundView111.setOnClickListener(readModelAdvertBottomTimeClickListener);
            this.mboundView13.setReadModel(readModel);
            this.mboundView14.setReadModel(readModel);
            this.mboundView15.setReadModel(readModel);
            this.mboundView131.setOnClickListener(readModelChapterOrderClickListener);
            this.mboundView4.setOnClickListener(readModelAdvertImageClickListener);
            this.mboundView5.setOnClickListener(readModelAdvertTopTimeClickListener);
            this.mboundView2.setOnClickListener(readModelListenViewClickListener);
            this.mboundView7.setOnClickListener(readModelAdvertImageClickListener);
            this.mboundView8.setOnClickListener(readModelAdvertScreenTimeClickListener);
            this.rvChapter.setLayoutManager(readModelChapterManager);
            // The layout manager is assigned before the adapter is handed to the project's
            // recycler adapter helper. Both are null when the model is null.
            com.normerex.demo.library.binding.RecyclerViewBindingAdapter.recyclerAdapter(this.rvChapter, readModelChapterAdapter);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Passes the bottom advert URL to the project's advert image helper. The URL is null
            // when the model or the field is missing.
            com.normerex.demo.library.binding.ImageViewBindingAdapter.displayAdvert(this.mboundView10, readModelAdvertBottomAdvertUrlGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Applies the bottom countdown's enabled flag, which is false when the model or the
            // field is missing.
            this.mboundView111.setEnabled(readModelAdvertBottomTimeEnableGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The library setter skips the write when the text is unchanged, so repeated passes do
            // not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, readModelAdvertBottomTimeTextGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Shows the catalog name, which is null when the model or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView121, readModelBookCatalogNameGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Passes the chapter order value, 0 when unavailable, to the project's image source
            // helper.
            com.normerex.demo.library.binding.TitleModelBindingAdapter.srcRes(this.mboundView131, readModelChapterOrderGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The listen container is GONE unless listenVisible currently holds true.
            this.mboundView2.setVisibility(readModelListenVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Applies the visibility that was computed in the read phase from
            // advertTopAdvertVisible.
            this.mboundView3.setVisibility(readModelAdvertTopAdvertVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Passes the top advert URL to the same helper used for the other advert images.
            com.normerex.demo.library.binding.ImageViewBindingAdapter.displayAdvert(this.mboundView4, readModelAdvertTopAdvertUrlGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Applies the enabled flag that was read from advertTopTimeEnable.
            this.mboundView5.setEnabled(readModelAdvertTopTimeEnableGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Writes the top countdown text with the same skip-if-unchanged behaviour as the other
            // text writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, readModelAdvertTopTimeTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Applies the screen advert container's visibility.
            this.mboundView6.setVisibility(readModelAdvertScreenAdvertVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Passes the screen advert URL to the advert image helper.
            com.normerex.demo.library.binding.ImageViewBindingAdapter.displayAdvert(this.mboundView7, readModelAdvertScreenAdvertUrlGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Applies the enabled flag that was read from advertScreenTimeEnable.
            this.mboundView8.setEnabled(readModelAdvertScreenTimeEnableGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Writes the screen countdown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, readModelAdvertScreenTimeTextGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Applies the bottom advert container's visibility.
            this.mboundView9.setVisibility(readModelAdvertBottomAdvertVisibleViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings synchronously after this layout's own writes, so a
        // model just handed to the includes takes effect in this same pass. The calls run in a
        // fixed order: top, bottom, brightness, read settings, then listen settings.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.advertBottomTimeEnable
        flag 1 (0x2L): readModel.bookCatalogName
        flag 2 (0x4L): readModel.advertTopAdvertUrl
        flag 3 (0x8L): readModel.advertTopAdvertVisible
        flag 4 (0x10L): readModel.advertTopTimeEnable
        flag 5 (0x20L): readModel.advertScreenTimeEnable
        flag 6 (0x40L): readModel.chapterOrder
        flag 7 (0x80L): readModel.listenVisible
        flag 8 (0x100L): readModel.advertScreenAdvertVisible
        flag 9 (0x200L): readModel.advertBottomAdvertVisible
        flag 10 (0x400L): readModel.advertTopTimeText
        flag 11 (0x800L): readModel.advertBottomAdvertUrl
        flag 12 (0x1000L): readModel.advertBottomTimeText
        flag 13 (0x2000L): readModel.advertScreenAdvertUrl
        flag 14 (0x4000L): readModel.advertScreenTimeText
        flag 15 (0x8000L): readModel
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): readModel.advertTopAdvertVisible.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): readModel.advertTopAdvertVisible.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): readModel.advertScreenAdvertVisible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): readModel.advertScreenAdvertVisible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): readModel.listenVisible.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): readModel.listenVisible.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): readModel.advertBottomAdvertVisible.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): readModel.advertBottomAdvertVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
