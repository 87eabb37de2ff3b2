/*
 * Binds the listen settings menu to a ReadModel. The root layout's visibility and animation follow
 * two observables, while three image views, two radio groups and a text view get listeners read
 * from the model. Seven radio buttons are found by id only and passed to the base class without
 * bindings of their own. Observable changes and model swaps set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears the bits and updates only the
 * affected views.
 */
package com.normerex.demo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.R;
import com.normerex.demo.reader.app.model.ReadModel;

public class LayoutReaderMenuListenSettingsBindingImpl extends LayoutReaderMenuListenSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 7 to 13, which receive the radio buttons; slots 0 to 6 are the
        // views found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ys_slow, 7);
        sViewsWithIds.put(R.id.ys_normal, 8);
        sViewsWithIds.put(R.id.ys_fast, 9);
        sViewsWithIds.put(R.id.girl_speaker, 10);
        sViewsWithIds.put(R.id.boy_speaker, 11);
        sViewsWithIds.put(R.id.sentiment_speaker, 12);
        sViewsWithIds.put(R.id.children_speaker, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView4;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutReaderMenuListenSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots in all: seven tagged views plus seven id-only radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are handed to the base class in its parameter order, so slot 11 is boySpeaker and slot
     * 7 is ysSlow. The ids table above must agree with these indexes.
     */
    private LayoutReaderMenuListenSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are only two observable local fields: visibility (id 0) and animation (id 1).
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker on each tagged view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set so the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every block mask in executeBindings, so this forces a full recompute.
            mDirtyFlags = 0x8L;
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
        if (BR.readModel == variableId) {
            setReadModel((ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in every block mask, so a new model rereads both observables and replaces
     * all six listeners.
     */
    @Override
    public void setReadModel(@Nullable ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    /**
     * Ids 0 and 1 are the ones given to updateRegistration for visibility and animation; any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelMenuListenVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReadModelMenuListenAnim((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which these observable types send on set, marks the bit.
     */
    private boolean onChangeReadModelMenuListenVisible(androidx.databinding.ObservableBoolean ReadModelMenuListenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadModelMenuListenAnim(androidx.databinding.ObservableField<android.view.animation.Animation> ReadModelMenuListenAnim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after menuListenVisible.set(false) the bits are 0x1. That passes the 0xf check and
     * the 0xd mask but not 0xc or 0xe, so the only change is the root's visibility, set to GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change during the pass sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener readModelSpeakerChangeListener = null;
        android.view.View.OnClickListener readModelPrevPageListener = null;
        androidx.databinding.ObservableBoolean readModelMenuListenVisible = null;
        int readModelMenuListenVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener readModelExitReadingListener = null;
        android.view.View.OnClickListener readModelNextPageListener = null;
        android.view.View.OnClickListener readModelReadingStatusListener = null;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        androidx.databinding.ObservableField<android.view.animation.Animation> readModelMenuListenAnim = null;
        android.widget.RadioGroup.OnCheckedChangeListener readModelYsChangeListener = null;
        android.view.animation.Animation readModelMenuListenAnimJavaLangObjectNullReadModelMenuListenAnim = null;
        boolean readModelMenuListenVisibleJavaLangObjectNullReadModelMenuListenVisible = false;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners have no observable, so only a new model (0x4) or invalidateAll (0x8)
            // rereads them; with a null model all six become null.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (readModel != null) {
                        // read readModel::getSpeakerChangeListener
                        readModelSpeakerChangeListener = readModel.getSpeakerChangeListener();
                        // read readModel::getPrevPageListener
                        readModelPrevPageListener = readModel.getPrevPageListener();
                        // read readModel::getExitReadingListener
                        readModelExitReadingListener = readModel.getExitReadingListener();
                        // read readModel::getNextPageListener
                        readModelNextPageListener = readModel.getNextPageListener();
                        // read readModel::getReadingStatusListener
                        readModelReadingStatusListener = readModel.getReadingStatusListener();
                        // read readModel::getYsChangeListener
                        readModelYsChangeListener = readModel.getYsChangeListener();
                    }
            }
            // 0xd is the visibility bit 0x1 plus the model and invalidate bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (readModel != null) {
                        // read readModel.menuListenVisible
                        readModelMenuListenVisible = readModel.menuListenVisible;
                    }
                    // Moves the id-0 listener to the current model's observable, or drops it when
                    // there is none.
                    updateRegistration(0, readModelMenuListenVisible);


                    if (readModelMenuListenVisible != null) {
                        // read readModel.menuListenVisible.get()
                        readModelMenuListenVisibleJavaLangObjectNullReadModelMenuListenVisible = readModelMenuListenVisible.get();
                    }


                    if (dirtyFlags != 0) {
                            if(readModelMenuListenVisibleJavaLangObjectNullReadModelMenuListenVisible) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                    }


                        // read readModel.menuListenVisible ? View.VISIBLE : View.GONE
                        readModelMenuListenVisibleViewVISIBLEViewGONE = ((readModelMenuListenVisibleJavaLangObjectNullReadModelMenuListenVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is the animation bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (readModel != null) {
                        // read readModel.menuListenAnim
                        readModelMenuListenAnim = readModel.menuListenAnim;
                    }
                    updateRegistration(1, readModelMenuListenAnim);


                    if (readModelMenuListenAnim != null) {
                        // read readModel.menuListenAnim.get()
                        readModelMenuListenAnimJavaLangObjectNullReadModelMenuListenAnim = readModelMenuListenAnim.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Gated by the same mask as the read, so the root is written only in passes that
            // computed the value.
            this.mboundView0.setVisibility(readModelMenuListenVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null when the model or its animation field is null.
            com.normerex.demo.library.binding.ViewBindingAdapter.startAnim(this.mboundView0, readModelMenuListenAnimJavaLangObjectNullReadModelMenuListenAnim);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image views in slots 1, 2 and 3 take the previous page, reading status and next
            // page listeners.
            this.mboundView1.setOnClickListener(readModelPrevPageListener);
            this.mboundView2.setOnClickListener(readModelReadingStatusListener);
            this.mboundView3.setOnClickListener(readModelNextPageListener);
            // Both radio groups go through the same adapter: slot 4 takes the ys listener and slot
            // 5 takes the speaker listener.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.checkChange(this.mboundView4, readModelYsChangeListener);
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.checkChange(this.mboundView5, readModelSpeakerChangeListener);
            this.mboundView6.setOnClickListener(readModelExitReadingListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.menuListenVisible
        flag 1 (0x2L): readModel.menuListenAnim
        flag 2 (0x4L): readModel
        flag 3 (0x8L): null
        flag 4 (0x10L): readModel.menuListenVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): readModel.menuListenVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
