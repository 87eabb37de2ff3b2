/*
 * Binds a ReadModel to a font-size row of four TextViews. One TextView shows the current font size
 * as text, and the other three pass clicks to listeners taken from the model. setReadModel,
 * invalidateAll and the observable callback record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * they cover. The model's settingsFontSize is watched as local field 0, so a change to that
 * ObservableInt refreshes the text without setting the model again.
 */
package com.normerex.demo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;

public class LayoutReaderReadSettingFontSizeBindingImpl extends LayoutReaderReadSettingFontSizeBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings collects all five views into the bindings array at the slots read below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutReaderReadSettingFontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 is the root LinearLayout and slots 1 to 4
        // are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutReaderReadSettingFontSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the settingsFontSize ObservableInt that
        // executeBindings registers as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough because both masks tested in executeBindings, 0x7
                // and 0x6, include it, so the next pass fills the text and all three listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; this turns false only after
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the readModel variable id is accepted; any other id changes nothing and returns
        // false, and a value that is not a ReadModel fails the cast.
        if (BR.readModel == variableId) {
            setReadModel((com.normerex.demo.reader.app.model.ReadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, which makes the next pass reload the
            // three listeners as well as the font size text.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's readModel property are notified before the rebind is queued.
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, so every other id falls through and
                // reports no change.
                return onChangeReadModelSettingsFontSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelSettingsFontSize(androidx.databinding.ObservableInt ReadModelSettingsFontSize, int fieldId) {
        // Only a whole-value notification sets bit 0x1 and returns true; any other property id is
        // ignored and returns false.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        androidx.databinding.ObservableInt readModelSettingsFontSize = null;
        android.view.View.OnClickListener readModelFontSizeListener = null;
        android.view.View.OnClickListener readModelFontSizeAddListener = null;
        android.view.View.OnClickListener readModelFontSizeReduceListener = null;
        java.lang.String readModelSettingsFontSizeIntReadModelSettingsFontSizeGet = null;
        int readModelSettingsFontSizeGet = 0;

        // Mask 0x7 covers all three bits, so the text is recomputed when the observable fires,
        // when the model is replaced, or when everything is invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (readModel != null) {
                    // read readModel.settingsFontSize
                    readModelSettingsFontSize = readModel.settingsFontSize;
                }
                // Registration runs on every such pass, even with a null value, so field 0 always
                // follows the current model's ObservableInt.
                updateRegistration(0, readModelSettingsFontSize);


                // With no model or no observable the value stays 0 and the text shows "0"; a font
                // size of 18 becomes the string "18".
                if (readModelSettingsFontSize != null) {
                    // read readModel.settingsFontSize.get()
                    readModelSettingsFontSizeGet = readModelSettingsFontSize.get();
                }


                // read String.valueOf(readModel.settingsFontSize.get())
                readModelSettingsFontSizeIntReadModelSettingsFontSizeGet = java.lang.String.valueOf(readModelSettingsFontSizeGet);
        }
        // Mask 0x6 leaves out bit 0x1, so a font size change alone never fetches the listeners
        // again; they are read only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (readModel != null) {
                    // read readModel.fontSizeListener
                    readModelFontSizeListener = readModel.getFontSizeListener();
                    // read readModel.fontSizeAddListener
                    readModelFontSizeAddListener = readModel.getFontSizeAddListener();
                    // read readModel.fontSizeReduceListener
                    readModelFontSizeReduceListener = readModel.getFontSizeReduceListener();
                }
        }
        // A null model leaves all three listeners null, which removes click handling from the
        // reduce, add and font-size views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(readModelFontSizeReduceListener);
            this.mboundView3.setOnClickListener(readModelFontSizeAddListener);
            this.mboundView4.setOnClickListener(readModelFontSizeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The string built above is applied through the standard TextView binding adapter on
            // every dirty pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, readModelSettingsFontSizeIntReadModelSettingsFontSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.settingsFontSize
        flag 1 (0x2L): readModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
