/*
 * Binds the second settings page, a FlowRadioGroup holding seven theme-background radio buttons,
 * to a ReadModel. It observes the model's themeBgChecked ObservableInt as local field 0 and pushes
 * its value into the group through RadioGroupBindingAdapter.radioChecked. It also installs the
 * model's theme-background change listener through checkChange. Three dirty flags drive
 * executeBindings: 0x1 when the observable changes, 0x2 when a model is set and 0x4 on full
 * invalidation; the checked value is rebound on any of them, the listener only on the last two.
 */
package com.normerex.demo.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normerex.demo.reader.BR;
import com.normerex.demo.reader.R;

public class LayoutReaderReadSettingsPager2BindingImpl extends LayoutReaderReadSettingsPager2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each radio button id to slots 2 through 8; slot 0 is the root LinearLayout and slot
        // 1 the radio group, which gives the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_reader_theme_bg1, 2);
        sViewsWithIds.put(R.id.rb_reader_theme_bg2, 3);
        sViewsWithIds.put(R.id.rb_reader_theme_bg3, 4);
        sViewsWithIds.put(R.id.rb_reader_theme_bg4, 5);
        sViewsWithIds.put(R.id.rb_reader_theme_bg5, 6);
        sViewsWithIds.put(R.id.rb_reader_theme_bg6, 7);
        sViewsWithIds.put(R.id.rb_reader_theme_bg7, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.normerex.demo.reader.view.FlowRadioGroup mboundView1;

    public LayoutReaderReadSettingsPager2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutReaderReadSettingsPager2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, index 0, that
        // updateRegistration and onFieldChange use for themeBgChecked.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.normerex.demo.reader.view.FlowRadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 masks, so a full invalidate rebinds
                // both the listener and the checked value.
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
        // There are no included layouts, so only this binding's own flags count.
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

    @Override
    public void setReadModel(@Nullable com.normerex.demo.reader.app.model.ReadModel ReadModel) {
        this.mReadModel = ReadModel;
        synchronized(this) {
            // 0x2 also passes both masks, because a new model can carry a different observable and
            // a different listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is ever registered; any other id returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReadModelThemeBgChecked((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadModelThemeBgChecked(androidx.databinding.ObservableInt ReadModelThemeBgChecked, int fieldId) {
        // ObservableInt reports a value change with BR._all; returning true makes the base class
        // schedule a rebind with flag 0x1 set.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults mean a null model or a null observable sends 0 to radioChecked and a null
        // listener to checkChange.
        androidx.databinding.ObservableInt readModelThemeBgChecked = null;
        int readModelThemeBgChecked1 = 0;
        com.normerex.demo.reader.app.model.ReadModel readModel = mReadModel;
        android.widget.RadioGroup.OnCheckedChangeListener readModelGetThemeBgChangeListener = null;
        com.normerex.demo.reader.app.model.ReadModel readModel1 = mReadModel;


        if ((dirtyFlags & 0x7L) != 0) {


                if (readModel != null) {
                    // read readModel.themeBgChecked
                    readModelThemeBgChecked = readModel.themeBgChecked;
                }
                // Registration is refreshed to the current observable on every model or value
                // change; passing null drops observation of the previous model's field.
                updateRegistration(0, readModelThemeBgChecked);


                if (readModelThemeBgChecked != null) {
                    // read readModel.themeBgChecked.get()
                    readModelThemeBgChecked1 = readModelThemeBgChecked.get();
                }
        }
        // Example: when only the observable fired, dirtyFlags is 0x1, which fails the 0x6 mask, so
        // the listener is not fetched or reinstalled; 0x2 or 0x4 pass.
        if ((dirtyFlags & 0x6L) != 0) {


                if (readModel1 != null) {
                    // read readModel.getThemeBgChangeListener()
                    readModelGetThemeBgChangeListener = readModel1.getThemeBgChangeListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Within a pass the listener is installed before the checked value is applied.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.checkChange(this.mboundView1, readModelGetThemeBgChangeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every flag, so the group's checked button follows each themeBgChecked
            // change.
            com.normerex.demo.reader.app.binding.RadioGroupBindingAdapter.radioChecked(this.mboundView1, readModelThemeBgChecked1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readModel.themeBgChecked
        flag 1 (0x2L): readModel
        flag 2 (0x4L): null
    flag mapping end*/
}
