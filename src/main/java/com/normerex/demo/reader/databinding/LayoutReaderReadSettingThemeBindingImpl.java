/*
 * Binds a ReadModel to the theme settings block. It has a RadioGroup whose checked button follows
 * the model's themeBgChecked ObservableInt and whose change listener comes from the model. It also
 * has a TextView that runs the model's moreThemeListener on click. setReadModel, invalidateAll and
 * the observable callback set bits in mDirtyFlags, and these bits decide which of the bindings
 * executeBindings refreshes after a rebind is requested. The four background radio buttons are
 * looked up by id and passed to the superclass without receiving values.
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

public class LayoutReaderReadSettingThemeBindingImpl extends LayoutReaderReadSettingThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four background buttons take slots 3 to 6 by id; slots 0 to 2 hold the root
        // LinearLayout, the RadioGroup and the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_reader_theme_bg1, 3);
        sViewsWithIds.put(R.id.rb_reader_theme_bg2, 4);
        sViewsWithIds.put(R.id.rb_reader_theme_bg3, 5);
        sViewsWithIds.put(R.id.rb_reader_theme_bg4, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutReaderReadSettingThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: three bound views plus the four buttons in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutReaderReadSettingThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bg1 to bg4 come in order from slots 3 to 6, matching the id table above; the 1 reserves
        // the single observed field.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it falls inside both masks, so the next pass sets both
                // listeners and the checked value.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 marks a replaced model, so the next pass fetches both listeners again and
            // re-registers themeBgChecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is themeBgChecked, and no other field is observed.
                return onChangeReadModelThemeBgChecked((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelThemeBgChecked(androidx.databinding.ObservableInt ReadModelThemeBgChecked, int fieldId) {
        // A whole-value notification sets bit 0x1 and returns true; other property ids mark
        // nothing and return false.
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
        // Copying and clearing the flags under the lock keeps changes made during the pass for a
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int readModelThemeBgCheckedGet = 0;
        android.view.View.OnClickListener readModelMoreThemeListener = null;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        androidx.databinding.ObservableInt readModelThemeBgChecked = null;
        android.widget.RadioGroup.OnCheckedChangeListener readModelThemeBgChangeListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (readModel != null) {
                    // read readModel.themeBgChecked
                    readModelThemeBgChecked = readModel.themeBgChecked;
                }
                // Registration follows the current model's observable on every such pass and
                // receives null when no model is set.
                updateRegistration(0, readModelThemeBgChecked);


                // A missing model or observable leaves the value at 0, which is what radioChecked
                // then receives.
                if (readModelThemeBgChecked != null) {
                    // read readModel.themeBgChecked.get()
                    readModelThemeBgCheckedGet = readModelThemeBgChecked.get();
                }
        }
        // Mask 0x6 leaves out bit 0x1, so a theme selection change alone does not fetch the
        // listeners again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (readModel != null) {
                    // read readModel.moreThemeListener
                    readModelMoreThemeListener = readModel.getMoreThemeListener();
                    // read readModel.themeBgChangeListener
                    readModelThemeBgChangeListener = readModel.getThemeBgChangeListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both listeners are null, so the group gets a null change listener
            // and the TextView's click handler is removed.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.checkChange(this.mboundView1, readModelThemeBgChangeListener);
            this.mboundView2.setOnClickListener(readModelMoreThemeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of the three bits is set and pushes the current themeBgChecked value,
            // after the listener was set in the same pass.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.radioChecked(this.mboundView1, readModelThemeBgCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.themeBgChecked
        flag 1 (0x2L): readModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
